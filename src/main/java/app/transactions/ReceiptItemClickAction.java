/*
 * Responds to a tap on a receipt item by writing its file key into the claim receipt view model,
 * then moving to the claim receipt screen unless it is already the current one.
 */
package app.transactions;

import app.claim.ClaimReceiptViewModel;
import app.ui.ViewExtensionsKt;

import com.bpc.fismobile.R;
import com.zenrador.fismobile.fragment.transactions.TransactionDetailsFragment;
import com.zenrador.fismobile.model.claim.ReceiptItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReceiptItemClickAction extends Lambda implements Function1 {
    public final TransactionDetailsFragment fragment;

    public ReceiptItemClickAction(TransactionDetailsFragment transactionDetailsFragment) {
        super(1);
        this.fragment = transactionDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ReceiptItem receiptItem = (ReceiptItem) obj;
        Intrinsics.checkNotNullParameter(receiptItem, "it");
        ClaimReceiptViewModel claimReceiptViewModel = this.fragment.getSecondaryViewModel();
        Long fileKey = receiptItem.getFileKey();
        // A receipt without a file key throws here, before the view model or navigation is
        // touched.
        Intrinsics.checkNotNull(fileKey);
        // The key is stored through the view model's first delegated property and only then is
        // navigation requested.
        claimReceiptViewModel.subscriptions.setValue(claimReceiptViewModel, ClaimReceiptViewModel.PROPERTIES[0], Long.valueOf(fileKey.longValue()).longValue());
        ViewExtensionsKt.navigateIfNotCurrent(this.fragment, R.id.claim_receipt_fragment, null, false, 6);
        return Unit.INSTANCE;
    }
}
