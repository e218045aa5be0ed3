package ui

import androidx.lifecycle.LifecycleOwner
import app.ui.LoadableRequest
import com.zenrador.fismobile.api.ApiException

/**
 * [LoadableRequest.observe] for a screen that follows every state of the request. [state],
 * [finished] and [error] are the result, loaded and error callbacks under their other names.
 */
fun <T> LoadableRequest<T>.observeState(
    owner: LifecycleOwner,
    onSuccess: ((value: T) -> Unit)? = null,
    onLoading: (() -> Unit)? = null,
    onLoaded: (() -> Unit)? = null,
    onError: ((ApiException) -> Unit)? = null,
    state: ((value: T) -> Unit)? = null,
    finished: (() -> Unit)? = null,
    error: ((ApiException) -> Unit)? = null
) = observe(
    owner,
    onSuccess = onSuccess ?: state,
    onLoading = onLoading,
    onLoaded = onLoaded ?: finished,
    onError = onError ?: error
)

/**
 * [LoadableRequest.observe] with the request passed as the first argument.
 */
fun <T> observe(
    request: LoadableRequest<T>,
    owner: LifecycleOwner,
    onSuccess: ((value: T) -> Unit)? = null,
    onLoading: (() -> Unit)? = null,
    onLoaded: (() -> Unit)? = null,
    onError: ((ApiException) -> Unit)? = null
) = request.observe(owner, onSuccess = onSuccess, onLoading = onLoading, onLoaded = onLoaded, onError = onError)
