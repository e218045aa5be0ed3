/*
 * Binds a detail row made of a label TextView and a value TextView under a LinearLayout root.
 * There are no variables, so executeBindings only clears the flag. The two view ids map to slots 1
 * and 2 of the array that mapBindings fills, and the two views go to the base constructor label
 * first.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bpc.fismobile.R;

public class CardItemDetailsRowBinding extends BaseCardItemDetailsRowBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final android.util.SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(com.bpc.fismobile.R.id.card_item_details_row_label, 1);
		sViewsWithIds.put(com.bpc.fismobile.R.id.card_item_details_row_value, 2);
	}
	// collect dirty flags
	public long mDirtyFlags = 0xffffffffffffffffL;
	public CardItemDetailsRowBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// The size 3 must exceed the highest index in sViewsWithIds, which is 2, because
		// mapBindings stores each view at its mapped index and the root at 0.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3,  sIncludes, sViewsWithIds));
	}
	private CardItemDetailsRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (android.widget.TextView) bindings[1]
			, (android.widget.TextView) bindings[2]
			, 0
			);
		((android.widget.LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x1L;
		}
		requestRebind();
	}
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Any set bit counts as pending, and executeBindings sets the field back to 0, so a
			// second call right after a bind pass returns false.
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
