/*
 * Shows a single text label inside a FrameLayout. The label can come from a styled XML attribute,
 * read in the constructor and copied into the text view when inflation finishes, or from a string
 * resource through setLabel, which updates both the field and the view.
 */
package app.account.rows;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import databinding.AccountItemActionBinding;
import app.support.AttrSets;

import kotlin.jvm.internal.Intrinsics;

public final class ActionItemView
extends FrameLayout {

    public String label;
    public final AccountItemActionBinding binding;

    public ActionItemView(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes, int defaultsMask) {
        // Bits 4 and 8 of defaultsMask replace defStyleAttr and defStyleRes with 0; attributeSet
        // is passed on as given.
        super(context, attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr, (defaultsMask & 8) != 0 ? 0 : defStyleRes);
        AccountItemActionBinding actionItemBinding = AccountItemActionBinding.inflate(LayoutInflater.from(context), this, true);
        Intrinsics.checkNotNullExpressionValue(actionItemBinding, "inflate(LayoutInflater.from(context), this, true)");
        this.binding = actionItemBinding;
        TypedArray attributes = context.obtainStyledAttributes(attributeSet, AttrSets.actionItem);
        // Index 1 of the AttrSets.actionItem array holds the label; if the attribute is absent the
        // label becomes "".
        String labelText = attributes.getString(1);
        this.label = labelText == null ? "" : labelText;
        // The TypedArray has to be recycled once read; the label has already been copied out by
        // then.
        attributes.recycle();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Applies the label read from XML attributes, since the text view may not show it before
        // inflation ends.
        this.binding.label.setText(this.label);
    }

    public final void setLabel(int valueRes) {
        String string = this.getResources().getString(valueRes);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(valueRes)");
        this.label = string;
        this.binding.label.setText(string);
    }
}
