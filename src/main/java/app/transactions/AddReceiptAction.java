/*
 * Handles a tap on the transaction details screen's horizontal menu. When the tapped item carries
 * the add-receipt action, it opens a receipt source dialog wired to the fragment's two result
 * launchers. Before the dialog is shown, the fragment's upload view model gets a MenuDismissAction
 * as its dismiss callback, so the menu can be closed later through that view model. Every other
 * item is ignored, and the call returns Unit.
 */
package app.transactions;

import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;

import app.menu.HorizontalMenuItem;
import app.receipt3.ReceiptUploadViewModel;
import app.fragments.ReceiptSourceFragment;

import com.zenrador.fismobile.fragment.accountactivity.AccountActivityAction;
import com.zenrador.fismobile.fragment.transactions.TransactionDetailsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class AddReceiptAction extends Lambda implements Function1 {
    public final TransactionDetailsFragment fragment;

    public AddReceiptAction(TransactionDetailsFragment transactionDetailsFragment) {
        super(1);
        this.fragment = transactionDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        HorizontalMenuItem menuItem = (HorizontalMenuItem) obj;
        Intrinsics.checkNotNullParameter(menuItem, "it");
        Object action = menuItem.action;
        // A null or different action fails either the instanceof or the equality test, so nothing
        // happens for those items.
        if ((action instanceof AccountActivityAction) && action == AccountActivityAction.ADD_RECEIPT) {
            final ReceiptUploadViewModel uploadViewModel = TransactionDetailsFragment.getUploadViewModel(this.fragment);
            final ActivityResultLauncher<Object> takePictureLauncher = this.fragment.receiptPickerLauncher;
            final ActivityResultLauncher<Boolean> choosePictureLauncher = this.fragment.receiptCaptureLauncher;
            MenuDismissAction menuDismissAction = new MenuDismissAction(this.fragment);
            // Throws NullPointerException when the fragment has no upload view model, before any
            // state is changed.
            Objects.requireNonNull(uploadViewModel);
            Intrinsics.checkNotNullParameter(takePictureLauncher, "takePictureLauncher");
            Intrinsics.checkNotNullParameter(choosePictureLauncher, "choosePictureLauncher");
            uploadViewModel.dismissCallback = menuDismissAction;
            final ReceiptSourceFragment receiptDialogFragment = new ReceiptSourceFragment();
            receiptDialogFragment.takePictureLauncher = takePictureLauncher;
            receiptDialogFragment.choosePictureLauncher = choosePictureLauncher;
            // The dialog is shown through the child fragment manager under the tag ReceiptDialog,
            // so it belongs to this fragment rather than the activity.
            receiptDialogFragment.show(this.fragment.getChildFragmentManager(), "ReceiptDialog");
        }
        return Unit.INSTANCE;
    }
}
