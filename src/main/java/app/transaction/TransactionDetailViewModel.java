/*
 * Holds the transaction and account that a detail screen shows, together with a runner for the
 * transaction's additional info, which the base view model creates. setTransaction must be called
 * before getTransaction is read, or the getter throws. The account may stay null. The repository
 * is stored here, but nothing in this class starts a load with it.
 */
package app.transaction;

import com.zenrador.fismobile.model.account.Account;
import com.zenrador.fismobile.model.transaction.Transaction;
import com.zenrador.fismobile.model.transaction.TransactionAdditionalInfo;

import accountactivity2.TransactionsRepository;
import app.quanotix.detail.BaseViewModel;
import app.quanotix.detail.CoroutineRunner;

import kotlin.jvm.internal.Intrinsics;

public final class TransactionDetailViewModel extends BaseViewModel {
    public Transaction _transaction;
    public Account _account;
    public final TransactionsRepository transactionsRepository;
    public final CoroutineRunner<TransactionAdditionalInfo> additionalInfo;

    public TransactionDetailViewModel(TransactionsRepository transactionsRepository2) {
        Intrinsics.checkNotNullParameter(transactionsRepository2, "transactionsRepository");
        this.transactionsRepository = transactionsRepository2;
        this.additionalInfo = createLiveData();
    }

    public final Transaction getTransaction() {
        Transaction transaction = this._transaction;
        if (transaction != null) {
            return transaction;
        }
        // Throws UninitializedPropertyAccessException naming "transaction"; the throw after it is
        // never reached.
        Intrinsics.throwUninitializedPropertyAccessException("transaction");
        throw null;
    }

    public final void setTransaction(Transaction transaction) {
        this._transaction = transaction;
    }

    public final Account getAccount() {
        // Unlike getTransaction, this returns null when no account has been set.
        return this._account;
    }

    public final void setAccount(Account account) {
        this._account = account;
    }

    /** Which amount the details show: "CLAIMS" shows the claim amount, anything else the transaction amount. */
    public String cardTransactionsType;
}
