/*
 * Fetches a participant's plan expenses and turns them into eligible expenses. Optional date
 * bounds become strings through the shared date format, rows with neither a name nor a nonzero id
 * are dropped, and the rest are sorted by name before mapping.
 */
package accountactivity2

import app.ui.DateJsonAdapter
import com.zenrador.fismobile.api.expense.ApiExpenseService
import com.zenrador.fismobile.model.expense.EligibleExpense
import java.util.Date

class ExpenseRepository(private val api: ApiExpenseService){
  suspend fun expenseList(partnerId: String,
                          employerId: String,
                          participantId: String,
                          planProfileId: String,
                          occurredFrom: Date?,
                          occurredTo: Date?): List<EligibleExpense> {
    // A null bound stays null and is passed to the service as null.
    val from = occurredFrom?.let { DateJsonAdapter.dateFormat.format(it) }
    val to = occurredTo?.let { DateJsonAdapter.dateFormat.format(it) }

    // Filtering runs before sorting, so dropped rows are never compared.
    return api.expenseList(
            partnerId,
            employerId,
            participantId,
            planProfileId,
            from,
            to)
        .asSequence()
        .filter(HasExpenseFilter)
        .sortedWith(ExpenseNameComparator())
        .map (ToEligibleExpense)
        .toList()
  }
}
