package expense

import com.zenrador.fismobile.model.account.Account
import com.zenrador.fismobile.model.expense.EligibleExpense
import com.zenrador.fismobile.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Loads the signed-in user's accounts that have a plan, then each plan's eligible expenses for
 * the plan's dates, in account order; the expense list is the administrator's (the user's TPA).
 */
class ExpensesByAccountLoader(private val viewModel: ExpenseSummaryViewModel) :
    suspend (UserInfo, CoroutineScope) -> Map<@JvmSuppressWildcards Account, @JvmSuppressWildcards List<EligibleExpense>> {
    constructor(viewModel: ExpenseSummaryViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(userInfo: UserInfo, scope: CoroutineScope): Map<Account, List<EligibleExpense>> =
        viewModel.accountsRepository.loadAccountsFull(userInfo)
            .filter { !it.planId.isNullOrBlank() }
            .associateWith { account ->
                viewModel.expenseRepository.expenseList(
                    userInfo.tpaId,
                    userInfo.employerId,
                    userInfo.employeeId,
                    account.planId!!,
                    account.planStartDate,
                    account.planEndDate
                )
            }
}
