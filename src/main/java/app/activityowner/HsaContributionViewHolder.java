/*
 * Holds the data binding of one HSA contribution account row so the adapter can set the row's
 * account when it is bound.
 */
package app.activityowner;

import androidx.recyclerview.widget.RecyclerView;

import databinding.ViewHsaContributionAccountBinding;

public final class HsaContributionViewHolder extends RecyclerView.ViewHolder {
    public final ViewHsaContributionAccountBinding binding;

    public HsaContributionViewHolder(ViewHsaContributionAccountBinding viewHsaContributionAccountBinding) {
        super(viewHsaContributionAccountBinding.getRoot());
        this.binding = viewHsaContributionAccountBinding;
    }
}
