package observers

import android.text.Editable
import com.zenrador.fismobile.view.CurrencyEditTextView

/**
 * Puts the cursor at the end of the text.
 */
class SelectionRunnable(private val view: CurrencyEditTextView, private val editable: Editable) : Runnable {
    override fun run() {
        view.setSelection(editable.length)
    }
}
