/*
 * Fills one row of the drug price search results. setItem stores a PharmacyCopay and writes the
 * pharmacy name and the formatted copay straight into the two text views, with no deferred rebind.
 * The root must be a LinearLayout, and it is exposed under two field names.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bpc.fismobile.R;

/** Binding of R.layout.drug_search_item. */
public class DrugSearchItemBinding extends LayoutBinding {
	@NonNull
	public final android.widget.LinearLayout itemLayout;
	@NonNull
	public final android.widget.LinearLayout root;
	@NonNull
	public final android.widget.TextView pharmacyNameText;
	@NonNull
	public final android.widget.TextView priceText;
	@Nullable
	public app.viewmodel.drug.PharmacyCopay mItem;

	public DrugSearchItemBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		// Casts the root itself, so building this binding over a root that is not a LinearLayout
		// throws ClassCastException here.
		this.itemLayout = (android.widget.LinearLayout) root;
		this.root = this.itemLayout;
		this.pharmacyNameText = root.findViewById(R.id.pharmacy_name_text);
		this.priceText = root.findViewById(R.id.price_text);
	}

	public void setItem(@Nullable app.viewmodel.drug.PharmacyCopay item) {
		mItem = item;
		// The row shows the pharmacy and the drug's price there.
		pharmacyNameText.setText(item == null || item.getPharmacy() == null ? null : item.getPharmacy().getName());
		// The price depends only on the item being non-null. A null item clears both texts, but an
		// item whose pharmacy is null still gets its copay formatted by PriceFormatter using the
		// root's context.
		priceText.setText(item == null ? null : app.drugsearch.PriceFormatter.formatPrice(getRoot().getContext(), item.getCopay()));
	}

	@Nullable
	public app.viewmodel.drug.PharmacyCopay getItem() {
		return mItem;
	}
}
