/*
 * Feeds a RecyclerView of selectable account activity rows grouped under date headers. items is a
 * flat list that mixes Date, OtherDateHeader and AccountActivityItem. getItemViewType maps the
 * first two to the date view type and items to the item view type, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder fills it. Row checkboxes read and write the shared
 * AccountActivityInfo selection under its lock, and each change calls back into the pay fragment
 * to refresh its pay button. setDisplayItems only swaps the list, so callers must notify the
 * RecyclerView themselves afterwards.
 */
package app.repayment.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import databinding.AdapterRepaymentAccountActivityBinding;
import databinding.AdapterRepaymentAccountActivityDateBinding;
import app.repayment.OnlineRepaymentViewModel;
import app.ui.DateFormatter;

import com.bpc.fismobile.R;
import com.zenrador.fismobile.fragment.onlinerepayment.OnlineRepaymentPayFragment;
import com.zenrador.fismobile.model.accountactivity.AccountActivityItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;
import java.util.List;

public final class RepaymentActivityAdapter extends RecyclerView.Adapter {

    public final OnlineRepaymentViewModel.AccountActivityInfo accountActivityInfo;

    public final OnlineRepaymentPayFragment fragment;
    /**
     * Null until setDisplayItems is first called; getItemCount then reports 0, while the type and
     * bind callbacks require a list.
     */
    public List<? extends Object> items;
    /**
     * View type ids 1 and 2, shared by getItemViewType and onCreateViewHolder; the two must agree.
     */
    public final int viewTypeDate;
    public final int viewTypeItem;

    public RepaymentActivityAdapter(OnlineRepaymentPayFragment fragment, OnlineRepaymentViewModel.AccountActivityInfo accountActivityInfo) {
        Intrinsics.checkNotNullParameter(accountActivityInfo, "accountActivityInfo");
        this.fragment = fragment;
        this.accountActivityInfo = accountActivityInfo;
        this.viewTypeDate = 1;
        this.viewTypeItem = 2;
    }

    /** The selection the rows edit. */
    public final OnlineRepaymentViewModel.AccountActivityInfo getSelection() {
        return this.accountActivityInfo;
    }

    /** The rows shown: dates, OtherDateHeader and activity items. */
    public final List<? extends Object> getDisplayItems() {
        return this.items;
    }

    public final void setDisplayItems(List<? extends Object> displayItems) {
        this.items = displayItems;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        List<? extends Object> list = this.items;
        // A null list counts as no rows rather than an error, so the RecyclerView can be attached
        // before data arrives.
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int i) {
        List<? extends Object> list = this.items;
        Intrinsics.checkNotNull(list);
        Object objObj = list.get(i);
        if (objObj instanceof AccountActivityItem) {
            return this.viewTypeItem;
        }
        if (objObj instanceof Date) {
            return this.viewTypeDate;
        }
        // OtherDateHeader shares the date view type; onBindViewHolder tells the two apart and
        // binds it with a null date, which the holder shows as "Other".
        if (objObj instanceof OtherDateHeader) {
            return this.viewTypeDate;
        }
        // Any other element type fails fast, because no holder exists for it.
        throw new IllegalStateException("Unknown item type".toString());
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // This cast holds because onCreateViewHolder returns only BaseRepaymentViewHolder
        // subclasses for both view types.
        BaseRepaymentViewHolder holder = (BaseRepaymentViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        List<? extends Object> list = this.items;
        Intrinsics.checkNotNull(list);
        Object obj = list.get(i);
        if (obj instanceof Date) {
            ((DateHeaderViewHolder) holder).bindDate((Date) obj);
            return;
        }
        if (obj instanceof OtherDateHeader) {
            ((DateHeaderViewHolder) holder).bindDate(null);
            return;
        }
        if (obj instanceof AccountActivityItem) {
            ActivityItemViewHolder itemHolder = (ActivityItemViewHolder) holder;
            AccountActivityItem item = (AccountActivityItem) obj;
            OnlineRepaymentViewModel.AccountActivityInfo info = this.accountActivityInfo;
            // A new refresh callback per bind; it only forwards to the fragment, so it carries no
            // per-row state.
            RefreshViewAction refreshView = new RefreshViewAction(this);
            Intrinsics.checkNotNullParameter(item, "item");
            Intrinsics.checkNotNullParameter(info, "accountActivityInfo");
            Intrinsics.checkNotNullParameter(refreshView, "refreshView");
            CheckBox statusCheckBox = itemHolder.binding.statusCheckBox;
            statusCheckBox.setText(item.getUiStatus());
            // Detach the listener so restoring the checked state does not toggle the selection
            statusCheckBox.setOnCheckedChangeListener(null);
            Intrinsics.checkNotNullParameter(item, "item");
            boolean contains;
            // Same lock the check listener uses, so this check never sees the list between an add
            // and the count update.
            synchronized (info) {
                contains = info.selectedItems.contains(item);
            }
            // A recycled holder may still carry the previous row's listener, so without the detach
            // this call would add or remove that other row's item.
            statusCheckBox.setChecked(contains);
            // Attached only after the checked state is restored, and bound to this row's item and
            // the shared selection.
            statusCheckBox.setOnCheckedChangeListener(new AccountActivityCheckListener(info, item, refreshView));
            // Balance due is boxed to Double and formatted as currency by DateFormatter.
            itemHolder.binding.balanceText.setText(DateFormatter.INSTANCE.formatCurrency(Double.valueOf(item.getAmounts().getBalanceDue())));
        } else {
            // Reached when the list holds an element of unknown type at this position.
            String message = "Unknown item type".toString();
            throw new IllegalStateException(message);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(parent.getContext());
        int i2 = this.viewTypeDate;
        // Date and OtherDateHeader rows share the date layout; AccountActivityItem rows get the
        // item layout.
        if (i == i2) {
            // attachToParent is false because RecyclerView adds the inflated view to the parent
            // itself.
            AdapterRepaymentAccountActivityDateBinding dateHeaderBinding = (AdapterRepaymentAccountActivityDateBinding) DataBindingUtil.inflate(layoutInflaterFrom, R.layout.adapter_repayment_account_activity_date, parent, false, null);
            Intrinsics.checkNotNullExpressionValue(dateHeaderBinding, "inflate(inflater, parent, false)");
            return new DateHeaderViewHolder(dateHeaderBinding);
        }
        if (i == this.viewTypeItem) {
            AdapterRepaymentAccountActivityBinding itemBinding = (AdapterRepaymentAccountActivityBinding) DataBindingUtil.inflate(layoutInflaterFrom, R.layout.adapter_repayment_account_activity, parent, false, null);
            Intrinsics.checkNotNullExpressionValue(itemBinding, "inflate(\n               \u2026  false\n                )");
            return new ActivityItemViewHolder(itemBinding);
        }
        // Any view type other than 1 or 2 is rejected.
        String message = "Unknown item type".toString();
        throw new IllegalStateException(message);
    }
}
