/*
 * Binds a LinearLayout root holding one grid of selectable items. There are no variables, so each
 * rebind just clears mDirtyFlags. mapBindings places the root at slot 0 and the grid, found by its
 * id, at slot 1. Only the grid reaches the base class.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bpc.fismobile.R;

public class OnlineRepaymentBankBinding extends BaseOnlineRepaymentBankBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final android.util.SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(com.bpc.fismobile.R.id.online_repayment_bank_view, 1);
	}
	// collect dirty flags
	public long mDirtyFlags = 0xffffffffffffffffL;
	public OnlineRepaymentBankBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// The array size of 2 covers the root plus the single mapped id; mapping an id to a higher
		// index would need a larger size.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2,  sIncludes, sViewsWithIds));
	}
	private OnlineRepaymentBankBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (com.zenrador.fismobile.view.GridSelectableView) bindings[1]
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
		// There is nothing to bind, so the pass only marks the binding clean, under the same lock
		// that invalidateAll uses.
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
}
