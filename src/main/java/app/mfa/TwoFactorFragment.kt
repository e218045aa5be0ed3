/*
 * Runs the screen where the user enters a two-factor code. The layout is bound to the form state
 * of the view model that the subclass supplies, and its texts depend on the selected delivery
 * method. Three results are observed, each with the activity's spinner hooks: the two
 * code-delivery results show a confirmation dialog, and the verification result either hands over
 * to the subclass or navigates to an unable-to-proceed screen. API failures go through
 * handleError, which turns the kind of server error into navigation, a restart prompt or an error
 * dialog.
 */
package app.mfa

import app.ui2.showErrorDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.challenge.login.LoginViewModel
import databinding.FragmentTwoFaVerificationConfirmationBinding as TwoFaVerificationConfirmationBinding
import app.dialog.AlertDialogFragment
import app.navigation.NavigationActions
import app.profile.viewmodel.TwoFaViewModel
import app.ui.navigateWithSpecs
import app.ui.nullIfBlank
import app.ui.requireBaseActivityFragment
import app.ui.support.showMessageDialog
import app.ui.support.toBundle
import app.utils.maskEmailAddress
import app.utils.maskPhoneNumber
import app.utils.sendFragmentResult
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import com.bpc.fismobile.R
import com.zenrador.fismobile.api.ApiException
import com.zenrador.fismobile.api.isConfirmationCodeDoesntMatch
import com.zenrador.fismobile.api.isTimeOutException
import com.zenrador.fismobile.api.isTooManyAttempts
import com.zenrador.fismobile.api.isUserLocked
import com.zenrador.fismobile.model.twoFactorAuth.TwoFaResponse
import androidx.core.text.HtmlCompat
import signup.DeliveryMethod2

abstract class TwoFactorFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists and is not held after the view is gone.
     */
    private var binding: TwoFaVerificationConfirmationBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding's viewModel variable is the form state, so the layout's expressions resolve
        // against it; mfaViewModel must therefore already be available when the view is created.
        binding = TwoFaVerificationConfirmationBinding.inflate(inflater, container, false).also { viewBinding ->
            viewBinding.viewModel = mfaViewModel.formState
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding
        binding?.loadingView?.visibility = View.GONE

        val formState = mfaViewModel.formState
        // The typed code is cleared every time the view is created, including when the user
        // returns to this screen from the back stack.
        formState.codeInput.set("")

        // Only SMS and EMAIL change the titles and texts; any other method leaves the layout's
        // defaults in place.
        when (formState.selectedMethod) {
            DeliveryMethod2.SMS -> {
                binding?.titleView?.title = getString(R.string.sign_up_verification_title_mobile)
                binding?.titleView?.setSubTitle(R.string.sign_up_verification_confirmation_subtitle_mobile)
                binding?.contactText?.text = maskPhoneNumber(formState.message.get())
                binding?.enterCodeText?.text = getString(R.string.sign_up_verification_confirmation_enter_sms_code)
            }
            DeliveryMethod2.EMAIL -> {
                binding?.titleView?.title = getString(R.string.sign_up_verification_title_email)
                binding?.titleView?.setSubTitle(R.string.sign_up_verification_confirmation_subtitle_email)
                binding?.contactText?.text = maskEmailAddress(formState.phoneField.get())
                binding?.enterCodeText?.text = getString(R.string.sign_up_verification_confirmation_enter_email_code)
            }
            else -> Unit
        }

        binding?.primaryButton?.setOnClickListener {
            val nestedScrollView = binding?.nestedScrollView
            nestedScrollView?.smoothScrollTo(0, 0)
            mfaViewModel.sendCode()
        }
        binding?.secondaryButton?.setOnClickListener {
            showMessageDialog(
                title = getString(R.string.sign_up_restart_dialog_title),
                message = getString(R.string.sign_up_restart_dialog_message),
                okClickListener = RetryLambda(this)
            )
        }
        binding?.tertiaryButton?.setOnClickListener {
            showMessageDialog(
                title = getString(R.string.sign_up_help_dialog_title),
                message =  getString(R.string.sign_up_help_dialog_message)
            )
        }

        // Each observe call is given a success lambda, the activity's spinner show and hide, and
        // handleError, in that order. Both delivery results share the same handlers, so every
        // successful delivery shows the code-sent dialog.
        mfaViewModel.emailCodeResult.observe(
            viewLifecycleOwner,
            { showCodeSentDialog() }, requireBaseActivityFragment()::showSpinner,
            requireBaseActivityFragment()::hideSpinner,
            ::handleError)
        mfaViewModel.smsCodeResult.observe(
            viewLifecycleOwner,
            { showCodeSentDialog() }, requireBaseActivityFragment()::showSpinner,
            requireBaseActivityFragment()::hideSpinner,
            ::handleError)

        // SUCCESS hands control to the subclass. EXPIRED and ERROR both leave this screen with
        // their own message and a back action that closes the fragment.
        mfaViewModel.sendCodeResult.observe(
            viewLifecycleOwner,
            { result ->
                when (result) {
                    TwoFaResponse.SUCCESS -> onVerificationSucceeded()
                    TwoFaResponse.EXPIRED -> {
                        navigateToUnableProceed(
                                message = getString(R.string.two_fa_code_expired),
                                actions = NavigationActions.BackButtonAction.CLOSE_FRAGMENT
                        )
                    }
                    TwoFaResponse.ERROR -> {
                        navigateToUnableProceed(
                                message = getString(R.string.two_fa_code_not_valid),
                                actions = NavigationActions.BackButtonAction.CLOSE_FRAGMENT
                        )
                    }
                }
            }, requireBaseActivityFragment()::showSpinner,
            requireBaseActivityFragment()::hideSpinner,
            ::handleError)
    }

    /**
     * Each subclass supplies this. It is read from onCreateView onward.
     */
    protected abstract val mfaViewModel: TwoFaViewModel

    /**
     * Called only when sendCodeResult reports SUCCESS.
     */
    protected abstract fun onVerificationSucceeded()


    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    // Scoped to the hosting activity's view model store
    protected val viewModel: LoginViewModel by lazy {
        // This is resolved on first access. Accessing it while the fragment is detached fails at
        // the cast of activity.
        getSharedViewModel(LoginViewModel::class, null, { activity as ViewModelStoreOwner }, null)
    }

    private fun showCodeSentDialog() {
        requireBaseActivityFragment().showDialog(
            AlertDialogFragment.newInstance(
                getString(R.string.two_fa_code_sent),
                null,
                arrayOf(getString(android.R.string.ok))
            )
        )
    }

    /**
     * The error is inspected further only when the response code is 500, and the checks run in
     * order, so a code mismatch takes precedence over a locked user. A null exception, or any
     * other code such as 400, goes straight to showError.
     */
    private fun handleError(e: ApiException?) {
        if (e?.errorResponse?.code == 500) {
            if (e.isConfirmationCodeDoesntMatch()) {
                navigateToUnableProceed(
                        message = getString(R.string.mfa_error_incorrect_confirmation_code),
                        actions = NavigationActions.BackButtonAction.CLOSE_FRAGMENT
                )
            } else if (e.isUserLocked() || e.isTooManyAttempts()) {
                // A locked user or too many attempts gets a back action that forces logout,
                // instead of one that just closes the fragment.
                navigateToUnableProceed(
                        message = getString(R.string.mfa_error_challenge_questions),
                        actions = NavigationActions.BackButtonAction.FORCE_LOGOUT
                )
            } else if (e.isTimeOutException()) {
                // A timeout offers a restart prompt and keeps the user on this screen.
                showMessageDialog(
                        message = getString(R.string.two_fa_restart_message),
                        okClickListener = RetryLambda(this)
                )
            } else {
                showError(e)
            }
        } else {
            showError(e)
        }
    }

    private fun showError(e: ApiException?) {
        // The server description is shown with its HTML markup stripped to plain text. If the
        // description is null or blank, or is blank after stripping (for example "<br>"), the
        // generic unknown-error text is shown instead.
        requireBaseActivityFragment().showErrorDialog(message = e?.errorResponse?.description?.nullIfBlank()?.let { HtmlCompat.fromHtml(it, 63).toString() }?.nullIfBlank() ?: getString(R.string.unknown_error_message))
    }

    /**
     * By default this sends a result keyed "MFA" that carries restartMfaFlow = true, so whatever
     * listens on that key decides how to restart. Subclasses may override it.
     */
    protected open fun restartMfaFlow() {
        sendFragmentResult("MFA", toBundle("restartMfaFlow" to true))
    }

    private fun navigateToUnableProceed(message: String, actions: NavigationActions.BackButtonAction) {
        // The message and back action go in the arguments bundle under MESSAGE_KEY and
        // BACK_BUTTON_ACTION. Because the pop-up is inclusive, the delivery selection and
        // everything above it leave the back stack.
        navigateWithSpecs(R.id.two_factor_unable_proceed_action,
                toBundle("MESSAGE_KEY" to message.nullIfBlank(),
                        "BACK_BUTTON_ACTION" to actions)) { builder ->
            // Pop back to the code delivery selection, inclusive
            builder.setPopUpTo(R.id.two_factor_select_code_delivery_fragment, true)
        }
    }

    companion object {
        private const val NO_REQUEST_CODE = 0
    }
}
