/*
 * Shows future and recurring bill payments in a RecyclerView, one data-bound row per payment, with
 * a ClickDispatcher on each row. The visible rows come from computeItems, which runs the
 * committedItems held by DiffListAdapter through two lazy filters: a scheduled-only status check,
 * then a match against the filter groups in items2. Changes to either input are wrapped as
 * Function0 actions (ScheduledOnlyUpdate, or a SetItemsAction given to applyFilter) and handed to
 * applyUpdate rather than written straight to the fields.
 */
package billpay.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import databinding.BillPayItemBinding;
import app.filter.FilterGroupItem;
import app.filter.FilterItem;
import app.filter.FilterPredicate;
import app.listeners.ClickDispatcher;
import app.ui.DiffListAdapter;

import com.bpc.fismobile.R;
import com.zenrador.fismobile.fragment.billpay.BillPayStatus;
import com.zenrador.fismobile.model.payment.FutureRecurringPayment;

import kotlin.Unit;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BillPayAdapter extends DiffListAdapter<Long, FutureRecurringPayment, RecyclerView.ViewHolder> {
    /**
     * When true, computeItems keeps only payments whose status is SCHEDULED; when false, the
     * status filter passes everything.
     */
    public boolean scheduledOnly;
    public final Function1<FutureRecurringPayment, Unit> onPaymentClick;
    /**
     * Filter groups read by AccountMatchFilter. It starts empty, so every payment passes that
     * filter until a SetItemsAction replaces the list.
     */
    public List<FilterGroupItem> items2 = EmptyList.INSTANCE;
    public Function1<? super FutureRecurringPayment, Unit> onPaymentSelected;

    public BillPayAdapter(Function1<? super FutureRecurringPayment, Unit> onPaymentClick) {
        this.onPaymentClick = (Function1<FutureRecurringPayment, Unit>) onPaymentClick;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder is the only place holders are made for this
        // adapter.
        BillPayItemViewHolder holder = (BillPayItemViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        FutureRecurringPayment billPayItem = items.get(position);
        Intrinsics.checkNotNullParameter(billPayItem, "billPayItem");
        holder.binding.setBillPayItem(billPayItem);
        // Applies the binding at once, so a recycled row shows its new payment before it is drawn
        // rather than on a later frame.
        holder.binding.executePendingBindings();
        // A fresh listener on each bind ties the click to the payment now in this row, because
        // recycled views are rebound to other positions.
        holder.itemView.setOnClickListener(new ClickDispatcher(this, billPayItem));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        BillPayItemBinding binding = (BillPayItemBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.bill_pay_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "binding");
        return new BillPayItemViewHolder(binding);
    }

    @Override
    public List<FutureRecurringPayment> computeItems() {
        // Reads scheduledOnly each time it is invoked, so it uses the flag's value at the moment
        // computeItems runs.
        final class ScheduledOnlyFilter extends Lambda implements Function1 {
            ScheduledOnlyFilter() {
                super(1);
            }

            @Override
            public Object invoke(Object item) {
                FutureRecurringPayment futureRecurringPayment = (FutureRecurringPayment) item;
                Intrinsics.checkNotNullParameter(futureRecurringPayment, "item");
                return !BillPayAdapter.this.scheduledOnly || futureRecurringPayment.getViewBillPayItemStatus() == BillPayStatus.SCHEDULED;
            }
        }

        // A payment passes only if every filter group has an active value whose predicate matches it
        final class AccountMatchFilter extends Lambda implements Function1 {
            AccountMatchFilter() {
                super(1);
            }

            @Override
            public Object invoke(Object item) {
                FutureRecurringPayment tx = (FutureRecurringPayment) item;
                Intrinsics.checkNotNullParameter(tx, "tx");
                List<FilterGroupItem> list = BillPayAdapter.this.items2;
                boolean result = true;

                // A List is always a Collection, so this branch runs only for a non-empty list;
                // with no groups the result stays true and every payment passes.
                if (!(list instanceof Collection) || !list.isEmpty()) {
                    Iterator<FilterGroupItem> it = list.iterator();

                    boolean matched;
                    do {
                        if (!it.hasNext()) {
                            return result;
                        }
                        Iterable<FilterItem> list2 = ((FilterGroupItem) it.next()).children;

                        matched = false;

                        // Keeps only the children with a non-null value. A group where every value
                        // is null leaves matched false and so rejects every payment.
                        Collection arrayList = new ArrayList();
                        for (Object obj : list2) {
                            if (((FilterItem) obj).value != null) {
                                arrayList.add(obj);
                            }
                        }
                        List arrayList2 = (List) arrayList;
                        if (!arrayList2.isEmpty()) {
                            Iterator it2 = arrayList2.iterator();
                            while (true) {
                                if (!it2.hasNext()) {
                                    break;
                                }
                                FilterItem filterItem = (FilterItem) it2.next();
                                FilterPredicate filterPredicate = filterItem.converter;
                                Object obj2 = filterItem.value;
                                // Cannot fail, because the list was filtered to non-null values
                                // above.
                                Intrinsics.checkNotNull(obj2);
                                // The first matching value settles the group. For example, with
                                // groups {A matches} and {B fails, C matches}, scanning stops at A
                                // and then at C, and the payment passes.
                                if (filterPredicate.test(tx, obj2)) {
                                    matched = true;
                                    break;
                                }
                            }
                        }
                    } while (matched);
                    result = false;
                }
                return result;
            }
        }

        // The scheduled filter runs first, so group predicates are tested only on payments that
        // passed it. toList then materialises the lazy sequence.
        return kotlin.sequences.SequencesKt.toList(kotlin.sequences.SequencesKt.filter(kotlin.sequences.SequencesKt.filter(CollectionsKt.asSequence(committedItems), new ScheduledOnlyFilter()), new AccountMatchFilter()));
    }

    /**
     * Wraps the assignment in a Function0 and passes it to applyUpdate instead of setting the
     * field here.
     */
    public final void setScheduledOnly(boolean value) {
        final class ScheduledOnlyUpdate extends Lambda implements Function0 {
            ScheduledOnlyUpdate() {
                super(0);
            }

            @Override
            public Object invoke() {
                BillPayAdapter.this.scheduledOnly = value;
                return Unit.INSTANCE;
            }
        }
        applyUpdate(new ScheduledOnlyUpdate());
    }

    public final boolean isScheduledOnly() {
        return scheduledOnly;
    }

    /** Shows only the scheduled payments, or all of them. */
    public final void showScheduledOnly(boolean value) {
        setScheduledOnly(value);
    }

    /** Runs a change of the filter groups (a SetItemsAction) and recomputes the rows. */
    @SuppressWarnings("unchecked")
    public final void applyFilter(kotlin.jvm.functions.Function0 update) {
        applyUpdate(update);
    }
}
