package receipt

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.zenrador.fismobile.view.CurrencyEditTextView
import com.zenrador.fismobile.view.GridSelectableView

/**
 * Keeps the last text of the currency field, and puts the currency prefix back when the focused
 * field is emptied.
 */
class CurrencyTextWatcher(private val view: CurrencyEditTextView) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        if (s != null && s.isEmpty() && view.hasFocus()) {
            view.insertPrefix()
        }
        view.lastText = view.text?.toString().orEmpty()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}

/**
 * A row click goes to the adapter's listener.
 */
class ItemClickListener(private val adapter: GridSelectableView.SelectableAdapter, val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.listener?.onClick(view)
    }
}

/**
 * Focusing the amount field of a row counts as a click on that row.
 */
class FocusChangeListener(
    private val adapter: GridSelectableView.SelectableAdapter,
    private val holder: GridSelectableView.SelectableViewHolder
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            adapter.listener?.onClick(holder.binding.root)
        }
    }
}
