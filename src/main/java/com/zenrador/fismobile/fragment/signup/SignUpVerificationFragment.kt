/*
 * Runs the sign-up step where the user picks how to receive a verification code and asks for it to
 * be sent. The SignUpViewModel is scoped to the sign_up_graph back stack entry, so its state and
 * verificationModel are shared with the other fragments of that graph. onViewCreated first wires
 * the buttons and option checkboxes to listeners that get this fragment and an index, then seeds a
 * default selection, then observes sendCodeRequest. Success moves to the confirmation screen, and
 * failures are routed by type. The binding exists only between onCreateView and onDestroyView.
 */
package com.zenrador.fismobile.fragment.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.TwoFactorVerificationBinding
import app.signup.CheckedChangeListener
import app.signup.VerificationClickListener
import app.ui.navigateIfNotCurrent
import app.ui.navigateWithSpecsNoBundle
import app.ui.requireBaseActivityFragment
import app.ui.support.ViewHelpers
import app.ui.support.showMessageDialog
import com.bpc.fismobile.R
import com.zenrador.fismobile.api.ApiException
import com.zenrador.fismobile.api.isTimeOutException
import com.zenrador.fismobile.api.isTooManyAttempts
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import signup.FlowType
import signup.SignUpViewModel

class SignUpVerificationFragment : Fragment() {
    val viewModel: SignUpViewModel by sharedViewModel(from = { ViewHelpers.findNavController(this).getBackStackEntry(R.id.sign_up_graph) })

    private var binding: TwoFactorVerificationBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return DataBindingUtil.inflate<TwoFactorVerificationBinding>(inflater, R.layout.fragment_two_fa_verification, container, false).also {
            // The model is set before the root is returned, so the layout's bound values are ready
            // for its first draw.
            it.setModel(viewModel.state.verificationModel)
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val verificationModel = viewModel.state.verificationModel
        // The indices 0 and 1 are how the one listener class tells the send button from the
        // add-another button.
        binding?.sendButton?.setOnClickListener(VerificationClickListener(this, 0))
        binding?.addAnotherButton?.setOnClickListener(VerificationClickListener(this, 1))

        // The message is filled only when there is exactly one option; a null list, an empty list
        // or several options leave it unchanged.
        if (verificationModel.deliveryOptions.get()?.size == 1) verificationModel.message.set(verificationModel.deliveryOptions.get()?.first())
        // Indices count only the checkboxes that survive filterNotNull, so a missing first box
        // would shift the second box to index 0.
        arrayOf(binding?.firstOptionCheckBox, binding?.secondOptionCheckBox, binding?.thirdOptionCheckBox).filterNotNull().forEachIndexed { index, item ->
            item.setOnCheckedChangeListener(CheckedChangeListener(this, index))
        }

        // Preselect a delivery option when none is selected yet
        if (verificationModel.codeError.get() <= 0) {
            // Only zero or negative values are replaced, and positive values are kept. For
            // example, -1 with a blank phone field and two delivery options becomes 1, and with no
            // options either it stays -1.
            when {
                !verificationModel.phoneField.get().isNullOrBlank() -> verificationModel.codeError.set(0)
                !verificationModel.deliveryOptions.get().isNullOrEmpty() -> verificationModel.codeError.set(1)
            }
        }

        // Observing with viewLifecycleOwner stops the callbacks once the view is destroyed. The
        // spinner is shown while the request is in progress and hidden when it completes.
        viewModel.sendCodeRequest.observe(viewLifecycleOwner, onSuccess = {
            navigateIfNotCurrent(R.id.sign_up_verification_confirmation_fragment)
        }, onProgress = requireBaseActivityFragment(this)::showSpinner, onComplete = requireBaseActivityFragment(this)::hideSpinner, onFailure = { ex: ApiException? ->
            ViewHelpers.verbose(this, "Error during send verification error: $ex")
            when {
                // The branches are checked in order, so an exception that is both
                // too-many-attempts and a 403 goes to unable_to_register. A null exception falls
                // through to handleError(null).
                ex?.isTooManyAttempts() == true -> {
                    navigateIfNotCurrent(R.id.unable_to_register_fragment)
                }
                ex?.isTimeOutException() == true -> {
                    // The dialog is not cancelable, so it can only be left through
                    // SignUpVerificationHandler.
                    showMessageDialog(
                        message = getString(R.string.two_fa_restart_message),
                        cancelable = false,
                        handler = SignUpVerificationHandler(this)
                    )
                }
                // The shared state is cleared before leaving. For flow types other than MODIFIED
                // and PRIMARY, the user stays here with that reset state.
                ex?.errorResponse?.code == 403 -> {
                    viewModel.state.reset()
                    when (viewModel.flowType) {
                        FlowType.MODIFIED -> navigateWithSpecsNoBundle(R.id.unable_to_register_fragment, navOptions = SignUpNavOptionsOne.INSTANCE)
                        FlowType.PRIMARY -> {
                            viewModel.state.reset()
                            navigateWithSpecsNoBundle(R.id.sign_up_employee_fragment, navOptions = SignUpNavOptionsOne.INSTANCE)
                        }
                        else -> {}
                    }
                }
                else -> requireBaseActivityFragment(this).handleError(ex)
            }
        })
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
