/*
 * Returns the fragment's hosting activity as a ViewModelStoreOwner, for use while the fragment is
 * attached.
 */
package app.ui.listeners

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class ActivityStoreOwnerSupplier(private val fragment: Fragment) : Function0<ViewModelStoreOwner> {
    override operator fun invoke(): ViewModelStoreOwner {
        return fragment.activity as ViewModelStoreOwner
    }
}
