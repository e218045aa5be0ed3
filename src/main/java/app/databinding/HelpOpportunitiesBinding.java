/*
 * Binds a LinearLayout root holding one text view that shows a score, with no variables, so
 * binding only clears the flag. mapBindings puts the root at slot 0 and the text view, found by
 * its id, at slot 1 of a two-slot array. The text view goes to the base constructor followed by
 * the literal 1.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bpc.fismobile.R;

public class HelpOpportunitiesBinding extends BaseHelpOpportunitiesBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final android.util.SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(com.bpc.fismobile.R.id.help_opportunities_tv_with_score, 1);
	}
	// collect dirty flags
	public long mDirtyFlags = 0xffffffffffffffffL;
	public HelpOpportunitiesBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2,  sIncludes, sViewsWithIds));
	}
	private HelpOpportunitiesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (android.widget.TextView) bindings[1]
			, 1
			);
		((android.widget.LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		// Leaves the flag at 0x1, so a caller that runs executePendingBindings at once gets one
		// bind pass that resets it to 0.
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
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
}
