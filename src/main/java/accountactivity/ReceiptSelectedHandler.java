/*
 * Handles the choice of a receipt on the activity details screen. When the receipt has a file key,
 * the handler stores that key in the fragment's ClaimReceiptViewModel and then navigates to the
 * claim receipt screen.
 */
package accountactivity;

import app.claim.ClaimReceiptViewModel;
import app.ui.ViewExtensionsKt;

import com.bpc.fismobile.R;
import com.zenrador.fismobile.fragment.accountactivity.AccountActivityDetailsFragment;
import com.zenrador.fismobile.model.claim.ReceiptItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReceiptSelectedHandler extends Lambda implements Function1
{
    public final AccountActivityDetailsFragment fragment;

    public ReceiptSelectedHandler(final AccountActivityDetailsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(final Object o) {
        final ReceiptItem receiptItem = (ReceiptItem)o;
        Intrinsics.checkNotNullParameter(receiptItem, "it");
        final Number fileKey = receiptItem.getFileKey();
        // A receipt without a file key is ignored: nothing is stored and no navigation happens.
        if (fileKey != null) {
            final AccountActivityDetailsFragment fragment = this.fragment;
            final long longValue = fileKey.longValue();
            // store the selected file key, then open the receipt screen
            final ClaimReceiptViewModel viewModel = (ClaimReceiptViewModel)fragment.claimReceiptViewModel.getValue();
            // Writes through the generated property delegate, with the first entry of PROPERTIES
            // as the property. This runs before navigate, so the value is already set when
            // navigation starts.
            viewModel.fileKey$delegate.setValue(viewModel, ClaimReceiptViewModel.PROPERTIES[0], longValue);
            ViewExtensionsKt.navigate(fragment, R.id.claim_receipt_fragment, null, false, 6);
        }
        return Unit.INSTANCE;
    }
}
