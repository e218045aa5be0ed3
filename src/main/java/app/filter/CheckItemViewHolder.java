/*
 * Binds a checkbox filter item to a row: the label colour and the checkbox reflect whether the
 * item's value is Boolean.TRUE. Clicks on either the row or the box call toggleChecked, which
 * flips the value and reports the row's adapter position to the change listener so the owner can
 * refresh that row.
 */
package app.filter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.ui.IndexCallback;

import com.bpc.fismobile.R;

import kotlin.jvm.internal.Intrinsics;

public final class CheckItemViewHolder extends FilterViewHolder {
    public final TextView labelView;
    public final CheckBox checkBox;
    public final IndexCallback changeListener;

    // if the item is done (true) then display the label in the primary color and check the item
    @Override
    public void bind(FilterItem item, boolean hasNext) {
        var cboxItem = (CheckboxFilterItem) item;

        labelView.setText(cboxItem.label);

        // Only Boolean.TRUE counts as done; a null or FALSE value leaves the label black and the
        // box unchecked.
        boolean done = Intrinsics.areEqual(cboxItem.value, Boolean.TRUE);
        var color = ContextCompat.getColor(itemView.getContext(), done ? R.color.primary : R.color.black);
        labelView.setTextColor(color);

        checkBox.setChecked(done);

        itemView.setOnClickListener(new ItemClickListener(this, cboxItem, 0));
        checkBox.setOnClickListener(new ItemClickListener(this, cboxItem, 1));
    }

    public final void toggleChecked(CheckboxFilterItem<?> item) {
        // Unchecking stores null rather than FALSE, so code that treats a non-null value as an
        // active filter sees the item as inactive.
        Boolean newValue = Intrinsics.areEqual(item.value, Boolean.TRUE) ? null : Boolean.TRUE;
        item.value = newValue;
        this.changeListener.onPositionChanged(getBindingAdapterPosition());
    }

    public CheckItemViewHolder(View itemView, IndexCallback changeListener) {
        super(itemView);
        this.changeListener = changeListener;
        labelView = (TextView) itemView.findViewById(R.id.filter_dialog_item_label);
        checkBox = (CheckBox) itemView.findViewById(R.id.filter_dialog_item_checkbox);
    }
}
