/*
 * Builds a titled option list with a cancel button from the view_generic_dialog layout. The
 * constructor inflates the layout, looks up the list, title and cancel views, sets the cancel
 * text, and installs a GenericDialogAdapter with a divider decoration. Callers then fill the view
 * through setTitle, setItems and the two listener setters. setItems and setOnItemClickListener
 * reach the adapter through the list, so they take effect only while the list still holds a
 * GenericDialogAdapter.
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

import com.bpc.fismobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class GenericDialogView extends LinearLayout {
    public static final int defaultStyle = 0;
    public final TextView cancelButton;
    public final RecyclerView optionsList;
    public final TextView titleView;

    public final void setItems(List<TitledTag> list) {
        Intrinsics.checkNotNullParameter(list, "items");
        // If the adapter has been removed or replaced by another type, the call does nothing.
        RecyclerView.Adapter adapter = this.optionsList.getAdapter();
        GenericDialogAdapter genericDialogAdapter = adapter instanceof GenericDialogAdapter ? (GenericDialogAdapter) adapter : null;
        if (genericDialogAdapter != null) {
            genericDialogAdapter.setItems(list);
            // The whole list is redrawn; no finer-grained change is reported.
            genericDialogAdapter.notifyDataSetChanged();
        }
    }

    public final void setOnItemClickListener(Function1<? super TitledTag, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "listener");
        RecyclerView.Adapter adapter = this.optionsList.getAdapter();
        GenericDialogAdapter genericDialogAdapter = adapter instanceof GenericDialogAdapter ? (GenericDialogAdapter) adapter : null;
        if (genericDialogAdapter != null) {
            genericDialogAdapter.setOnItemClick(function1);
            // Rows already on screen are rebound after the click handler changes.
            genericDialogAdapter.notifyDataSetChanged();
        }
    }

    public final void setOnCancelClickListener(Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(function0, "listener");
        this.cancelButton.setOnClickListener(new DispatchingClickListener(function0));
    }

    public final void setTitle(int i) {
        // i is a string resource id, not literal text.
        this.titleView.setText(i);
    }

    /** With no attributes and no style. */
    public GenericDialogView(Context context) {
        this(context, null, 0, 0, 14);
    }

    public GenericDialogView(Context context, AttributeSet attributeSet, int i, int i2, int i3) {
        // Bit 4 of i3 replaces i with 0 and bit 8 replaces i2 with 0, so a mask of 14 gives both
        // style values 0. The attribute set passed to the parent is always null.
        super(context, null, (i3 & 4) != 0 ? 0 : i, (i3 & 8) != 0 ? 0 : i2);

        // Inflation must come first, because the findViewById calls below look up views in this
        // layout.
        LayoutInflater.from(context).inflate(R.layout.view_generic_dialog, this);

        View findViewById = findViewById(R.id.generic_dialog_options);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.generic_dialog_options)");
        this.optionsList = (RecyclerView) findViewById;
        View findViewById2 = findViewById(R.id.generic_dialog_cancel);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.generic_dialog_cancel)");
        this.cancelButton = (TextView) findViewById2;
        View findViewById3 = findViewById(R.id.generic_dialog_title);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.generic_dialog_title)");
        this.titleView = (TextView) findViewById3;

        String string = getResources().getString(R.string.generic_dialog_cancel);
        this.cancelButton.setText(string);

        GenericDialogAdapter genericDialogAdapter = new GenericDialogAdapter(context);
        this.optionsList.setAdapter(genericDialogAdapter);

        // Orientation 1 is DividerItemDecoration.VERTICAL, which draws dividers between stacked
        // rows.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, 1);

        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.general_dialog_divider);

        // If the drawable is missing, the decoration keeps its default divider.
        if (drawable != null) {
            dividerItemDecoration.setDrawable(drawable);
        }
        this.optionsList.addItemDecoration(dividerItemDecoration);
    }
}
