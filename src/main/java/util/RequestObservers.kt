package util

import androidx.lifecycle.LifecycleOwner
import app.ui.LoadableRequest
import com.zenrador.fismobile.api.ApiException

/**
 * [LoadableRequest.observe] under the names the result screens use: [fail] and [onInitiated] run
 * when the request starts, [onCanceled] when it ends, [onApiException] and [onFailed] on an error.
 */
fun <T> LoadableRequest<T>.observeResult(
    owner: LifecycleOwner,
    success: ((value: T) -> Unit)? = null,
    fail: (() -> Unit)? = null,
    onCanceled: (() -> Unit)? = null,
    onApiException: ((ApiException) -> Unit)? = null,
    onLoaded: ((value: T) -> Unit)? = null,
    onInitiated: (() -> Unit)? = null,
    onFailed: ((ApiException) -> Unit)? = null
) = observe(
    owner,
    onSuccess = success ?: onLoaded,
    onLoading = fail ?: onInitiated,
    onLoaded = onCanceled,
    onError = onApiException ?: onFailed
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
