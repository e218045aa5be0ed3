/*
 * Holds a single TextView row and keeps it in textView for binding. The static viewType is set to
 * 0 in the static block.
 */
package app.filter;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TextViewHolder extends RecyclerView.ViewHolder {
    public static final int CLINIT = 0;
    public static final int viewType;
    public final TextView textView;

    static {
        viewType = 0;
    }

    public TextViewHolder(TextView textView2) {
        super(textView2);
        this.textView = textView2;
    }
}
