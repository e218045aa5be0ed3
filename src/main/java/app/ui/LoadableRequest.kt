/*
 * Runs a suspend call in a caller-supplied coroutine scope and reports its progress through three
 * LiveData streams: a loading flag, the result, and ApiException errors. load is the single path,
 * and launch and loadInScope wrap their blocks and pass them on to it. observe picks one callback
 * per stream from its many alias parameters and registers lifecycle-bound observers for the ones
 * given.
 */
package app.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.clicks.ObserverCallback
import com.zenrador.fismobile.api.ApiException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

open class LoadableRequest<T>(
    consumable: Boolean = false
) {
    /**
     * Public so callers can watch the flag directly; it is true while a block runs and false after
     * the block returns or throws ApiException.
     */
    val loading = ConsumableLiveData<Boolean>()
    private val error = ConsumableLiveData<ApiException>()
    private val data: MutableLiveData<T> =
        if (consumable) ConsumableLiveData() else MutableLiveData()

    /**
     * Reads the result stream's current value, which stays null until a block first returns.
     */
    val value: T?
        get() = data.value

    fun load(
        scope: CoroutineScope,
        block: suspend () -> T
    ) {
        // The streams are assigned through value, so the scope must run on the main thread, since
        // LiveData.setValue throws on other threads.
        scope.launch {
            loading.value = true
            try {
                // Loading is cleared before the result is stored, so loading observers are
                // notified ahead of success observers.
                block().also { result ->
                    loading.value = false
                    data.value = result
                }
            } catch (e: ApiException) {
                loading.value = false
                error.source.value = ConsumableValue(e)
            }
        }
    }

    /**
     * Like [load], for a block that runs in a coroutine scope of its own. The block is called from
     * a lambda, so that it resumes through the scope's dispatcher even when it is a class of its own.
     */
    fun launch(
        scope: CoroutineScope,
        block: suspend CoroutineScope.() -> T
    ) {
        // coroutineScope returns only after every child the block starts has finished, and a
        // failure in a child is rethrown here, so an ApiException from a child reaches the catch
        // in load.
        load(scope) { coroutineScope { block() } }
    }

    fun loadInScope(
        scope: CoroutineScope,
        block: suspend () -> T
    ) {
        // Behaves the same as calling load with the block directly.
        load(scope) { block() }
    }

    fun observe(
        viewLifecycleOwner: LifecycleOwner,
        onSuccess: ((value: T) -> Unit)? = null,
        onLoading: (() -> Unit)? = null,
        onLoaded: (() -> Unit)? = null,
        onError: ((ApiException) -> Unit)? = null,
        // The same four callbacks under the other names the screens pass them by. Of each group,
        // the first one given is used.
        success: ((value: T) -> Unit)? = null,
        state: ((value: T) -> Unit)? = null,
        onData: ((value: T) -> Unit)? = null,
        onResult: ((value: T) -> Unit)? = null,
        onResponse: ((value: T) -> Unit)? = null,
        onChange: ((value: T) -> Unit)? = null,
        loading: (() -> Unit)? = null,
        showLoading: (() -> Unit)? = null,
        showSpinner: (() -> Unit)? = null,
        request: (() -> Unit)? = null,
        onStart: (() -> Unit)? = null,
        onRequest: (() -> Unit)? = null,
        onRequestStart: (() -> Unit)? = null,
        onProgress: (() -> Unit)? = null,
        onInitiated: (() -> Unit)? = null,
        onLoadStart: (() -> Unit)? = null,
        onActive: (() -> Unit)? = null,
        pre: (() -> Unit)? = null,
        loaded: (() -> Unit)? = null,
        finished: (() -> Unit)? = null,
        onFinished: (() -> Unit)? = null,
        hideLoading: (() -> Unit)? = null,
        hideSpinner: (() -> Unit)? = null,
        spinnerVm: (() -> Unit)? = null,
        onFinish: (() -> Unit)? = null,
        onComplete: (() -> Unit)? = null,
        onDone: (() -> Unit)? = null,
        onFinally: (() -> Unit)? = null,
        onRequestFinish: (() -> Unit)? = null,
        onLoadEnd: (() -> Unit)? = null,
        onInactive: (() -> Unit)? = null,
        post: (() -> Unit)? = null,
        error: ((ApiException) -> Unit)? = null,
        exception: ((ApiException) -> Unit)? = null,
        failure: ((ApiException) -> Unit)? = null,
        onFailure: ((ApiException) -> Unit)? = null,
        onFailed: ((ApiException) -> Unit)? = null,
        onApiError: ((ApiException) -> Unit)? = null,
        onApiException: ((ApiException) -> Unit)? = null,
        onCatch: ((ApiException) -> Unit)? = null,
        onErrorHandler: ((ApiException) -> Unit)? = null,
        onRequestFailure: ((ApiException) -> Unit)? = null,
        onErrorResult: ((ApiException) -> Unit)? = null
    ) {
        // Each merged callback is the first non-null of its group in parameter order; for example,
        // passing both success and onChange calls only success.
        val onSuccess = onSuccess ?: success ?: state ?: onData ?: onResult ?: onResponse ?: onChange
        val onLoading = onLoading ?: loading ?: showLoading ?: showSpinner ?: request ?: onStart ?: onRequest
            ?: onRequestStart ?: onProgress ?: onInitiated ?: onLoadStart ?: onActive ?: pre
        val onLoaded = onLoaded ?: loaded ?: finished ?: onFinished ?: hideLoading ?: hideSpinner ?: spinnerVm
            ?: onFinish ?: onComplete ?: onDone ?: onFinally ?: onRequestFinish ?: onLoadEnd ?: onInactive ?: post
        // The local onErrorResult shadows the parameter of the same name, which is the last
        // fallback of its group.
        val onErrorResult = onError ?: error ?: exception ?: failure ?: onFailure ?: onFailed ?: onApiError
            ?: onApiException ?: onCatch ?: onErrorHandler ?: onRequestFailure ?: onErrorResult
        // The loading stream is observed only when a loading or loaded callback is given.
        if (onLoading != null || onLoaded != null) {
            // Each call to observe adds new observers, so calling it twice for one owner runs
            // every callback twice per change.
            this.loading.observe(viewLifecycleOwner, ObserverCallback(onLoading, onLoaded))
        }
        if (onSuccess != null) {
            // The value is handed to onSuccess as is, and the observer is removed when the owner's
            // lifecycle is destroyed.
            data.observe(viewLifecycleOwner, Observer { it.let(onSuccess) })
        }
        if (onErrorResult != null) {
            this.error.observe(viewLifecycleOwner, Observer { it.let(onErrorResult) })
        }
    }

    /**
     * [observe] under the name the withdrawal account screens call it by.
     */
    fun observeAlt(
        owner: LifecycleOwner,
        onSuccess: ((value: T) -> Unit)? = null,
        onLoading: (() -> Unit)? = null,
        onLoaded: (() -> Unit)? = null,
        onError: ((ApiException) -> Unit)? = null
    ) = observe(owner, onSuccess = onSuccess, onLoading = onLoading, onLoaded = onLoaded, onError = onError)

}
