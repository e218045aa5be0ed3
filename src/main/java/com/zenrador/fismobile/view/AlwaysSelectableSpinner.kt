/*
 * A spinner that reports every setSelection call to registered callbacks, even when the position
 * is already selected.
 */
package com.zenrador.fismobile.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSpinner

class AlwaysSelectableSpinner : AppCompatSpinner {

    // Notified on every selection, including re-selection of the current position
    private val selectionListeners = mutableListOf<(Int) -> Unit>()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    fun addSelectionListener(listener: (Int) -> Unit) {
        selectionListeners.add(listener)
    }

    /**
     * Listeners run before the base class, so they get the requested position while
     * selectedItemPosition still holds the old one; the animated overload below does the same.
     */
    override fun setSelection(position: Int) {
        selectionListeners.forEach { listener ->
            listener(position)
        }
        super.setSelection(position)
    }

    override fun setSelection(position: Int, animate: Boolean) {
        selectionListeners.forEach { listener ->
            listener(position)
        }
        super.setSelection(position, animate)
    }
}
