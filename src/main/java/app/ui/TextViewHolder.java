package app.ui;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView holder whose item view is a single TextView, kept in a field for binding.
 */
public final class TextViewHolder extends RecyclerView.ViewHolder {
    public final TextView textView;

    public TextViewHolder(TextView textView2) {
        super(textView2);
        this.textView = textView2;
    }
}
