/*
 * Binds a savings summary under a LinearLayout root: value text views, dividers, an image and a
 * drug list. There are no variables, so rebinding only clears the dirty flag. sViewsWithIds gives
 * each of eleven view ids a slot from 1 to 11. mapBindings fills a twelve-slot array with the root
 * at 0, and the private constructor hands the eleven mapped views to the base class.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bpc.fismobile.R;

public class SavingsSummaryBinding extends BaseSavingsSummaryBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final android.util.SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(com.bpc.fismobile.R.id.divider8, 1);
		sViewsWithIds.put(com.bpc.fismobile.R.id.monthlySavingsView, 2);
		sViewsWithIds.put(com.bpc.fismobile.R.id.drugsList, 3);
		sViewsWithIds.put(com.bpc.fismobile.R.id.savingsView, 4);
		sViewsWithIds.put(com.bpc.fismobile.R.id.divider9, 5);
		sViewsWithIds.put(com.bpc.fismobile.R.id.annualSavingsView, 6);
		sViewsWithIds.put(com.bpc.fismobile.R.id.annualSavingsValueView, 7);
		sViewsWithIds.put(com.bpc.fismobile.R.id.divider10, 8);
		sViewsWithIds.put(com.bpc.fismobile.R.id.futureSavingsValueView, 9);
		sViewsWithIds.put(com.bpc.fismobile.R.id.imageView, 10);
		sViewsWithIds.put(com.bpc.fismobile.R.id.currentSavingsValueView, 11);
	}
	// collect dirty flags
	public long mDirtyFlags = 0xffffffffffffffffL;
	public SavingsSummaryBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// The size of twelve is the highest mapped index, 11, plus one for the root at slot 0.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 12,  sIncludes, sViewsWithIds));
	}
	private SavingsSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The arguments follow the base constructor's parameter order, not slot order. Slot 7, the
		// annual savings value, comes first and slot 4 comes last, so each cast must match the
		// view type behind that slot.
		super(bindingComponent, root, 0
			, (android.widget.TextView) bindings[7]
			, (android.widget.TextView) bindings[6]
			, (android.widget.TextView) bindings[11]
			, (android.view.View) bindings[8]
			, (android.view.View) bindings[1]
			, (android.view.View) bindings[5]
			, (androidx.recyclerview.widget.RecyclerView) bindings[3]
			, (android.widget.TextView) bindings[9]
			, (android.widget.ImageView) bindings[10]
			, (android.widget.TextView) bindings[2]
			, (android.widget.TextView) bindings[4]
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
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
}
