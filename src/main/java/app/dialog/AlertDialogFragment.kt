/*
 * Shows a dialog with an optional title, an optional HTML description and a row of equal-width
 * buttons, one for each action string. The factory methods put the texts and flags into the
 * fragment arguments and set the click callback as a plain field. onViewCreated reads the
 * arguments back to fill the views and to show or hide them, and onStart applies the outside-tap
 * flag after the base class has set up the window. The binding exists only between onCreateView
 * and onDestroyView.
 */
package app.dialog

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.core.view.children
import databinding.FragmentAlertDialogBinding
import app.ui.hide
import app.ui.show
import com.bpc.fismobile.R

class AlertDialogFragment : BaseDialogFragment() {

    companion object Factory {

        /**
         * Refers to the companion object itself, exposed as a static field so Java callers can
         * reach the factory.
         */
        @JvmField
        val FACTORY = this

        @JvmOverloads
        fun newInstance(
            description: String?, title: String?, actions: Array<String>,
            lastActionBold: Boolean = true, cancelable: Boolean = true, actionListener: ((Int) -> Unit)? = null,
            // The action listener under the other names the screens pass it by
            listener: ((Int) -> Unit)? = null,
            onButtonClick: ((Int) -> Unit)? = null,
            handler: ((Int) -> Unit)? = null,
            navigator: ((Int) -> Unit)? = null
        ): AlertDialogFragment {

            return AlertDialogFragment().apply {
                // The first non-null callback wins, in this order; with only handler passed,
                // handler becomes the listener.
                this.actionListener = actionListener ?: listener ?: onButtonClick ?: handler ?: navigator

                // These keys must match the ones onViewCreated reads; "CANCELABLE_TOUCH_OUTSIDE"
                // is added only by the vararg overload.
                arguments = bundleOf(
                    "title" to title,
                    "description" to description,
                    "actions" to actions,
                    "LAST_ACTION_BOLD" to lastActionBold
                )

                this@apply.isCancelable = cancelable
            }
        }

        /**
         * [newInstance] with the title first and the actions given one by one. With
         * [cancelableTouchOutside] false, a tap outside the dialog does not dismiss it.
         */
        @JvmName("newInstanceWithActions")
        fun newInstance(
            title: String?, description: String?, vararg actions: String,
            cancelableTouchOutside: Boolean = true, cancelable: Boolean = true, listener: ((Int) -> Unit)? = null
        ): AlertDialogFragment = newInstance(description, title, arrayOf(*actions), cancelable = cancelable, actionListener = listener)
            .apply { arguments?.putBoolean("CANCELABLE_TOUCH_OUTSIDE", cancelableTouchOutside) }
    }

    /**
     * Null before onCreateView and after onDestroyView, so every later use goes through safe
     * calls.
     */
    var binding: FragmentAlertDialogBinding? = null

    /**
     * Receives the tapped action's index; it is not stored in the arguments, so a fragment rebuilt
     * by the system starts with it null.
     */
    @JvmField
    var actionListener: ((pos: Int) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = FragmentAlertDialogBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val arguments = arguments

        // Without arguments, the views keep their layout defaults and no buttons are added.
        if (arguments == null) return

        binding?.title?.apply {
            // apply returns the string itself, so the title view is hidden only when the key is
            // missing or null; an empty title still shows it.
            val title = arguments.getString("title")?.apply {
                text = this
            }

            if (title == null) {
                hide()
            } else {
                show()
            }
        }

        binding?.description?.apply {
            // Blank text counts as absent, so "" or "  " hides the view; other text is parsed as
            // HTML with CSS colours honoured.
            val description = arguments.getString("description")?.let {
                if (!it.isNullOrBlank()) HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_OPTION_USE_CSS_COLORS) else null
            }

            if (description == null) {
                hide()
            } else {
                text = description
                show()
            }
        }

        binding?.actions?.apply {

            // Buttons are appended in array order, so the index given to each listener is its
            // position in actions.
            arguments.getStringArray("actions")?.forEachIndexed { index, title ->

                val newButton = layoutInflater.inflate(R.layout.fragment_alert_dialog_action_item, this, false) as Button

                newButton.text = title

                (newButton.layoutParams as LinearLayout.LayoutParams).apply {
                    // A width of 0 with weight 1 splits the row evenly; three actions take a third
                    // each.
                    width = 0
                    weight = 1F
                }

                newButton.setOnClickListener(DialogClickListener(this@AlertDialogFragment, index))

                this@apply.addView(newButton)
            }

            // A missing key defaults to true, matching the factory default.
            val bold = arguments.getBoolean("LAST_ACTION_BOLD", true)

            if (bold) {
                // With an empty actions array there is no child and nothing is bolded; the cast
                // expects the last child to be a Button.
                children.lastOrNull()?.also {
                    (it as Button).setTypeface(null, Typeface.BOLD)
                }
            }
        }

    }

    override fun onStart() {
        super.onStart()
        // Only an explicit false turns off outside-tap dismissal; a missing key leaves the dialog
        // default.
        if (arguments?.getBoolean("CANCELABLE_TOUCH_OUTSIDE", true) == false) {
            dialog?.setCanceledOnTouchOutside(false)
        }
    }

    override fun onDestroyView() {
        // Cleared before super so no views are held after the view is destroyed.
        binding = null
        super.onDestroyView()
    }
}
