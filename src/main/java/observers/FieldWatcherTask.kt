package observers

import android.widget.EditText
import app.ui.FieldValidationState

/**
 * Marks the field touched, focuses its edit text, then runs onFocused; posted, as
 * FieldValidationState.requestFocus posts the same steps.
 */
class FieldWatcherTask(
    private val state: FieldValidationState<*>,
    private val field: EditText,
    private val onFocused: (() -> Unit)?
) : Runnable {
    override fun run() {
        state.markTouched()
        field.requestFocus()
        onFocused?.invoke()
    }
}
