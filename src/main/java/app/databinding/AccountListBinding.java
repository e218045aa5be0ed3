/*
 * Binds a layout holding a tab strip and a view pager under a LinearLayout root. It has no
 * variables, so its bind pass only resets state. mapBindings fills a three-slot array with the
 * root at 0, the tabs at 1 and the pager at 2. The private constructor then passes the pager
 * before the tabs to the base class.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bpc.fismobile.R;

public class AccountListBinding extends BaseAccountListBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final android.util.SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(com.bpc.fismobile.R.id.account_list_tabs, 1);
		sViewsWithIds.put(com.bpc.fismobile.R.id.account_list_pager, 2);
	}
	// collect dirty flags
	public long mDirtyFlags = 0xffffffffffffffffL;
	public AccountListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3,  sIncludes, sViewsWithIds));
	}
	private AccountListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (androidx.viewpager.widget.ViewPager) bindings[2]
			, (com.google.android.material.tabs.TabLayout) bindings[1]
			);
		((android.widget.LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		// Marks the binding dirty and schedules a rebind, so hasPendingBindings stays true until
		// the first executeBindings pass clears the flag.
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
		// The local field count of 0 means no observable is ever registered here, so there is
		// never a field change to react to.
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
}
