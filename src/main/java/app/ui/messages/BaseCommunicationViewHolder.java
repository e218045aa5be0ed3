/*
 * Draws the read and unread styles of a message row for any data binding. Subclasses supply the
 * four views through the abstract getters. applyReadStyle and applyUnreadStyle both go through
 * applyStyle, which sets the typeface on the subject and date and tints the type icon and arrow.
 */
package app.ui.messages;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.bpc.fismobile.R;

/**
 * A message row: its type icon, subject, date and arrow, drawn bold and in the primary colour
 * while the message is unread.
 */
public abstract class BaseCommunicationViewHolder<B extends ViewDataBinding> extends BaseViewHolder {
    public final Context context;
    public final B binding;

    public BaseCommunicationViewHolder(Context context, B binding) {
        super(binding.getRoot());
        this.context = context;
        this.binding = binding;
    }

    public abstract ImageView getArrowView();

    public abstract TextView getDateView();

    public abstract TextView getSubjectView();

    public abstract ImageView getTypeIcon();

    public final void applyReadStyle() {
        applyStyle(Typeface.NORMAL, R.color.inactive_gray);
    }

    public final void applyUnreadStyle() {
        applyStyle(Typeface.BOLD, R.color.primary);
    }

    /**
     * A null typeface with a style selects the platform's default typeface in that style, so any
     * custom font family on these views is replaced.
     */
    private void applyStyle(int typeface, int colorRes) {
        int color = ContextCompat.getColor(context, colorRes);
        getSubjectView().setTypeface(null, typeface);
        getDateView().setTypeface(null, typeface);
        // Only the two image views get the colour; the subject and date text keep their text
        // colour and change only in weight.
        getTypeIcon().setColorFilter(color);
        getArrowView().setColorFilter(color);
    }
}
