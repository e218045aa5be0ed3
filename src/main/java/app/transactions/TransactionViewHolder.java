/*
 * Row holder that keeps the inflated row's data binding so bind calls can set its variables; the
 * binding's root view becomes the item view.
 */
package app.transactions;

import androidx.recyclerview.widget.RecyclerView;

import databinding.TransactionItemBinding;

public final class TransactionViewHolder extends RecyclerView.ViewHolder {
    public final TransactionItemBinding binding;

    public TransactionViewHolder(TransactionItemBinding transactionItemBinding) {
        super(transactionItemBinding.getRoot());
        this.binding = transactionItemBinding;
    }
}
