package viewhelpers

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.zenrador.fismobile.view.AutoSizeFontEditText
import com.zenrador.fismobile.view.AutoSizeFontTextView

/**
 * Fits the edit text's size to its width after each change.
 */
class EditTextAutoSizeWatcher(private val view: AutoSizeFontEditText) : TextWatcher {
    override fun afterTextChanged(s: Editable?) = view.fitTextToWidth(s)

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}

/**
 * Sets the width threshold to a quarter of the width at the first layout, then removes itself.
 */
class EditTextLayoutChangeListener(private val view: AutoSizeFontEditText) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        view.removeOnLayoutChangeListener(this)
        view.widthThreshold = view.width / 4
    }
}

/**
 * Fits the text view's size to its width after each change.
 */
class TextViewAutoSizeWatcher(private val view: AutoSizeFontTextView) : TextWatcher {
    override fun afterTextChanged(s: Editable?) = view.fitTextToWidth(s)

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}

/**
 * Sets the width threshold to a quarter of the width at the first layout, then removes itself.
 */
class TextViewLayoutChangeListener(private val view: AutoSizeFontTextView) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        view.removeOnLayoutChangeListener(this)
        view.widthThreshold = view.width / 4
    }
}
