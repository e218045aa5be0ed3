package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.drug_search_item. */
public class DrugSearchItemBinding extends LayoutBinding {
	@NonNull
	public final android.widget.LinearLayout itemLayout;
	@NonNull
	public final android.widget.LinearLayout root;
	@Nullable
	public app.viewmodel.drug.PharmacyCopay mItem;

	public DrugSearchItemBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.itemLayout = (android.widget.LinearLayout) root;
		this.root = this.itemLayout;
	}

	public void setItem(@Nullable app.viewmodel.drug.PharmacyCopay item) {
		mItem = item;
	}

	@Nullable
	public app.viewmodel.drug.PharmacyCopay getItem() {
		return mItem;
	}
}
