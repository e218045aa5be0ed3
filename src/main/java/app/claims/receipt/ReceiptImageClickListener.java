/*
 * Dialog button listener that opens a chosen receipt image in another app. On click it takes the
 * fragment's view model and builds a ReceiptFileUriLauncher bound to the fragment. It then starts
 * an OpenReceiptInOtherApp coroutine with the image and that callback, so the file work runs
 * outside the click handler.
 */
package app.claims.receipt;

import android.content.DialogInterface;

import app.claim.ClaimReceiptViewModel;
import app.claim.OpenReceiptInOtherApp;

import com.zenrador.fismobile.fragment.claims.ClaimReceiptFragment;
import com.zenrador.fismobile.model.claim.ReceiptImage;

import kotlinx.coroutines.BuildersKt;

import m7.AppUtils;

public final class ReceiptImageClickListener implements DialogInterface.OnClickListener {
    public final ClaimReceiptFragment fragment;
    public final ReceiptImage image;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ClaimReceiptFragment fragment = this.fragment;
        ReceiptImage image = this.image;
        int zero = ClaimReceiptFragment.ZERO;
        ClaimReceiptViewModel receiptViewModel = fragment.getViewModel();
        ReceiptFileUriLauncher callback = new ReceiptFileUriLauncher(fragment);
        // The coroutine uses an empty extra context and default start, so it is scheduled at once
        // in the scope obtained for the view model, whatever the dialog does next.
        BuildersKt.launch(AppUtils.getViewModelScope(receiptViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new OpenReceiptInOtherApp(receiptViewModel, image, callback, null));
    }

    public ReceiptImageClickListener(ClaimReceiptFragment fragment, ReceiptImage image) {
        this.fragment = fragment;
        this.image = image;
    }
}
