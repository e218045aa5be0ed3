package app.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ViewModelParameters
import org.koin.androidx.viewmodel.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * The view model of [clazz] that [scope] defines, kept in [storeOwner] (an activity, so that its
 * screens share it).
 */
fun <T : ViewModel> resolveActivityViewModel(
    owner: LifecycleOwner,
    clazz: Class<T>,
    scope: Scope,
    storeOwner: ViewModelStoreOwner,
    qualifier: Qualifier?,
    parameters: ParametersDefinition?
): T = scope.getViewModel(ViewModelParameters(clazz.kotlin, owner, qualifier, { storeOwner }, parameters))
