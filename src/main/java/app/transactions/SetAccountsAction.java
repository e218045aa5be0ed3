/*
 * Holds an account list and, when invoked, makes it the adapter's accounts, which row binding
 * searches for each transaction's account.
 */
package app.transactions;

import com.zenrador.fismobile.model.account.Account;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class SetAccountsAction extends Lambda implements Function0 {
    public final List<Account> accounts;
    public final TransactionListAdapter adapter;

    public SetAccountsAction(TransactionListAdapter transactionListAdapter, List<Account> list) {
        super(0);
        this.adapter = transactionListAdapter;
        this.accounts = list;
    }

    @Override
    public final Object invoke() {
        // The list reference is stored as is, so later changes to that same list show up when rows
        // are bound again.
        this.adapter.accounts = this.accounts;
        return Unit.INSTANCE;
    }
}
