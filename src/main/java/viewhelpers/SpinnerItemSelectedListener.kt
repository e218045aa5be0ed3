package viewhelpers

import com.zenrador.fismobile.view.AutoSizeFontSpinnerView

/**
 * Shows the item picked in the spinner as the view's text.
 */
class SpinnerItemSelectedListener(private val view: AutoSizeFontSpinnerView) : (Int) -> Unit {
    override fun invoke(position: Int) {
        view.binding.text.text = view.binding.spinner.adapter?.takeIf { position in 0 until it.count }
            ?.getItem(position) as? String
    }
}
