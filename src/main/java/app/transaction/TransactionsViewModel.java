/*
 * Keeps the transactions runner, the account and the active filter groups for a transactions
 * screen. The filters live in a TransactionsObservable wrapped in ObservableLiveData. applyFilters
 * replaces the observable's list and sends a property-change notification. getCurrentFilters reads
 * the same list back, so the two methods share that one list.
 */
package app.transaction;

import com.zenrador.fismobile.model.account.Account;
import com.zenrador.fismobile.model.transaction.Transaction;

import accountactivity2.TransactionsRepository;
import app.filter.FilterGroupItem;
import app.quanotix.detail.CoroutineRunner;
import app.quanotix.detail.FilterUpdater;
import app.ui.ObservableLiveData;

import kotlin.collections.EmptyList;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TransactionsViewModel extends FilterUpdater {
    public final ObservableLiveData<TransactionsObservable> itemsHolder;
    public final TransactionsRepository transactionsRepository;
    public final CoroutineRunner<List<Transaction>> transactions;
    public Account account;

    @Override
    public void applyFilters(List<FilterGroupItem> list) {
        TransactionsObservable observable = this.itemsHolder.getValue();
        // When the holder has no value, the new filters are dropped without notice.
        if (observable != null) {
            observable.items = list;
            // The list field is assigned directly, so views bound to the observable keep the old
            // list until this notification reaches them.
            observable.notifyPropertyChanged(21);
        }
    }

    @Override
    public List<FilterGroupItem> getCurrentFilters() {
        List<FilterGroupItem> list;
        TransactionsObservable observable = this.itemsHolder.getValue();
        // Returns an empty list when the holder has no value or its items were set to null.
        return (observable == null || (list = observable.items) == null) ? EmptyList.INSTANCE : list;
    }

    public TransactionsViewModel(TransactionsRepository transactionsRepository2, Account account2) {
        Intrinsics.checkNotNullParameter(transactionsRepository2, "transactionsRepository");
        this.transactionsRepository = transactionsRepository2;
        this.account = account2;
        this.transactions = createLiveData();
        this.itemsHolder = new ObservableLiveData<>(new TransactionsObservable());
    }
}
