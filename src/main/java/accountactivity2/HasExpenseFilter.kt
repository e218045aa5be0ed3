/*
 * Keeps an API expense when it has a name or a nonzero id.
 */
package accountactivity2

import com.zenrador.fismobile.api.expense.ApiPlanExpense

object HasExpenseFilter: (ApiPlanExpense) -> Boolean {
  override fun invoke(p1: ApiPlanExpense): Boolean {
    return p1.expenseName != null || p1.expenseId != 0L
  }
}
