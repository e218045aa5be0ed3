/*
 * Holds the single ImageView of the claim-receipt layout, found by id. The binding sets no image,
 * so the caller loads the receipt into receiptImageView.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.bpc.fismobile.R;

/** Binding of R.layout.fragment_claim_receipt. */
public class FragmentClaimReceiptBinding extends LayoutBinding {
	@NonNull
	public final android.widget.ImageView receiptImageView;

	public FragmentClaimReceiptBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.receiptImageView = root.findViewById(R.id.receipt_image_view);
	}

	public static FragmentClaimReceiptBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_claim_receipt, parent, attachToParent);
	}
}
