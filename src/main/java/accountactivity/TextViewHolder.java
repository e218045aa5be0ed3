/*
 * Row holder whose whole item view is a single TextView, kept in a field so its text can be
 * updated directly.
 */
package accountactivity;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TextViewHolder extends RecyclerView.ViewHolder {
    public final TextView textView;

    public TextViewHolder(TextView textView2) {
        super(textView2);
        this.textView = textView2;
    }
}
