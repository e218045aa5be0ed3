/*
 * Orders plan expenses alphabetically by expense name using compareValues, which puts null names
 * before any non-null name.
 */
package accountactivity2

import com.zenrador.fismobile.api.expense.ApiPlanExpense
import java.util.Comparator

class ExpenseNameComparator: Comparator<ApiPlanExpense> {
  override fun compare(o1: ApiPlanExpense, o2: ApiPlanExpense): Int {
    return compareValues(o1.expenseName, o2.expenseName)
  }
}
