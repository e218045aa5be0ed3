package utils

import androidx.lifecycle.LifecycleOwner
import app.ui.LoadableRequest

/**
 * Follows only the results of the request, not its loading or errors.
 */
fun <T> LoadableRequest<T>.observeChanges(owner: LifecycleOwner, onChanged: (value: T) -> Unit) =
    observe(owner, onSuccess = onChanged)
