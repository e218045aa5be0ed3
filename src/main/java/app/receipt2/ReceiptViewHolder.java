/*
 * Holds the views of one receipt row. On construction it finds the day text, the year text and the
 * clickable receipt layout inside the given view by id. ReceiptAdapter can then set their text and
 * click listener on each bind without searching again.
 */
package app.receipt2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bpc.fismobile.R;
import com.zenrador.fismobile.model.claim.ReceiptItem;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ReceiptViewHolder extends RecyclerView.ViewHolder {
    public final Function1<ReceiptItem, Unit> itemClickListener;
    public final TextView dayText;
    public final TextView yearText;
    public final LinearLayout receiptLayout;

    public ReceiptViewHolder(View view, Function1<? super ReceiptItem, Unit> itemClickListener) {
        super(view);
        // A null listener fails here, at construction, rather than later when a row is clicked.
        Intrinsics.checkNotNullParameter(itemClickListener, "itemClickListener");
        this.itemClickListener = (Function1<ReceiptItem, Unit>) itemClickListener;
        // Each lookup throws if the view has no child with that id, and each cast fails if the
        // found view has another type, so the view passed in must contain all three.
        View findViewById = view.findViewById(R.id.day_text);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.day_text)");
        this.dayText = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.year_text);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.year_text)");
        this.yearText = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.receipt);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.receipt)");
        this.receiptLayout = (LinearLayout) findViewById3;
    }
}
