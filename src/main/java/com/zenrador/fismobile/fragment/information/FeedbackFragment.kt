/*
 * Shows a feedback form whose send button is enabled only while the typed text length lies within
 * a minimum and maximum read from integer resources. Each edit recolours the two limit hints and
 * updates the button. The outcome of viewModel.sendRequest is observed with four handlers: on
 * success it logs an analytics event and shows a success dialog, it shows and hides the activity
 * spinner while loading, and on an ApiException it shows and logs the error.
 */
package com.zenrador.fismobile.fragment.information

import analytics.events.AnalyticsEvents
import android.app.AlertDialog
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.ui2.DialogClickListener
import app.ui2.ScreenClickListener
import androidx.core.content.ContextCompat
import com.bpc.fismobile.R
import com.zenrador.fismobile.api.ApiException
import app.ui.requireBaseActivityFragment
import databinding.FragmentFeedbackBinding
import app.feedback.FeedbackViewModel
import app.ui.support.logError
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.properties.Delegates

class FeedbackFragment : Fragment() {

    val viewModel: FeedbackViewModel by viewModel()

    @JvmField var binding: FragmentFeedbackBinding? = null

    /**
     * notNull delegates throw IllegalStateException if read before onCreateView assigns them, so
     * onViewCreated and the text watcher depend on onCreateView running first.
     */
    private var minChars by Delegates.notNull<Int>()
    private var maxChars by Delegates.notNull<Int>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        maxChars = resources.getInteger(R.integer.feedback_max_chars)
        minChars = resources.getInteger(R.integer.feedback_min_chars)
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_feedback, container, false)
        // The !! cannot fail because binding was assigned on the line above.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.minCharsText?.text = String.format(getString(R.string.feedback_validation_min), minChars)
        binding?.maxCharsText?.text = String.format(getString(R.string.feedback_validation_max), maxChars)

        binding?.feedbackText?.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // A null Editable is treated as empty text, so its length counts as 0.
                    val text = s ?: SpannableStringBuilder()
                    val length = text.length
                    // Colours are resolved from the context on every edit, which requires the
                    // fragment to be attached while the user types.
                    val green = ContextCompat.getColor(requireContext(), R.color.green)
                    val red = ContextCompat.getColor(requireContext(), R.color.error_red)
                    binding?.minCharsText?.setTextColor(if (length < minChars) red else green)
                    binding?.maxCharsText?.setTextColor(if (length > maxChars) red else green)
                    // The range includes both ends. With min 10 and max 500, length 9 makes the
                    // min hint red and disables the button, 10 enables it, and 501 makes the max
                    // hint red and disables it again. If min were greater than max, the range
                    // would be empty and the button would never enable.
                    binding?.sendButton?.isEnabled = length in minChars..maxChars
                }
            }
        )

        binding?.sendButton?.setOnClickListener(ScreenClickListener(this))

        viewModel
            .sendRequest
            .run {
                observe(
                    viewLifecycleOwner,
                    {
                        // The analytics event is logged before the dialog is built, so it is
                        // recorded even if showing the dialog fails.
                        requireBaseActivityFragment().analytics().logEvent(AnalyticsEvents.FEEDBACK_SENT)
                        // Because the dialog is not cancelable, back or an outside tap cannot
                        // dismiss it, and only the OK button's DialogClickListener can.
                        AlertDialog.Builder(requireContext())
                            .setCancelable(false)
                            .setTitle(getString(R.string.feedback_send_success))
                            .also {
                                it.setPositiveButton(
                                    R.string.ok,
                                    DialogClickListener(this@FeedbackFragment)
                                )
                                    .show()
                            }
                    },
                    requireBaseActivityFragment()::showSpinner,
                    requireBaseActivityFragment()::hideSpinner,
                    { throwable: ApiException ->
                        requireBaseActivityFragment().showError(throwable)
                        this@FeedbackFragment.logError("Error sending feedback: $throwable")
                    }
                )
            }
    }

    override fun onDestroyView() {
        // Clearing binding stops the fragment from holding the destroyed view, and the watcher's
        // null-safe binding?. calls then do nothing.
        binding = null
        super.onDestroyView()
    }
}
