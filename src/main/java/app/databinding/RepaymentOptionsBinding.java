/*
 * Holds the views of a repayment options card (icon, title, four buttons, a CardView and three
 * LinearLayout sections) plus the bound CardItemViewModel. Subclasses supply the views through the
 * constructor and implement setViewModel. The summary and details layouts are stored twice, under
 * their own names and as cardItemCover and cardItemDetails, so both pairs of fields point at the
 * same two views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import viewmodel.CardItemViewModel;

public abstract class RepaymentOptionsBinding extends ViewDataBinding {

    public final CardView cardView;

    public final Button cancelButton;

    public final Button closeButton;

    public final Button confirmButton;

    public final LinearLayout detailsLayout;

    public final ImageView icon;

    public final LinearLayout footerLayout;

    public final Button payButton;

    public final LinearLayout summaryLayout;

    public final TextView titleText;

    /**
     * The constructor leaves this null; it is set only through setViewModel.
     */
    public CardItemViewModel mViewModel;

    /** The bound card as its holders read it; setViewModel keeps it equal to mViewModel. */
    public CardItemViewModel viewModel;

    /** The card's two faces under the names the flip action uses. */
    public final LinearLayout cardItemCover;

    public final LinearLayout cardItemDetails;

    public static final int LAYOUT_ID = 0;

    /**
     * Views arrive in layout order, not field order: the first Button is payButton, then come the
     * summary, details and footer layouts, then cancel, confirm, title, close and the card.
     */
    public RepaymentOptionsBinding(Object obj, View view, int i, ImageView imageView, Button button, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, Button button2, Button button3, TextView textView, Button button4, CardView cardView) {
        super(obj, view, i);
        this.icon = imageView;
        this.payButton = button;
        this.summaryLayout = linearLayout;
        this.detailsLayout = linearLayout2;
        this.footerLayout = linearLayout3;
        this.cancelButton = button2;
        this.confirmButton = button3;
        this.titleText = textView;
        this.closeButton = button4;
        this.cardView = cardView;
        // These fields alias the same views, so hiding cardItemCover also hides summaryLayout.
        this.cardItemCover = linearLayout;
        this.cardItemDetails = linearLayout2;
    }

    public abstract void setViewModel(CardItemViewModel viewModel);
}
