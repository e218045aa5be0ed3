/*
 * Abstract fragment where the user picks how a two-factor code is delivered; subclasses supply the
 * view model and handle the chosen method. onCreateView binds the layout to the view model's form
 * state. onViewCreated then links the checkboxes to that state, observes the SMS and email code
 * requests, and leaves for an unable-to-proceed screen when no usable method is configured. Failed
 * requests go through handleApiError, which maps the error kind to a dialog, the lockout screen or
 * the host's generic handler. The binding exists only between onCreateView and onDestroyView.
 */
package app.mfa

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.databinding.TwoFactorVerificationBinding
import app.profile.viewmodel.TwoFaViewModel
import app.signup.CheckedChangeListener
import signup.DeliveryMethod2
import app.navigation.NavigationActions.BackButtonAction
import app.ui.listeners.DispatchingClickListener
import app.ui.messages.ClickActionListener
import app.ui.navigateWithSpecs
import app.ui.requireBaseActivityFragment
import app.ui.support.showMessageDialog
import app.ui.support.toBundle
import com.bpc.fismobile.R
import com.zenrador.fismobile.api.ApiException
import com.zenrador.fismobile.api.isExceedNumber
import com.zenrador.fismobile.api.isTimeOutException
import com.zenrador.fismobile.api.isTooManyAttempts
import com.zenrador.fismobile.api.isUnauthorized500
import com.zenrador.fismobile.api.isUserLocked

abstract class TwoFactorFragment2 : Fragment() {

    abstract fun onVerificationTypeSelected(verificationType: DeliveryMethod2)

    abstract fun getViewModel(): TwoFaViewModel

    private var binding: TwoFactorVerificationBinding? = null

    /**
     * Popping up to and including the delivery selection fragment keeps Back from returning to it.
     * The back button action passed here decides what Back does on the lockout screen.
     */
    fun showAccountLockedOut(backButtonAction: BackButtonAction) {
        val message = getString(R.string.user_account_is_locked_out)
        navigateWithSpecs(this, R.id.two_factor_unable_proceed_action, toBundle("MESSAGE_KEY" to message, "BACK_BUTTON_ACTION" to backButtonAction)) {
            it.setPopUpTo(R.id.two_factor_select_code_delivery_fragment, true)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TwoFactorVerificationBinding.inflate(inflater, container, false).apply {
            viewModel = this@TwoFactorFragment2.getViewModel().formState
        }
        // The non-null assertion holds because binding was assigned just above.
        return binding!!.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val formState = getViewModel().formState

        binding?.let { binding ->
            binding.progressBar.visibility = View.GONE
            val checkBoxes = arrayOf<CheckBox?>(binding.checkBox1, binding.checkBox2, binding.checkBox3)
            // Indexes count only the checkboxes that remain after filterNotNull, so if checkBox1
            // were null, checkBox2 would report index 0 to the form state.
            checkBoxes.filterNotNull().forEachIndexed { i, cb ->
                cb.setOnCheckedChangeListener(CheckedChangeListener(formState, i))
            }
        }

        // On success the subclass gets SMS as the selected method. The host's showSpinner and
        // hideSpinner are passed along, and any ApiException is routed to handleApiError.
        getViewModel().smsCodeResult.observe(viewLifecycleOwner,
            { onVerificationTypeSelected(DeliveryMethod2.SMS) },
            requireBaseActivityFragment(this)::showSpinner,
            requireBaseActivityFragment(this)::hideSpinner, {
                handleApiError(this, it)
            })
        getViewModel().emailCodeResult.observe(viewLifecycleOwner,
            { onVerificationTypeSelected(DeliveryMethod2.EMAIL) },
            requireBaseActivityFragment(this)::showSpinner,
            requireBaseActivityFragment(this)::hideSpinner, {
                handleApiError(this, it)
            })

        // final validation that we actually have one of our preferred methods configured
        val hasDeliveryMethod =
            ((formState.deliveryMethod == DeliveryMethod2.EMAIL || formState.deliveryMethod == DeliveryMethod2.BOTH) && !formState.email.get().isNullOrBlank()) ||
                ((formState.deliveryMethod == DeliveryMethod2.SMS || formState.deliveryMethod == DeliveryMethod2.BOTH) && !formState.deliveryOptions.get().isNullOrEmpty())
        // Each channel needs both an allowed delivery method and contact data. For example, BOTH
        // with a blank email but non-empty delivery options passes, while EMAIL with a blank email
        // fails. Unlike showAccountLockedOut, this path sends no message, only CLOSE_FRAGMENT.
        if (!hasDeliveryMethod) {
            navigateWithSpecs(this, R.id.two_factor_unable_proceed_action, toBundle("BACK_BUTTON_ACTION" to BackButtonAction.CLOSE_FRAGMENT)) {
                it.setPopUpTo(R.id.two_factor_select_code_delivery_fragment, true)
            }
        }

        binding?.primaryButton?.setOnClickListener(ClickActionListener(formState, this))
        binding?.secondaryButton?.setOnClickListener(DispatchingClickListener(this))
    }

    companion object {
        const val defaultFlag = 0
        const val CLINIT = 0

        /**
         * A null exception, or one without an error response, goes straight to the generic
         * handler. Otherwise the checks run in order, so an unauthorized 500 wins over the lockout
         * and timeout cases. Lockout-type errors force logout on Back, and a timeout offers a
         * restart of the flow.
         */
        fun handleApiError(fragment: TwoFactorFragment2, e: ApiException?) {
            if (e == null || e.errorResponse == null) {
                requireBaseActivityFragment(fragment).handleError(e, null)
            } else {
                when {
                    e.isUnauthorized500() -> fragment.showMessageDialog(message = e.errorResponse.description, cancelable = false, onClose = { fragment.findNavController().navigate(R.id.action_reload) })
                    e.isExceedNumber() || e.isUserLocked() || e.isTooManyAttempts() -> fragment.showAccountLockedOut(BackButtonAction.FORCE_LOGOUT)
                    e.isTimeOutException() -> {
                        fragment.showMessageDialog(message = fragment.getString(R.string.two_fa_restart_message), cancelable = false, onClose = { fragment.findNavController().navigate(R.id.action_restart_mfa) })
                    }
                    else -> requireBaseActivityFragment(fragment).handleError(e, null)
                }
            }
        }
    }


    override fun onDestroyView() {
        // The binding is cleared so the fragment keeps no view references after its view is
        // destroyed.
        binding = null
        super.onDestroyView()
    }
}
