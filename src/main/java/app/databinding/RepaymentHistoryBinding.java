/*
 * Holds the views of a repayment history layout: date and amount text views, a RecyclerView for
 * history rows, and a text view for the empty case. Subclasses pass these views in, and this class
 * stores them once ViewDataBinding's constructor has run.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RepaymentHistoryBinding extends ViewDataBinding {

    public final TextView amountText;

    public final TextView dateText;

    public final TextView emptyText;

    public final RecyclerView historyList;

    public static final int LAYOUT_ID = 0;

    /**
     * Parameter order differs from field order: the second TextView becomes amountText and the
     * last one becomes emptyText.
     */
    public RepaymentHistoryBinding(Object obj, View view, int i, TextView textView, TextView textView2, RecyclerView recyclerView, TextView textView3) {
        super(obj, view, i);
        this.dateText = textView;
        this.amountText = textView2;
        this.historyList = recyclerView;
        this.emptyText = textView3;
    }
}
