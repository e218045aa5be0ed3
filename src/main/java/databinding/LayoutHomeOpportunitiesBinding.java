/*
 * Finds the views of the home opportunities layout by id in the root view. These are a header row,
 * a count view, a see-all link, a recycler and an empty view.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.bpc.fismobile.R;

/** Binding of R.layout.layout_home_opportunities. */
public class LayoutHomeOpportunitiesBinding extends LayoutBinding {
	@NonNull
	public final android.widget.LinearLayout itemsHeader;
	@NonNull
	public final com.zenrador.fismobile.view.MinHeightEqualWidthTextView countText;
	@NonNull
	public final android.widget.TextView seeAll;
	@NonNull
	public final androidx.recyclerview.widget.RecyclerView recycler;
	@NonNull
	public final android.widget.LinearLayout emptyView;
	@NonNull
	public final com.zenrador.fismobile.view.MinHeightEqualWidthTextView countView;
	@NonNull
	public final androidx.recyclerview.widget.RecyclerView itemsList;

	/**
	 * findViewById searches only this root and its descendants, and it returns null for an id that
	 * is not there.
	 */
	public LayoutHomeOpportunitiesBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.itemsHeader = root.findViewById(R.id.items_header);
		this.countText = root.findViewById(R.id.count_text);
		this.seeAll = root.findViewById(R.id.see_all);
		this.recycler = root.findViewById(R.id.recycler);
		this.emptyView = root.findViewById(R.id.empty_view);
		// countView and itemsList are second names for countText and recycler. They hold the same
		// view objects, not separate copies, so setting text or an adapter through either name
		// affects the one view.
		this.countView = this.countText;
		this.itemsList = this.recycler;
	}
}
