/*
 * A vertical layout hosting the filter dialog: a RecyclerView of filter groups backed by a
 * SelectItemAdapter, plus Clear and Done buttons wired to that adapter. setItems hands the group
 * list to the adapter, first expanding any collapsed group that has at least one child with a
 * non-null value, so active filters are visible when the dialog opens. onDone holds a function
 * that takes the group list, and the Done button's listener is built from this view and the
 * adapter.
 */
package app.filter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listeners.DispatchingClickListener;
import app.ui.messages.ClickActionListener;

import com.bpc.fismobile.R;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FilterDialogView extends LinearLayout {
    public static final int DEFAULT_VALUE = 0;
    public final RecyclerView optionsView;
    public Function1<? super List<FilterGroupItem>, Unit> onDone;

    /**
     * The mask follows the default-argument pattern: bit 4 replaces defStyleAttr with 0 and bit 8
     * replaces defStyleRes with 0. attrs is not forwarded; the superclass always receives null.
     */
    public FilterDialogView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, int mask) {
        super(context, null, (mask & 4) != 0 ? 0 : defStyleAttr, (mask & 8) != 0 ? 0 : defStyleRes);
        LayoutInflater.from(context).inflate(R.layout.view_filter_dialog, this);
        View optionsView = this.findViewById(R.id.filter_dialog_options);
        Intrinsics.checkNotNullExpressionValue(optionsView, "findViewById(R.id.filter_dialog_options)");
        this.optionsView = (RecyclerView) optionsView;
        View doneButton = this.findViewById(R.id.filter_dialog_done);
        Intrinsics.checkNotNullExpressionValue(doneButton, "findViewById(R.id.filter_dialog_done)");
        var doneView = (TextView) doneButton;
        View clearButton = this.findViewById(R.id.filter_dialog_clear);
        Intrinsics.checkNotNullExpressionValue(clearButton, "findViewById(R.id.filter_dialog_clear)");
        var clearView = (TextView) clearButton;

        var adapter = new SelectItemAdapter(context);
        this.optionsView.setAdapter(adapter);
        clearView.setOnClickListener(new DispatchingClickListener(adapter));
        doneView.setOnClickListener(new ClickActionListener(this, adapter));
        // item divider
        var decoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);

        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.general_dialog_divider);

        // The divider drawable is applied only when the resource resolves; otherwise the
        // decoration keeps its default drawable.
        if (drawable != null) {
            decoration.setDrawable(drawable);
        }

        this.optionsView.addItemDecoration(decoration);
        this.optionsView.setPreserveFocusAfterLayout(false);
    }

    public final void setItems(List<FilterGroupItem> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        var adapter = optionsView.getAdapter();

        // If the adapter is missing or of another type, the items are not stored and nothing is
        // refreshed.
        if (adapter instanceof SelectItemAdapter) {
            ((SelectItemAdapter) adapter).items = items;

            // Expand collapsed groups that have an active filter
            for (FilterGroupItem group : items) {
                if (!group.collapsed) continue;

                List<FilterItem> filters = group.children;
                boolean anyActive;

                // For a non-null list this check reduces to non-emptiness, so a group without
                // children is left collapsed.
                if (!(filters instanceof Collection) || !filters.isEmpty()) {
                    anyActive = false;

                    for (FilterItem filter : filters) {
                        if (filter.value == null) continue;

                        anyActive = true;
                        break;
                    }
                } else {
                    anyActive = false;
                }

                if (!anyActive) continue;

                group.collapsed = false;
            }

            // Redraws every row, since both the list and the collapse flags may have changed.
            adapter.notifyDataSetChanged();
        }
    }

    @SuppressWarnings("unchecked")
    public final Function1<List<FilterGroupItem>, Unit> getOnDoneListener() {
        // The double cast narrows the stored wildcard type to the exact type callers expect; it is
        // unchecked, hence the suppression.
        return (Function1<List<FilterGroupItem>, Unit>) (Function1) onDone;
    }

    public final void setOnDoneListener(Function1<? super List<FilterGroupItem>, Unit> function1) {
        onDone = function1;
    }
}
