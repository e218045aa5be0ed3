package app.ui.support

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

/*
 * Kotlin entry points for the statics of ViewHelpers. Where callers pass the receiver as the first
 * argument, a plain function stands beside the extension.
 */

fun Fragment.findNavController() = ViewHelpers.findNavController(this)

fun Fragment.navController() = ViewHelpers.findNavController(this)

@JvmName("navControllerOf")
fun navController(fragment: Fragment) = ViewHelpers.findNavController(fragment)

fun Any.requireNonNullReceiver(message: String) = ViewHelpers.requireNonNullReceiver(this, message)

@JvmName("requireNonNullReceiverOf")
fun requireNonNullReceiver(receiver: Any, message: String) = ViewHelpers.requireNonNullReceiver(receiver, message)

fun Any.requireNonNullReceiverAlt(message: String) = ViewHelpers.requireNonNullReceiverAlt(this, message)

@JvmName("requireNonNullReceiverAltOf")
fun requireNonNullReceiverAlt(receiver: Any, message: String) = ViewHelpers.requireNonNullReceiverAlt(receiver, message)

fun Fragment.getFragmentScope() = ViewHelpers.getFragmentScope(this)

fun ComponentActivity.getActivityScope() = ViewHelpers.getActivityScope(this)

/**
 * The view model of clazz, stored in the owner that from gives (a navigation graph's back stack
 * entry, so that the screens of one graph share it).
 */
fun <T : ViewModel> scopedViewModel(
    fragment: Fragment,
    clazz: KClass<T>,
    qualifier: Qualifier?,
    from: () -> ViewModelStoreOwner,
    parameters: ParametersDefinition?
): T = fragment.getSharedViewModel(clazz, qualifier, from, parameters)
