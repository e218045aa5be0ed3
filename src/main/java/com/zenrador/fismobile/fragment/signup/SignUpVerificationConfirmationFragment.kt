/*
 * Drives the sign-up screen where the user enters the code sent by email or SMS and then sees the
 * result. It reads the verification model held in a sign-up view model that is shared across the
 * sign-up navigation graph. It sets the header texts for the chosen delivery method and gives
 * three buttons the same click listener type, told apart by an integer. Two observed streams, one
 * for resending the code and one for the validation answer, show and hide a spinner around each
 * request. They then route to the credentials, employee or unable-to-register screens, and
 * navigateByFlowType is the shared exit that clears verification state before leaving.
 */
package com.zenrador.fismobile.fragment.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import com.bpc.fismobile.R
import app.ui.navigateIfNotCurrent
import app.ui.navigateWithSpecsNoBundle
import app.ui.requireBaseActivityFragment
import app.ui.support.requireNonNullReceiver
import app.ui.support.showMessageDialog
import app.ui.support.toBundle
import app.ui2.SpinnerController
import databinding.FragmentTwoFaVerificationConfirmationBinding as TwoFaVerificationConfirmationBinding
import app.signup.VerificationConfirmationClickListener
import app.utils.maskEmailAddress
import app.utils.maskPhoneNumber
import signup.DeliveryMethod2 as DeliveryMethod
import signup.FlowType
import signup.SignUpViewModel
import com.zenrador.fismobile.api.isConfirmationCodeDoesntMatch
import com.zenrador.fismobile.api.isExceedNumber
import com.zenrador.fismobile.api.isTimeOutException
import com.zenrador.fismobile.api.isTooManyAttempts
import com.zenrador.fismobile.model.signup.ValidationCodeStatus

class SignUpVerificationConfirmationFragment : Fragment() {

    // shared with the other screens of the sign up graph
    val viewModel: SignUpViewModel by sharedViewModel(null, {
        // The view model is scoped to the sign_up_graph back stack entry, so each screen that
        // resolves the same entry gets the same instance while the graph stays on the back stack;
        // getBackStackEntry throws if that graph is not on the back stack.
        findNavController().getBackStackEntry(R.id.sign_up_graph)
    })

    /**
     * Nullable because the view can be destroyed while the fragment lives on; it is set in
     * onCreateView and cleared in onDestroyView, so the safe calls below do nothing once the view
     * is gone.
     */
    private var binding: TwoFaVerificationConfirmationBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        return TwoFaVerificationConfirmationBinding.inflate(
            inflater,
            container,
            false
        ).also {
            // The layout's data binding variable gets the same verification model that
            // onViewCreated reads, so bound views and this code see one state.
            it.viewModel = viewModel.verificationViewModel.verificationModel
            binding = it
        }.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val verificationModel = viewModel.verificationViewModel.verificationModel
        // The model outlives this view in the shared view model, so any code typed on an earlier
        // visit is cleared here.
        verificationModel.codeInput.set("")
        // Only EMAIL and SMS change the texts; any other method leaves the layout's default texts.
        when (verificationModel.selectedMethod) {
            DeliveryMethod.EMAIL -> {
                binding?.verificationTitlePageView?.title = getString(R.string.sign_up_verification_title_email)
                binding?.verificationTitlePageView?.setSubTitle(R.string.sign_up_verification_confirmation_subtitle_email)
                binding?.verificationEmail?.text = maskEmailAddress(verificationModel.phoneField.get())
                binding?.verificationCodeLabel?.text = getString(R.string.sign_up_verification_confirmation_enter_email_code)
            }
            DeliveryMethod.SMS -> {
                binding?.verificationTitlePageView?.title = getString(R.string.sign_up_verification_title_mobile)
                binding?.verificationTitlePageView?.setSubTitle(R.string.sign_up_verification_confirmation_subtitle_mobile)
                binding?.verificationEmail?.text = maskPhoneNumber(verificationModel.message.get())
                binding?.verificationCodeLabel?.text = getString(R.string.sign_up_verification_confirmation_enter_sms_code)
            }
            else -> Unit
        }
        // The integer argument is the only thing that tells the three listeners apart, so each
        // value must stay paired with the button it is attached to.
        binding?.verificationContinueButton?.setOnClickListener(VerificationConfirmationClickListener(this, 0))
        binding?.verificationResend?.setOnClickListener(VerificationConfirmationClickListener(this, 1))
        binding?.verificationConfirmationCallSupport?.setOnClickListener(
            VerificationConfirmationClickListener(
                this,
                2
            )
        )

        // In the MODIFIED flow, a resend answer with a null or blank RSAId ends registration on
        // the unable-to-register screen; otherwise, and in every other flow, a dialog confirms the
        // resend. The spinner wrappers are passed as the show and hide callbacks.
        viewModel.resendAction.observe(
            viewLifecycleOwner,
            {
                if (viewModel.flowType == FlowType.MODIFIED) {
                    if (it?.RSAId.isNullOrBlank()) {
                        // popUpTo with inclusive false removes every destination above
                        // sign_up_fragment but keeps it, so going back from the target returns to
                        // sign_up_fragment.
                        navigateWithSpecsNoBundle(
                            R.id.unable_to_register_fragment,
                            navOptions = { builder ->
                                builder.setPopUpTo(R.id.sign_up_fragment, false)
                            }
                        )
                    }else {
                        showMessageDialog(
                            message = "Code was sent again"
                        )
                    }
                } else {

                    showMessageDialog(
                        message = "Code was sent again"
                    )
                }
            }, ShowSpinnerForSend(requireBaseActivityFragment()),
            HideSpinnerForSend(requireBaseActivityFragment()),
            onErrorHandler = { err ->
                requireBaseActivityFragment().showError(err)
                requireNonNullReceiver("Error during send verification: $err")
                if (err?.errorResponse?.code == 403) {
                    // On a 403 from resend, the error is shown first and then navigateByFlowType
                    // leaves verification, which also clears the verification state.
                    navigateByFlowType()
                }
            }
        )


        // Response checks run in order and the first match wins; for example, a response that both
        // mismatches and exceeds the limit gets the incorrect-code message.
        viewModel.onValidationResponse.observe(
            viewLifecycleOwner,
            {
                it?.let {
                    when {
                        it.isConfirmationCodeDoesntMatch() -> {
                            // The target screen reads its message and back-button behaviour from
                            // the MESSAGE_KEY and BACK_BUTTON_ACTION bundle entries; an incorrect
                            // code uses CLOSE_FRAGMENT.
                            navigateIfNotCurrent(
                                R.id.unable_to_register_fragment,
                                toBundle(
                                    "MESSAGE_KEY" to getString(R.string.mfa_error_incorrect_confirmation_code),
                                    "BACK_BUTTON_ACTION" to UnableToRegisterFragment.UnableToRegisterAction.CLOSE_FRAGMENT
                                )
                            )

                        }
                        // Exceeded attempts or a locked user get the locked-out message with
                        // FORCE_LOGOUT as the back action.
                        it.isExceedNumber() || it.isUserLocked() -> {
                            navigateIfNotCurrent(R.id.unable_to_register_fragment,
                                toBundle(
                                    "MESSAGE_KEY" to getString(R.string.user_account_is_locked_out),
                                    "BACK_BUTTON_ACTION" to UnableToRegisterFragment.UnableToRegisterAction.FORCE_LOGOUT
                                )
                            )
                        }
                        // STATUS_0 is the only status that moves on to credentials; any other
                        // non-null response reaches the else branch.
                        it.status == ValidationCodeStatus.STATUS_0 -> {
                            // proceed to Credentials screen
                            navigateWithSpecsNoBundle(R.id.sign_up_credentials_fragment,
                                navOptions = { builder ->
                                    builder.setPopUpTo(R.id.sign_up_fragment, false)
                                }
                            )
                        }
                        else -> {
                            // navigate depending on the flow type
                            if (viewModel.flowType == FlowType.MODIFIED) {
                                // Both flows clear verification state before leaving, as
                                // navigateByFlowType does; unlike that method, any flow other than
                                // MODIFIED, not just PRIMARY, goes to the employee screen.
                                viewModel.verificationViewModel.clear()
                                navigateWithSpecsNoBundle(R.id.unable_to_register_fragment,
                                    navOptions = { builder ->
                                        builder.setPopUpTo(R.id.sign_up_fragment, false)
                                    }
                                )
                            } else {
                                viewModel.verificationViewModel.clear()
                                navigateWithSpecsNoBundle(R.id.sign_up_employee_fragment,
                                    navOptions = { builder ->
                                        builder.setPopUpTo(R.id.sign_up_fragment, false)
                                    }
                                )
                            }
                        }
                    }
                }

            }, ShowSpinnerForVerify(requireBaseActivityFragment()),
            HideSpinnerForVerify(requireBaseActivityFragment()),
            onErrorHandler = { err ->
                when {
                    // Errors reuse the same two unable-to-register outcomes as responses. A
                    // timeout shows a restart dialog instead, and anything else goes to the
                    // activity's error display.
                    err?.isConfirmationCodeDoesntMatch == true -> {
                        navigateIfNotCurrent(
                            R.id.unable_to_register_fragment,
                            toBundle(
                                "MESSAGE_KEY" to getString(R.string.mfa_error_incorrect_confirmation_code),
                                "BACK_BUTTON_ACTION" to UnableToRegisterFragment.UnableToRegisterAction.CLOSE_FRAGMENT
                            )
                        )
                    }
                    (err?.isExceedNumber == true) || (err?.isTooManyAttempts == true) -> {
                        navigateIfNotCurrent(
                            R.id.unable_to_register_fragment,
                            toBundle(
                                "MESSAGE_KEY" to getString(R.string.user_account_is_locked_out),
                                "BACK_BUTTON_ACTION" to UnableToRegisterFragment.UnableToRegisterAction.FORCE_LOGOUT
                            )
                        )
                    }
                    // The timeout check comes after the mismatch and limit checks, so an error
                    // flagged as both is routed by the earlier case.
                    err?.isTimeOutException == true -> {
                        // cancelable is false so the dialog can only be left through its button,
                        // whose click is handled by SignUpVerificationConfirmationHandler.
                        showMessageDialog(
                            message = getString(R.string.two_fa_restart_message),
                            cancelable = false,
                            handleButtonClick = SignUpVerificationConfirmationHandler(this@SignUpVerificationConfirmationFragment)
                        )
                    }
                    else -> requireBaseActivityFragment().showError(err)
                }
                requireNonNullReceiver("Error during verification: $err")
            }
        )
    }

    /**
     * Clears the verification state and navigates depending on [FlowType].
     */
    fun navigateByFlowType() {
        // State is cleared before branching, so it is cleared even when the flow type matches
        // neither case and no navigation happens.
        viewModel.verificationViewModel.clear()
        when (viewModel.flowType) {
            FlowType.MODIFIED -> {
                navigateWithSpecsNoBundle(R.id.unable_to_register_fragment,
                    navOptions = { builder ->
                        builder.setPopUpTo(R.id.sign_up_fragment, false)
                    }
                )
            }
            FlowType.PRIMARY -> {
                navigateWithSpecsNoBundle(R.id.sign_up_employee_fragment,
                    navOptions = { builder ->
                        builder.setPopUpTo(R.id.sign_up_fragment, false)
                    }
                )
            }
            else -> Unit
        }
    }


    override fun onDestroyView() {
        // The binding is dropped before the view is destroyed so the fragment holds no views
        // afterwards; later callbacks then find it null and skip their updates.
        binding = null
        super.onDestroyView()
    }

    /**
     * Four small named function classes, two for send and two for verify, each wrap the activity's
     * spinner controller and forward invoke to showSpinner or hideSpinner.
     */
    private class ShowSpinnerForSend(private val spinner: SpinnerController<*>) : () -> Unit {
        override fun invoke() = spinner.showSpinner()
    }

    private class ShowSpinnerForVerify(private val spinner: SpinnerController<*>) : () -> Unit {
        override fun invoke() = spinner.showSpinner()
    }

    private class HideSpinnerForSend(private val spinner: SpinnerController<*>) : () -> Unit {
        override fun invoke() = spinner.hideSpinner()
    }

    private class HideSpinnerForVerify(private val spinner: SpinnerController<*>) : () -> Unit {
        override fun invoke() = spinner.hideSpinner()
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
