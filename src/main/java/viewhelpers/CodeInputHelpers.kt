package viewhelpers

import android.annotation.SuppressLint
import android.text.InputFilter
import android.text.Spanned
import android.view.MotionEvent
import android.view.View
import com.zenrador.fismobile.view.ConfirmationCodeEditView

/**
 * Keeps only letters and digits of what is typed or pasted.
 */
object AlphanumericInputFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        val typed = source.subSequence(start, end)
        // Input that is all alphanumeric is accepted as it is.
        if (typed.isEmpty() || ConfirmationCodeEditView.ALPHANUMERIC_PATTERN.matcher(typed).matches()) return null
        return typed.filter { ConfirmationCodeEditView.ALPHANUMERIC_PATTERN.matcher(it.toString()).matches() }
    }
}

/**
 * A tap on any digit acts as a click on the code view, which focuses the hidden input.
 */
class DigitTouchListener(private val codeView: ConfirmationCodeEditView) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            codeView.performClick()
        }
        return true
    }
}
