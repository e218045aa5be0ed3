/*
 * A label and value row built from a HorizontalLabeledContainerView that holds a TextView for the
 * value and fills the row's width. The label comes from the DetailsRow_label XML attribute. The
 * stored label is always the plain text, and the colon is added only when it is shown. setLabel
 * and setAddColon both rebuild the shown text from that stored text.
 */
package com.zenrador.fismobile.view.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bpc.fismobile.R;

/**
 * One line of a details list: a label and its value, the label followed by a colon unless that is
 * turned off.
 */
public class DetailsRow extends LinearLayout {
    /**
     * Public, so callers can reach the container directly, for example to set an error.
     */
    public final HorizontalLabeledContainerView profileDetailsContainer;
    private final TextView valueView;
    private String label = "";
    private boolean addColon = true;

    public DetailsRow(Context context) {
        this(context, null);
    }

    public DetailsRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        profileDetailsContainer = new HorizontalLabeledContainerView(context);
        valueView = new TextView(context);
        // The container sends added children into its content area, so the value sits to the end
        // of the label.
        profileDetailsContainer.addView(valueView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(profileDetailsContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DetailsRow);
        // Gives null when the attribute is absent; setLabel turns that into an empty label.
        String text = a.getString(R.styleable.DetailsRow_label);
        a.recycle();
        setLabel(text);
    }

    public final String getLabel() {
        return label;
    }

    public final void setLabel(String label) {
        this.label = label == null ? "" : label;
        // For example, "Name" with addColon shows "Name:", while an empty label shows nothing
        // rather than a lone colon.
        profileDetailsContainer.setLabel(addColon && !this.label.isEmpty() ? this.label + ":" : this.label);
    }

    public final String getValue() {
        CharSequence text = valueView.getText();
        // Turns the text into a String, which drops any styling it had.
        return text == null ? null : text.toString();
    }

    public final void setValue(String value) {
        valueView.setText(value);
    }

    public final void setAddColon(boolean addColon) {
        this.addColon = addColon;
        // Reapplies the stored label so the change shows at once. The stored label has no colon,
        // so this never produces "Name::".
        setLabel(label);
    }
}
