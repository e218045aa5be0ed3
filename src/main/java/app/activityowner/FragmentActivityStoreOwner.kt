package app.activityowner

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Provides the hosting activity as the ViewModelStoreOwner; throws if the fragment has no activity
 */
fun Fragment.activityViewModels(): () -> ViewModelStoreOwner =
    { activity as ViewModelStoreOwner }
