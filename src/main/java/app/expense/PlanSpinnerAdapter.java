/*
 * Supplies plan entries to a spinner from a public, mutable items list that starts empty. The
 * closed spinner shows a one-line label with the display name. Each open dropdown row shows two
 * lines, the name and the available dates, with the second line hidden when the dates are null or
 * blank. Both views reuse a recycled view through the data binding attached to it and otherwise
 * inflate a new layout. DropdownClickListener reads the item count and PlanSelectionHandler reads
 * items by position, so both depend on the list's order.
 */
package app.expense;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import kotlin.text.StringsKt;

import com.bpc.fismobile.R;

import databinding.ViewDropdown2LinesItemBinding;
import app.databinding.ProviderStateDropdownBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PlanSpinnerAdapter extends BaseAdapter {
    public final Context context;
    /**
     * Can be replaced as a whole; getCount, getItem and the views always read the current list.
     */
    public List<PlanSpinnerItem> items;

    @Override // android.widget.Adapter
    public int getCount() {
        return this.items.size();
    }

    @Override // android.widget.Adapter
    public Object getItem(int i) {
        return this.items.get(i);
    }

    @Override // android.widget.Adapter
    public long getItemId(int i) {
        // The id is simply the position, so ids change whenever the list is reordered.
        return i;
    }

    @Override // android.widget.Adapter
    public View getDropDownView(int position, View view, ViewGroup viewGroup) {
        boolean hasDates = false;
        ViewDropdown2LinesItemBinding bind = null;
        // With no recycled view, a new layout is inflated without attaching it; the spinner adds
        // it itself.
        if (view == null) {
            ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.view_dropdown_2_lines_item, viewGroup, false, null);
            Intrinsics.checkNotNullExpressionValue(inflated, "{\n            ViewDropdo\u2026 parent, false)\n        }");
            bind = (ViewDropdown2LinesItemBinding) inflated;
        } else {
            ViewDataBinding existing = DataBindingUtil.getBinding(view);
            // A recycled view must have a binding from an earlier inflate here, or this throws.
            Intrinsics.checkNotNull(existing);
            bind = (ViewDropdown2LinesItemBinding) existing;
        }
        bind.dropdownItemTitle.setText(this.items.get(position).displayName);
        bind.dropdownItemSub.setText(this.items.get(position).availableDates);
        View dropdownItemSub = bind.dropdownItemSub;
        Intrinsics.checkNotNullExpressionValue(dropdownItemSub, "binding.dropdownItemSub");
        String availableDates = this.items.get(position).availableDates;
        if (availableDates != null && !StringsKt.isBlank(availableDates)) {
            hasDates = true;
        }
        // The second line is hidden when there are no dates to show
        dropdownItemSub.setVisibility(hasDates ^ true ? 8 : 0);
        return bind.getRoot();
    }

    @Override // android.widget.Adapter
    public View getView(int position, View view, ViewGroup viewGroup) {
        ProviderStateDropdownBinding bind = null;
        if (view == null) {
            ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.view_provider_state_dropdown, viewGroup, false, null);
            Intrinsics.checkNotNullExpressionValue(inflated, "{\n            ViewProvid\u2026 parent, false)\n        }");
            bind = (ProviderStateDropdownBinding) inflated;
        } else {
            ViewDataBinding existing = DataBindingUtil.getBinding(view);
            Intrinsics.checkNotNull(existing);
            bind = (ProviderStateDropdownBinding) existing;
        }
        // The closed spinner shows only the name, never the dates.
        bind.mLabelText.setText(this.items.get(position).displayName);
        return bind.getRoot();
    }

    public PlanSpinnerAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList();
    }
}
