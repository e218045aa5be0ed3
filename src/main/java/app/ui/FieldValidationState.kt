package app.ui

import android.widget.EditText
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

class FieldValidationState<T>(validators: List<InputValidator>, initialValue: T) {

    /** A field that starts with no value. */
    @Suppress("UNCHECKED_CAST")
    constructor(validators: List<InputValidator>) : this(validators, null as T)

    /**
     * A field that starts with [initialValue], null for the callers here; they pass the
     * default-argument mask of the call as [defaults], which changes nothing.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    constructor(validators: List<InputValidator>, initialValue: T?, defaults: Any?) : this(validators, initialValue as T)

    @JvmField
    val value = ObservableField(initialValue)

    @JvmField
    val touched = ObservableBoolean(false)

    /**
     * One flag per validator, each starting true; equal validators collapse into a single map
     * entry.
     */
    @JvmField
    val enabledFlags: Map<InputValidator, ObservableBoolean> =
        validators.fold(mutableMapOf<InputValidator, ObservableBoolean>()) { acc, validator ->
            acc[validator] = ObservableBoolean(true)
            acc
        }

    @JvmField
    val activeTags: ObservableField<List<String>> = InvalidMessages(this, *enabledFlags.values.toTypedArray())

    val valid: ObservableBoolean = FormValidityFlag(this, touched, activeTags)

    /** [valid] as the bindings read it: whether the field shows its error. */
    @JvmField
    val errorVisible: ObservableBoolean = valid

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

    /** [peekValue] under the name the forms written in Java call it by. */
    fun getValue(): T? = value.get()

    fun valueOrDefault(defaultValue: T): T {
        return value.get() ?: defaultValue
    }

    /**
     * Re-evaluated on every get from activeTags; a null tag list counts as the tag being absent.
     */
    /** [isTagAbsent] under the name the bindings call it by. */
    fun validity(tag: String): ObservableBoolean = isTagAbsent(tag)

    fun isTagAbsent(tag: String): ObservableBoolean =
        object : ObservableBoolean(activeTags) {
            override fun get(): Boolean {
                return activeTags.get()?.none { it == tag } ?: true
            }
        }

    /**
     * A null tag is validated as an empty string.
     */
    /** Whether the rule tagged [tag] passes: [isTagAbsent] under the form's name for it. */
    fun isRulePassing(tag: String): ObservableBoolean = isTagAbsent(tag)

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
