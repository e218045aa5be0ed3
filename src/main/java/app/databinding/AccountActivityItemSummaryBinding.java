/*
 * Binds a layout whose root is a titled container holding one LinearLayout. It declares no
 * variables or observed fields, so a rebind does nothing but clear the dirty flag. The public
 * constructor has mapBindings walk the view tree into a two-slot array, with the root at 0 and the
 * mapped child id at 1, and the private constructor passes slot 1 to the base class. mDirtyFlags,
 * guarded by the instance lock, is set by invalidateAll, read by hasPendingBindings and cleared by
 * executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bpc.fismobile.R;

public class AccountActivityItemSummaryBinding extends FragmentAccountActivitySummaryBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final android.util.SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(com.bpc.fismobile.R.id.account_activity_item_summary_container, 1);
	}
	// collect dirty flags
	public long mDirtyFlags = 0xffffffffffffffffL;
	public AccountActivityItemSummaryBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2,  sIncludes, sViewsWithIds));
	}
	private AccountActivityItemSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (android.widget.LinearLayout) bindings[1]
			);
		((com.zenrador.fismobile.view.TitledLinearLayout) bindings[0]).setTag(null);
		// Tagging the root with this binding under the dataBinding key lets the library find the
		// binding again from the view.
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

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// With a local field count of 0 nothing is ever registered, so no change can be reported.
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
}
