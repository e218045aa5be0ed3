/*
 * Binds a titled container root holding an empty-state text and a RecyclerView, with no variables.
 * Here the root itself, at slot 0, goes to the base class as the titled container. It is followed
 * by the text at slot 1 and the list at slot 2. Rebinding only clears the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bpc.fismobile.R;

public class CardsListBinding extends CardsBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final android.util.SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(com.bpc.fismobile.R.id.cards_empty_text, 1);
		sViewsWithIds.put(com.bpc.fismobile.R.id.cards_list, 2);
	}
	// collect dirty flags
	public long mDirtyFlags = 0xffffffffffffffffL;
	public CardsListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3,  sIncludes, sViewsWithIds));
	}
	private CardsListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (com.zenrador.fismobile.view.TitledLinearLayout) bindings[0]
			, (android.widget.TextView) bindings[1]
			, (androidx.recyclerview.widget.RecyclerView) bindings[2]
			);
		// Clearing the root's plain tag removes the layout's binding marker; the root is tagged
		// with this binding just after, under the separate dataBinding key.
		this.mTitledContainer.setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Runs from the constructor as well, so a freshly built binding reports pending
				// bindings until its first bind pass.
				mDirtyFlags = 0x1L;
		}
		requestRebind();
	}
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
}
