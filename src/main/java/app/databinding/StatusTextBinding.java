/*
 * Binds a layout whose only view is a TextView for SingleTextBinding, with no variables of its
 * own. mapBindings is asked for one view and no id table, so slot 0, the tagged root, is the text
 * view itself. The constructor clears that view's tag, tags the root with this binding and queues
 * a rebind through invalidateAll, and executeBindings only resets the dirty flags.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bpc.fismobile.R;

public class StatusTextBinding extends SingleTextBinding {
    public long dirtyFlags;

    public StatusTextBinding(DataBindingComponent obj, View view) {
        super(obj, view, 0, (TextView) ViewDataBinding.mapBindings(obj, view, 1, null, null)[0]);
        // Starts with every bit set; invalidateAll then narrows this to the single flag 1.
        this.dirtyFlags = -1L;
        mValueText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so no change is ever reported and no rebind
        // follows.
        return false;
    }
}
