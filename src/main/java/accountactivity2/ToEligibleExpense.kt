/*
 * Converts an API plan expense into an EligibleExpense, using 0 for a null id and deriving the
 * status from the whole API record.
 */
package accountactivity2

import com.zenrador.fismobile.api.expense.ApiPlanExpense
import com.zenrador.fismobile.model.expense.EligibleExpense
import com.zenrador.fismobile.model.expense.statusFromApi

object ToEligibleExpense: (ApiPlanExpense) -> EligibleExpense {
  override fun invoke(p1: ApiPlanExpense): EligibleExpense {
    return EligibleExpense(
        p1.expenseId ?: 0,
        p1.expenseName,
        p1.expenseDescription,
        statusFromApi(p1))
  }
}
