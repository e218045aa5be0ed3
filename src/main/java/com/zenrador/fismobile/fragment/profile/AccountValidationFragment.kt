/*
 * Runs the bank-account validation screen: a lazily created HsaContributionViewModel, built with
 * the account from the navigation arguments, is bound into the layout and gets the three input
 * views for focus requests. Two observed values from that view model, the error message text and
 * the submit flag, each decide between a success dialog and a failure alert. The success dialog
 * reports back through AccountValidationCallback. The failure alert either leaves the user on the
 * form or pops back once or twice, depending on the message and on popInclusive. The binding
 * exists only between onCreateView and onDestroyView.
 */
package com.zenrador.fismobile.fragment.profile

import app.ui2.showAlert
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import app.activityowner.AccountValidationCallback
import app.activityowner.AccountValidationFragmentArgs
import databinding.FragmentAccountValidationBinding
import app.dialog.AlertDialogFragment
import org.koin.core.parameter.parametersOf
import app.profile.viewmodel.HsaContributionViewModel
import app.ui.popBackStack
import app.ui.requireBaseActivityFragment
import app.ui.support.getFragmentScope as injector
import app.ui.support.logError
import org.koin.androidx.viewmodel.ext.android.getViewModel
import com.bpc.fismobile.R
import com.zenrador.fismobile.api.ApiException

class AccountValidationFragment: Fragment() {
    val args by navArgs<AccountValidationFragmentArgs>()
    /**
     * Created on first access with args.account as its parameter, so the navigation arguments must
     * be set before anything reads viewModel.
     */
    private val viewModel: HsaContributionViewModel by lazy {
        injector().getViewModel(this, HsaContributionViewModel::class, null) {
            parametersOf(args.account)
        }
    }
    /**
     * Nullable because the view exists only from onCreateView to onDestroyView, where it is
     * cleared again.
     */
    private var binding: FragmentAccountValidationBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Assigning the view model to the binding lets the layout read its state, and this is the
        // first read of viewModel in this class, which creates it.
        binding = FragmentAccountValidationBinding.inflate(inflater,container,false).apply {
            viewModel = this@AccountValidationFragment.viewModel
        }

        // The assertion cannot fail, because binding was assigned on the line above.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each validator is handed the matching input view so it can move focus to that field.
        viewModel.validators.amountAccountOne.requestFocus(binding?.amountAccountOne)
        viewModel.validators.amountAccountTwo.requestFocus(binding?.amountAccountTwo)
        viewModel.validators.routingNumber.requestFocus(binding?.routingNumber)

        // A message containing the success sentence opens the success dialog, and any other value,
        // null included, goes to the failure alert. The spinner callbacks and the ApiException
        // handler are passed alongside the observer.
        viewModel.errorMessage.observe(
            viewLifecycleOwner,
            { errorMessage ->
                if (errorMessage != null && errorMessage.contains("Validation was successful. Now your direct deposit bank account is active."))
                    showSuccessDialog()
                else
                    showFailureDialog(errorMessage as String?)
            },
            requireBaseActivityFragment()::showSpinner,
            requireBaseActivityFragment()::hideSpinner
        ) { e: ApiException ->
            requireBaseActivityFragment().showError(e)
            logError("Error in validation: $e")
        }

        // true opens the success dialog, while false or null opens the failure alert with a null
        // message, and showFailureDialog treats that as the generic failure that navigates back on
        // dismiss.
        viewModel.submitEnabled.observe(
            viewLifecycleOwner,
            {
                if(it == true)
                    showSuccessDialog()
                else
                    showFailureDialog(null)
            },
            requireBaseActivityFragment()::showSpinner,
            requireBaseActivityFragment()::hideSpinner
        ) { e: ApiException ->
            requireBaseActivityFragment().showError(e)
            logError("Error in validation: $e")
        }
    }

    private fun showSuccessDialog() = requireBaseActivityFragment()
        .showDialog(
            AlertDialogFragment.newInstance(
                getString(R.string.profile_account_validation_success_message),
                getString(R.string.profile_account_validation_success),
                arrayOf(getString(android.R.string.ok)),
                listener = AccountValidationCallback(this)
            )
        )

    private fun showFailureDialog(errorMessage: String?) {
        // A null message yields false through the == true comparison. For example, "Validation was
        // unsuccessful" gives true, which shows the unsuccessful text and keeps the user on the
        // form.
        val alertMessage = errorMessage?.contains("Validation was unsuccessful") == true
        requireBaseActivityFragment()
            .showAlert(
                title = getString(R.string.profile_account_validation_failure),
                message = getString(
                    if (alertMessage) R.string.profile_account_validation_unsuccessful_message
                else
                    R.string.profile_account_validation_failed_message
                ),
                onDismiss = { _ ->
                    if (!alertMessage) {
                        // On a generic failure, dismissing leaves this screen. With popInclusive
                        // true, a second pop also removes the destination beneath it, so two
                        // entries come off the stack.
                        popBackStack()
                        if (args.popInclusive)
                            popBackStack()
                    }
                }
            )
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment keeps no reference to the destroyed view tree.
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val defaultCode = 0
    }
}
