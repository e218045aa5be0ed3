/*
 * Closes the horizontal menu on the transaction details screen when invoked, and is handed out as
 * a no-argument callback that returns Unit.
 */
package app.transactions;

import databinding.FragmentTransactionDetailsBinding;

import com.zenrador.fismobile.fragment.transactions.TransactionDetailsFragment;
import com.zenrador.fismobile.view.menu.HorizontalMenuView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MenuDismissAction extends Lambda implements Function0 {
    public final TransactionDetailsFragment fragment;

    public MenuDismissAction(TransactionDetailsFragment transactionDetailsFragment) {
        super(0);
        this.fragment = transactionDetailsFragment;
    }

    @Override
    public final Object invoke() {
        FragmentTransactionDetailsBinding transactionDetailsBinding = this.fragment.binding;
        // The binding and the menu are each checked for null, so a call while either is missing
        // does nothing instead of throwing.
        if (transactionDetailsBinding != null) {
            HorizontalMenuView horizontalMenuView = transactionDetailsBinding.horizontalMenu;
            if (horizontalMenuView != null) {
                horizontalMenuView.dismiss();
            }
        }
        return Unit.INSTANCE;
    }
}
