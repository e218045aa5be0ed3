/*
 * RecyclerView holder whose whole item view is one TextView, kept as label so the text can be set
 * directly.
 */
package app.repayment.ui;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class LabelViewHolder extends RecyclerView.ViewHolder {

    public final TextView label;

    public LabelViewHolder(TextView label) {
        super(label);
        this.label = label;
    }
}
