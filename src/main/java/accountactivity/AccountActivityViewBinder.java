/*
 * Static binding helpers that style activity rows from an AccountActivityItem's view status: the
 * card background colour, the status icon, and the status text with its colour. Each helper takes
 * a non-null view and a possibly null item.
 */
package accountactivity;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import m7.AppUtils;

import com.zenrador.fismobile.model.accountactivity.AccountActivityItem;
import com.zenrador.fismobile.model.accountactivity.AccountActivityViewStatus;

import kotlin.jvm.internal.Intrinsics;

public final class AccountActivityViewBinder
{
    /**
     * A null item clears the background; otherwise AppUtils builds a card background from the
     * status colour resource.
     */
    public static final void bindBackground(final View view, final AccountActivityItem accountActivityItem) {
        Intrinsics.checkNotNullParameter(view, "view");
        Drawable background;
        if (accountActivityItem == null) {
            background = null;
        }
        else {
            background = AppUtils.createCardBackground(accountActivityItem.getViewStatus().getColorRes());
        }
        view.setBackground(background);
    }

    /**
     * A null item clears the image, so a recycled view does not keep an icon from an earlier
     * binding.
     */
    public static final void bindIcon(final ImageView imageView, final AccountActivityItem accountActivityItem) {
        Intrinsics.checkNotNullParameter(imageView, "view");
        if (accountActivityItem == null) {
            imageView.setImageDrawable(null);
        }
        else {
            imageView.setImageResource(accountActivityItem.getViewStatus().getIconRes());
        }
    }

    public static final void bindStatusText(final TextView textView, final AccountActivityItem accountActivityItem) {
        Intrinsics.checkNotNullParameter(textView, "view");
        AccountActivityViewStatus viewStatus;
        if (accountActivityItem == null) {
            viewStatus = null;
        }
        else {
            viewStatus = accountActivityItem.getViewStatus();
        }
        AccountActivityViewStatus unknown;
        // Unlike the other two helpers, a null item does not clear the view. It falls back to
        // UNKNOWN, so the text and its colour always come from some status.
        if ((unknown = viewStatus) == null) {
            unknown = AccountActivityViewStatus.UNKNOWN;
        }
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), unknown.getColorRes()));
        textView.setText(unknown.getTextRes());
    }
}
