/*
 * Binds a dropdown row whose root LinearLayout holds one TextView, and hands that TextView to
 * SingleTextValueBinding. Construction maps both views through ViewDataBinding.mapBindings, tags
 * the root view with this binding, and queues a rebind through invalidateAll. executeBindings only
 * clears the dirty flags, because nothing here registers variables or observable fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bpc.fismobile.R;

public class ProviderStateDropdownBinding extends SingleTextValueBinding {

    /**
     * Gives the text view's id slot 1 of the bindings array; slot 0 holds the root layout, as the
     * constructor's LinearLayout cast shows.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEWS_WITH_IDS.put(R.id.provider_state_dropdown_text, 1);
    }

    public ProviderStateDropdownBinding(DataBindingComponent obj, View view) {
        // Two is the size of the bindings array: slot 0 for the root and slot 1 for the text view.
        this(obj, view, ViewDataBinding.mapBindings(obj, view, 2, null, VIEWS_WITH_IDS));
    }

    // Views are mapped once and then handed to the superclass and the root setup
    private ProviderStateDropdownBinding(DataBindingComponent obj, View view, Object[] bindings) {
        super(obj, view, 0, (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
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
            // Bit 0 is the only flag in use; executeBindings resets it to 0 and hasPendingBindings
            // reports whether it is set.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
