/*
 * Binds a labeled horizontal container root with a single EditText. There are no variables, so
 * binding only clears the dirty flag. From the two-slot mapBindings array, the root at slot 0 and
 * the text input at slot 1 (found by its id) both go to the base class, which exposes the root as
 * mContainerView.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bpc.fismobile.R;

public class FilterDialogItemBinding extends BaseFilterDialogItemBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final android.util.SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(com.bpc.fismobile.R.id.filter_dialog_item_text_input, 1);
	}
	// collect dirty flags
	public long mDirtyFlags = 0xffffffffffffffffL;
	public FilterDialogItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2,  sIncludes, sViewsWithIds));
	}
	private FilterDialogItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (com.zenrador.fismobile.view.common.HorizontalLabeledContainerView) bindings[0]
			, (android.widget.EditText) bindings[1]
			);
		// The root's plain tag is cleared before the root is tagged with this binding under the
		// dataBinding key.
		this.mContainerView.setTag(null);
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
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * No observable is registered, so a change is never handled here and the method always answers
	 * false.
	 */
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
