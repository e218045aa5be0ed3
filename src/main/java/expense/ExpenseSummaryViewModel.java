/*
 * View model that starts loading expenses grouped by account as soon as it is constructed. It
 * keeps the expense and account repositories, creates a runner for a map from Account to its
 * EligibleExpense list, and launches an ExpensesByAccountLoader on it in the view model's scope.
 */
package expense;

import com.zenrador.fismobile.model.account.Account;
import com.zenrador.fismobile.model.expense.EligibleExpense;

import java.util.List;
import java.util.Map;

import accountactivity2.AccountsRepository;
import accountactivity2.ExpenseRepository;

import app.quanotix.detail.BaseViewModel;
import app.quanotix.detail.CoroutineRunner;

import m7.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ExpenseSummaryViewModel extends BaseViewModel {
    public final ExpenseRepository expenseRepository ;
    public final AccountsRepository accountsRepository;
    public final CoroutineRunner<Map<Account, List<EligibleExpense>>> expensesByAccount;

    public ExpenseSummaryViewModel(ExpenseRepository expenseRepository, AccountsRepository accountsRepository) {
        super();
        Intrinsics.checkNotNullParameter(expenseRepository, "expenseRepository");
        Intrinsics.checkNotNullParameter(accountsRepository, "accountsRepository");
        this.expenseRepository = expenseRepository;
        this.accountsRepository = accountsRepository;

        // Repositories are assigned first and the runner is created before launch, so anything the
        // loader reaches through this is already set.
        this.expensesByAccount = this.createLiveData();
        this.expensesByAccount.launch(
                AppUtils.getViewModelScope(this),
                new ExpensesByAccountLoader(this, null)
        );
    }


}
