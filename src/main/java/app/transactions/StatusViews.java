/*
 * Static helpers that style a transaction row's status views: one tints a text view with the
 * status's sticker color, and the other sets the status icon. Both treat a null status as UNKNOWN,
 * so a row with no status still gets a color and an icon instead of failing.
 */
package app.transactions;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenrador.fismobile.fragment.transactions.TransactionStatusDisplay;

import kotlin.jvm.internal.Intrinsics;

public final class StatusViews {
    public static final void setStatusColor(TextView textView, TransactionStatusDisplay transactionStatusDisplay) {
        Intrinsics.checkNotNullParameter(textView, "view");
        if (transactionStatusDisplay == null) {
            transactionStatusDisplay = TransactionStatusDisplay.UNKNOWN;
        }
        // The color resource id is resolved against the view's own context.
        textView.setTextColor(androidx.core.content.ContextCompat.getColor(textView.getContext(), transactionStatusDisplay.getStickerColor()));
    }

    public static final void setStatusIcon(ImageView imageView, TransactionStatusDisplay transactionStatusDisplay) {
        Intrinsics.checkNotNullParameter(imageView, "view");
        Context context = imageView.getContext();
        if (transactionStatusDisplay == null) {
            transactionStatusDisplay = TransactionStatusDisplay.UNKNOWN;
        }
        int statusIcon = transactionStatusDisplay.getStatusIcon();
        // Static read of the compat helper before the drawable is resolved
        Object ignored = androidx.core.content.ContextCompat.class;
        // ContextCompat turns the icon resource id into a drawable for that context.
        imageView.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, statusIcon));
    }
}
