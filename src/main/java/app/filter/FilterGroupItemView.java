/*
 * A collapsible group row: a header with a title and an arrow, and a nested RecyclerView listing
 * the group's filters through a FilterAdapter. setItem stores the group, sets the header title and
 * points the child adapter at the group's children. It also shapes the arrow and shows or hides
 * the children according to the collapsed flag. Header clicks go to a ClickActionListener built
 * from the group and this view, and notifier holds a Callback set from outside.
 */
package app.filter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.Callback;
import app.ui.messages.ClickActionListener;

import com.bpc.fismobile.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FilterGroupItemView extends LinearLayout {
    public static final int DEFAULT_VALUE = 0;

    public FilterGroupItem item;
    public final RecyclerView childrenView;
    public final ImageView arrowView;
    public final TextView titleView;
    public final LinearLayout headerView;
    public Callback notifier;

    public FilterGroupItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, int mask) {
        // Same default-argument mask as the dialog view: bit 4 zeroes defStyleAttr and bit 8
        // zeroes defStyleRes; attrs is not forwarded.
        super(context, null, (mask & 4) != 0 ? 0 : defStyleAttr, (mask & 8) != 0 ? 0 : defStyleRes);
        LayoutInflater.from(context).inflate(R.layout.view_filter_dialog_group_item, this);
        View view = this.findViewById(R.id.filter_dialog_group_item_children);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.filter…alog_group_item_children)");
        this.childrenView = (RecyclerView) view;
        view = this.findViewById(R.id.filter_dialog_group_item_arrow);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.filter_dialog_group_item_arrow)");
        this.arrowView = (ImageView) view;
        view = this.findViewById(R.id.filter_dialog_group_item_title);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.filter_dialog_group_item_title)");
        this.titleView = (TextView) view;
        view = this.findViewById(R.id.filter_dialog_group_item);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.filter_dialog_group_item)");
        this.headerView = (LinearLayout) view;
        // With no item animator, notifyDataSetChanged redraws the children without change
        // animations.
        this.childrenView.setItemAnimator(null);
        this.childrenView.setPreserveFocusAfterLayout(false);
    }

    public final void setItem(FilterGroupItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        this.item = item;

        // find active filters
        List<FilterItem> active = new ArrayList<>();
        for (FilterItem child : item.children) {
            if (child.value != null) {
                active.add(child);
            }
        }

        // A collapsed group with active filters shows their labels instead of its title, joined by
        // ", " with no limit (-1). For example, a checkbox labelled "Paid" and a text item "Name"
        // holding "Ann" give "Paid, Name: Ann". Expanded groups, and collapsed ones with nothing
        // active, show the title resource.
        if (item.collapsed && !active.isEmpty()) {
            String title = kotlin.collections.CollectionsKt.joinToString(active, ", ", "", "", -1, "...", (kotlin.jvm.functions.Function1) ItemLabelTransform.INSTANCE);
            titleView.setText(title);
        } else {
            titleView.setText(item.titleRes);
        }

        var adapter = childrenView.getAdapter();

        // The adapter is created on the first bind and reused afterwards; later binds only swap
        // its item list.
        if (adapter == null) {
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            adapter = new FilterAdapter(context);
            childrenView.setAdapter(adapter);
        }

        if (adapter instanceof FilterAdapter) {
            FilterAdapter filterAdapter = (FilterAdapter) adapter;
            filterAdapter.items = item.children;
            filterAdapter.notifyDataSetChanged();
        }

        boolean collapsed = item.collapsed;
        // collapsed -> arrow right
        // opened -> arrow down
        int iconId = collapsed ? R.drawable.ic_arrow_right : R.drawable.ic_arrow_down;
        arrowView.setImageResource(iconId);

        // Width and height swap with the state: collapsed uses arrow_height by arrow_width, and
        // expanded uses arrow_width by arrow_height.
        arrowView.setLayoutParams(
                new LayoutParams(
                        getResources().getDimensionPixelSize(collapsed ? R.dimen.arrow_height : R.dimen.arrow_width),
                        getResources().getDimensionPixelSize(collapsed ? R.dimen.arrow_width : R.dimen.arrow_height)
                )
        );

        // GONE removes the child list from layout, so a collapsed group takes up only its header's
        // height.
        childrenView.setVisibility(collapsed ? GONE : VISIBLE);

        headerView.setOnClickListener(new ClickActionListener(item, this));
    }

    public final Callback getNotifier() {
        return notifier;
    }

    public final void setNotifier(Callback callback) {
        notifier = callback;
    }
}
