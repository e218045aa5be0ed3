/*
 * Shows the onboarding greeting as a dialog fragment tied to the activity-shared
 * OnboardingViewModel, which is also set as the layout binding's variable. The close icon and the
 * onsite button each get a DialogClickListener with a different index. When the view model's
 * complete-onboarding request succeeds, the onboarding activity is finished, and while it loads
 * the host's spinner is shown.
 */
package app.ui3

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import databinding.FragmentOnboardingGreetingBinding as OnboardingGreetingBinding
import app.dialog.BaseDialogFragment
import app.ui.observeState
import app.ui.requireBaseActivityFragment
import app.ui.requireOnboardingActivity
import app.ui.support.requireNonNullReceiverAlt
import onboarding.OnboardingViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class OnboardingGreetingFragment : BaseDialogFragment() {

    val viewModel: OnboardingViewModel by sharedViewModel()

    /**
     * Nullable because it exists only between onCreateView and onDestroyView, so views are reached
     * through safe calls.
     */
    private var binding: OnboardingGreetingBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back press finishes the host activity rather than only dismissing the dialog.
        return object : Dialog(requireBaseActivityFragment(), theme) {
            override fun onBackPressed() {
                requireBaseActivityFragment().finish()
            }
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = OnboardingGreetingBinding.inflate(inflater, container, false)
        binding?.apply {
            viewModel = this@OnboardingGreetingFragment.viewModel
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cleared each time the view is created, so a value left in the shared view model does not
        // carry into this screen.
        viewModel.info = null

        binding?.ivCloseIcon?.apply {
            visibility = View.VISIBLE
            setOnClickListener(DialogClickListener(this@OnboardingGreetingFragment, 0))
        }

        binding?.btnOnsite?.apply {
            setOnClickListener(DialogClickListener(this@OnboardingGreetingFragment, 1))
        }

        // Bound to viewLifecycleOwner, so these callbacks stop once the view is destroyed.
        viewModel.completeOnboardingRequest.observeState(
            viewLifecycleOwner, onSuccess = {
                requireBaseActivityFragment()
                requireOnboardingActivity().finish()
            }, onLoading = requireBaseActivityFragment()::showSpinner,
            onError = { e ->
                requireNonNullReceiverAlt(this@OnboardingGreetingFragment, "Error during completing onboarding: $e")
            }
        )
    }

    override fun onDestroyView() {
        // Dropped before super so the fragment does not keep the destroyed view hierarchy alive.
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
