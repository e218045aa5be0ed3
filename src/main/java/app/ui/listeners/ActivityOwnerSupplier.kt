package app.ui.listeners

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class ActivityOwnerSupplier(private val fragment: Fragment) : Function0<Any> {
    override operator fun invoke(): Any {
        // Read at each call; throws when the fragment has no activity.
        return fragment.activity as ViewModelStoreOwner
    }
}
