/*
 * Feeds transactions into a RecyclerView, narrowing the committed list by search text and filter
 * groups, and binds each row with its matching account and a day header flag. The search query,
 * filters and accounts are mutable fields that start empty and are replaced by small actions
 * passed to applyUpdate. computeItems chains the search test and then the filter test lazily, so
 * the filter test runs only on transactions that already matched the search.
 */
package app.transactions;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.clicks.ClickAction;
import databinding.TransactionItemBinding;
import app.filter.FilterGroupItem;
import app.filter.FilterItem;
import app.ui.DateConverter;
import app.ui.DiffListAdapter;

import com.bpc.fismobile.R;
import com.zenrador.fismobile.model.account.Account;
import com.zenrador.fismobile.model.transaction.Transaction;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

import org.threeten.bp.LocalDate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public final class TransactionListAdapter extends DiffListAdapter {
    public final Function2<Transaction, Account, Unit> onTransactionClick;
    public List<Account> accounts;
    public List<FilterGroupItem> filters;
    public String searchQuery;

    /**
     * Starting with empty lists and an empty query means both predicates pass everything until an
     * update arrives.
     */
    public TransactionListAdapter(Function2<? super Transaction, ? super Account, Unit> transactionClick) {
        this.onTransactionClick = (Function2<Transaction, Account, Unit>) transactionClick;
        List emptyList = EmptyList.INSTANCE;
        this.accounts = emptyList;
        this.filters = emptyList;
        this.searchQuery = "";
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        TransactionViewHolder transactionViewHolder = (TransactionViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(transactionViewHolder, "holder");
        Transaction transaction = (Transaction) this.items.get(i);
        Account account = null;
        // A linear scan keeps the first account whose flex key equals the transaction's;
        // rowAccount stays null when none matches, and the row is still bound.
        Iterator<Account> it = this.accounts.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Account next = it.next();
            if (next.getFlexKey() == transaction.getAccountFlexKey()) {
                account = next;
                break;
            }
        }
        Account rowAccount = account;
        Date date = transaction.getDate();
        // Dates are reduced to calendar days, so two transactions at different times on the same
        // day compare equal.
        LocalDate currentDay = date != null ? DateConverter.toLocalDate(date) : null;
        Transaction previousTransaction = (Transaction) CollectionsKt.getOrNull(this.items, i - 1);
        // getOrNull gives null for the first row, so that row gets a header when it has a date; an
        // undated row after another undated row gets none.
        LocalDate previousDay = (previousTransaction == null || (date = previousTransaction.getDate()) == null) ? null : DateConverter.toLocalDate(date);
        // The date header is shown when the day differs from the previous row
        boolean showDate = !Intrinsics.areEqual(currentDay, previousDay);
        Intrinsics.checkNotNullParameter(transaction, "transaction");
        transactionViewHolder.binding.setTransaction(transaction);
        transactionViewHolder.binding.setAccount(rowAccount);
        transactionViewHolder.binding.setShowDate(showDate);
        // Flushes pending bindings now so the row shows this transaction immediately rather than
        // on a later frame.
        transactionViewHolder.binding.executePendingBindings();
        // A new listener is set on every bind so a recycled row never keeps the previous
        // transaction or account.
        transactionViewHolder.itemView.setOnClickListener(new ClickAction(this, transaction, rowAccount));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The view type is not used, so every row uses transaction_item; attachToRoot is false
        // because the RecyclerView attaches the view itself.
        TransactionItemBinding transactionItemBinding = (TransactionItemBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.transaction_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(transactionItemBinding, "binding");
        return new TransactionViewHolder(transactionItemBinding);
    }

    @Override
    public final List<Transaction> computeItems() {
        return SequencesKt.toList(SequencesKt.filter(SequencesKt.filter(CollectionsKt.asSequence(this.committedItems), new SearchPredicate()), new FilterPredicate()));
    }

    // Passes a transaction only when every filter group has an active item that matches it
    public final class FilterPredicate extends Lambda implements Function1 {
        public FilterPredicate() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            Transaction transaction = (Transaction) obj;
            Intrinsics.checkNotNullParameter(transaction, "tx");
            List<FilterGroupItem> list = TransactionListAdapter.this.filters;
            // A List is always a Collection, so this only skips the loop when there are no
            // filters, and the transaction then passes.
            if (!(list instanceof Collection) || !list.isEmpty()) {
                Iterator<FilterGroupItem> it = list.iterator();
                while (it.hasNext()) {
                    Iterable children = it.next().children;
                    // Only children with a non-null value count as active; if every child in a
                    // group is null, this list stays empty, anyMatches stays false and every
                    // transaction is rejected.
                    ArrayList arrayList = new ArrayList();
                    for (Object child : children) {
                        if (((FilterItem) child).value != null) {
                            arrayList.add(child);
                        }
                    }
                    boolean anyMatches = false;
                    if (!arrayList.isEmpty()) {
                        Iterator it2 = arrayList.iterator();
                        while (true) {
                            if (!it2.hasNext()) {
                                break;
                            }
                            FilterItem filterItem = (FilterItem) it2.next();
                            app.filter.FilterPredicate filterCondition = filterItem.converter;
                            Object value = filterItem.value;
                            Intrinsics.checkNotNull(value);
                            // The first matching condition ends the scan of a group. For example,
                            // with two active status items and one active type item in separate
                            // groups, a transaction passes when it matches either status item and
                            // also the type item.
                            if (filterCondition.test(transaction, value)) {
                                anyMatches = true;
                                break;
                            }
                        }
                    }
                    if (!anyMatches) {
                        return Boolean.FALSE;
                    }
                }
            }
            return Boolean.TRUE;
        }
    }

    public final class SearchPredicate extends Lambda implements Function1 {
        public SearchPredicate() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            Transaction transaction = (Transaction) obj;
            Intrinsics.checkNotNullParameter(transaction, "tx");
            // Claim id must equal the query exactly, while description, type, status text,
            // claimant and the amount's string form match on a case-insensitive substring. For
            // example, the query 12 matches an amount whose text is 112.5.
            return Boolean.valueOf(TransactionListAdapter.this.searchQuery.length() == 0 || Intrinsics.areEqual(transaction.getClaimId(), TransactionListAdapter.this.searchQuery) || StringsKt.contains(transaction.getDescription(), TransactionListAdapter.this.searchQuery, true) || StringsKt.contains(transaction.getType(), TransactionListAdapter.this.searchQuery, true) || StringsKt.contains(transaction.getStatusText(), TransactionListAdapter.this.searchQuery, true) || StringsKt.contains(transaction.getClaimant(), TransactionListAdapter.this.searchQuery, true) || StringsKt.contains(String.valueOf(transaction.getAmount()), TransactionListAdapter.this.searchQuery, true));
        }
    }

    /** Runs an update of the adapter's state (accounts, filters, search) and recomputes the rows. */
    @SuppressWarnings("unchecked")
    public final void submitAction(kotlin.jvm.functions.Function0 action) {
        applyUpdate(action);
    }
}
