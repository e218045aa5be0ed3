package app.ui

import android.widget.EditText
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

class FieldValidationState<T>(validators: List<InputValidator>, initialValue: T) {

    val value = ObservableField(initialValue)

    val touched = ObservableBoolean(false)

    /**
     * One flag per validator, each starting true; equal validators collapse into a single map
     * entry.
     */
    val enabledFlags: Map<InputValidator, ObservableBoolean> =
        validators.fold(mutableMapOf<InputValidator, ObservableBoolean>()) { acc, validator ->
            acc[validator] = ObservableBoolean(true)
            acc
        }

    val activeTags: ObservableField<List<String>> = InvalidMessages(this, *enabledFlags.values.toTypedArray())

    val valid: ObservableBoolean = FormValidityFlag(this, touched, activeTags)

    fun resolveTag(): String? {
        // When any validator is a FormattedTextValidator, the first one's current text is the tag;
        // otherwise the value's string form, or null for a null value.
        val firstMasked = enabledFlags.keys.firstOrNull { it is FormattedTextValidator }
        return if (firstMasked != null) (firstMasked as? FormattedTextValidator)?.currentText?.get() else peekValue()?.toString()
    }

    fun peekValue(): T? {
        return value.get()
    }

    fun currentValue(): T? = value.get()

    fun valueOrDefault(defaultValue: T): T {
        return value.get() ?: defaultValue
    }

    /**
     * Re-evaluated on every get from activeTags; a null tag list counts as the tag being absent.
     */
    fun isTagAbsent(tag: String): ObservableBoolean =
        object : ObservableBoolean(activeTags) {
            override fun get(): Boolean {
                return activeTags.get()?.none { it == tag } ?: true
            }
        }

    /**
     * A null tag is validated as an empty string.
     */
    fun allPassing(): Boolean = enabledFlags.keys.all { it.validate(resolveTag() ?: "") }

    fun markTouched() {
        touched.set(true)
    }

    fun requireValue(): T = value.get() ?: error("Value must be present here!")

    fun requestFocus(field: EditText?, onFocused: (() -> Unit)? = null) {
        field?.let {
            mainHandler.post {
                markTouched()
                it.requestFocus()
                onFocused?.invoke()
            }
        }
    }

}
