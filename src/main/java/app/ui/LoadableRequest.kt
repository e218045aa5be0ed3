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
    val loading = ConsumableLiveData<Boolean>()
    private val error = ConsumableLiveData<ApiException>()
    private val data: MutableLiveData<T> =
        if (consumable) ConsumableLiveData() else MutableLiveData()

    val value: T?
        get() = data.value

    fun load(
        scope: CoroutineScope,
        block: suspend () -> T
    ) {
        // The scope must run on the main thread, because setting value on LiveData requires it.
        scope.launch {
            loading.value = true
            try {
                // Loading is cleared before the result is set, so observers see loading end first.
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
     * Like [load], for a block that runs in a coroutine scope of its own.
     */
    fun launch(
        scope: CoroutineScope,
        block: suspend CoroutineScope.() -> T
    ) {
        load(scope) { coroutineScope(block) }
    }

    fun loadInScope(
        scope: CoroutineScope,
        block: suspend () -> T
    ) {
        load(scope) { block() }
    }

    fun observe(
        viewLifecycleOwner: LifecycleOwner,
        onSuccess: ((value: T) -> Unit)? = null,
        onLoading: (() -> Unit)? = null,
        onError: (() -> Unit)? = null,
        onErrorResult: ((ApiException) -> Unit)? = null
    ) {
        // The loading stream is observed only when a loading or error callback is given.
        if (onLoading != null || onError != null) {
            loading.observe(viewLifecycleOwner, ObserverCallback(onLoading, onError))
        }
        if (onSuccess != null) {
            data.observe(viewLifecycleOwner, Observer { it.let(onSuccess) })
        }
        if (onErrorResult != null) {
            error.observe(viewLifecycleOwner, Observer { it.let(onErrorResult) })
        }
    }

}
