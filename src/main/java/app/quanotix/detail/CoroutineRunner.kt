package app.quanotix.detail

import app.service.DeviceParametersProvider
import app.ui.LoadableRequest
import com.zenrador.fismobile.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

/**
 * A [LoadableRequest] bound to the device parameters, so that a block can be given the signed-in
 * user. The user is read when the block starts; with none signed in, requireUserInfo throws.
 */
open class CoroutineRunner<T>(
    private val parametersProvider: DeviceParametersProvider,
    consumable: Boolean
) : LoadableRequest<T>(consumable) {

    /**
     * Like [launch], for a block that takes the signed-in user and the scope it runs in.
     */
    fun loadWithUser(scope: CoroutineScope, block: suspend (UserInfo, CoroutineScope) -> T) {
        launch(scope) { block(parametersProvider.requireUserInfo(), this) }
    }

    fun launch(scope: CoroutineScope, block: suspend (UserInfo, CoroutineScope) -> T) = loadWithUser(scope, block)

    fun load(scope: CoroutineScope, block: suspend (UserInfo, CoroutineScope) -> T) = loadWithUser(scope, block)

    fun loadInScope(scope: CoroutineScope, block: suspend (UserInfo, CoroutineScope) -> T) = loadWithUser(scope, block)

    // The two ways of starting a request, without and with the user, under the other names the
    // view models and screens call them by. The view models written in Java start theirs with
    // observe(scope, block) from their constructors.

    fun observe(scope: CoroutineScope, block: suspend CoroutineScope.() -> T) = launch(scope, block)

    fun observe(scope: CoroutineScope, block: suspend (UserInfo, CoroutineScope) -> T) = loadWithUser(scope, block)

    fun launchLoad(scope: CoroutineScope, block: suspend CoroutineScope.() -> T) = launch(scope, block)

    fun launchLoad(scope: CoroutineScope, block: suspend (UserInfo, CoroutineScope) -> T) = loadWithUser(scope, block)

    fun loadAsync(scope: CoroutineScope, block: suspend CoroutineScope.() -> T) = launch(scope, block)

    fun loadAsync(scope: CoroutineScope, block: suspend (UserInfo, CoroutineScope) -> T) = loadWithUser(scope, block)

    fun reload(scope: CoroutineScope, block: suspend CoroutineScope.() -> T) = launch(scope, block)

    fun reload(scope: CoroutineScope, block: suspend (UserInfo, CoroutineScope) -> T) = loadWithUser(scope, block)

    fun launchIn(scope: CoroutineScope, block: suspend CoroutineScope.() -> T) = launch(scope, block)

    fun launchIn(scope: CoroutineScope, block: suspend (UserInfo, CoroutineScope) -> T) = loadWithUser(scope, block)

    fun launchWithUser(scope: CoroutineScope, block: suspend (UserInfo, CoroutineScope) -> T) = loadWithUser(scope, block)

    fun execute(scope: CoroutineScope, block: suspend (UserInfo, CoroutineScope) -> T) = loadWithUser(scope, block)
}
