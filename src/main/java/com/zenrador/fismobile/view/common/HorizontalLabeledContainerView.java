package com.zenrador.fismobile.view.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bpc.fismobile.R;

/**
 * A field with its label at the start and its content (the children given in XML or added later)
 * at the end, and an error line under both. A required field shows a red asterisk after its label.
 */
public class HorizontalLabeledContainerView extends LinearLayout {
    /** Whether the label is shown, and the share of the width the label and the content take. */
    public boolean showLabel = true;
    public int labelSize = 1;
    public int valueSize = 1;
    /** The lines a text content may take. */
    public int valueLines = 1;

    private final TextView labelView;
    private final FrameLayout contentView;
    private final TextView errorView;
    private CharSequence label = "";
    private boolean required;

    public HorizontalLabeledContainerView(Context context) {
        this(context, null);
    }

    public HorizontalLabeledContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        labelView = new TextView(context);
        labelView.setTextColor(ContextCompat.getColor(context, R.color.label_gray));
        contentView = new FrameLayout(context);
        row.addView(labelView, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, labelSize));
        row.addView(contentView, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, valueSize));
        errorView = new TextView(context);
        errorView.setTextColor(ContextCompat.getColor(context, R.color.error_red));
        errorView.setVisibility(GONE);
        super.addView(row, -1, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        super.addView(errorView, -1, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.HorizontalLabeledContainerView);
        CharSequence text = a.getText(R.styleable.HorizontalLabeledContainerView_label);
        required = a.getBoolean(R.styleable.HorizontalLabeledContainerView_required, false);
        a.recycle();
        setLabel(text == null ? "" : text);
    }

    /** Children go into the content area. */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        contentView.addView(child, index, params);
    }

    public final void setLabel(CharSequence label) {
        this.label = label == null ? "" : label;
        refreshLabel();
    }

    public final CharSequence getLabel() {
        return label;
    }

    public final void setSpannableLabel(CharSequence label) {
        setLabel(label);
    }

    public final boolean isRequired() {
        return required;
    }

    public final void setRequired(boolean required) {
        this.required = required;
        refreshLabel();
    }

    /** A text shows the error under the content; a null or empty one hides it. */
    public final void setError(String error) {
        errorView.setText(error);
        errorView.setVisibility(error == null || error.isEmpty() ? GONE : VISIBLE);
    }

    /** A null resource clears the error text. */
    public final void setError(Integer errorRes) {
        if (errorRes == null) {
            errorView.setText(null);
        } else {
            errorView.setText(errorRes);
        }
    }

    public final void setErrorVisible(boolean visible) {
        errorView.setVisibility(visible ? VISIBLE : GONE);
    }

    /** Applies showLabel, labelSize, valueSize and valueLines. */
    public final void updateLayout() {
        labelView.setVisibility(showLabel ? VISIBLE : GONE);
        ((LayoutParams) labelView.getLayoutParams()).weight = labelSize;
        ((LayoutParams) contentView.getLayoutParams()).weight = valueSize;
        for (int i = 0; i < contentView.getChildCount(); i++) {
            View child = contentView.getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setMaxLines(valueLines);
            }
        }
        requestLayout();
    }

    private void refreshLabel() {
        SpannableStringBuilder text = new SpannableStringBuilder(label);
        if (required) {
            int start = text.length();
            text.append("*");
            text.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.labeled_container_required_color)),
                    start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        labelView.setText(text);
    }
}
