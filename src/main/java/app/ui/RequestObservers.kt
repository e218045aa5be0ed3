package app.ui

import androidx.lifecycle.LifecycleOwner
import com.zenrador.fismobile.api.ApiException

/**
 * [LoadableRequest.observe] for a screen that follows every state of the request.
 */
fun <T> LoadableRequest<T>.observeState(
    owner: LifecycleOwner,
    onSuccess: ((value: T) -> Unit)? = null,
    onLoading: (() -> Unit)? = null,
    onLoaded: (() -> Unit)? = null,
    onError: ((ApiException) -> Unit)? = null
) = observe(owner, onSuccess = onSuccess, onLoading = onLoading, onLoaded = onLoaded, onError = onError)

/**
 * [LoadableRequest.observe] where the pending callback is the one shown while the request runs.
 */
fun <T> LoadableRequest<T>.observeWithDefaults(
    owner: LifecycleOwner,
    onSuccess: ((value: T) -> Unit)? = null,
    pendingPredicate: (() -> Unit)? = null,
    onLoaded: (() -> Unit)? = null,
    onFailure: ((ApiException) -> Unit)? = null
) = observe(owner, onSuccess = onSuccess, onLoading = pendingPredicate, onLoaded = onLoaded, onError = onFailure)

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
