/*
 * A form for entering direct deposit bank details, backed by a ProfileViewModel shared with other
 * screens. After the view is created, the titles, account type choices and masked number fields
 * are set up. Then userRequest and updateRequest are observed. A loaded user fills a new
 * WithdrawalAccountForm that is bound to the layout, and a finished update either shows an account
 * validation dialog or goes back. Both requests show a spinner while loading and an error dialog
 * on failure.
 */
package com.zenrador.fismobile.fragment.opportunities

import app.ui2.showErrorDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bpc.fismobile.R
import com.zenrador.fismobile.api.user.AccessRight
import com.zenrador.fismobile.model.profile.AccountType
import databinding.FormWithdrawalAccountBinding as OpportunityWithdrawalAccountBinding
import app.ui.createAccountValidationDialog
import billpay.ui.PasswordVisibilityListener
import app.ui.support.logError
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import profile.ProfileViewModel
import app.ui.MaskingTransformation
import app.ui.popBackStack
import app.ui.requireBaseActivityFragment
import app.ui.show
import withdrawal.account.WithdrawalAccountForm

class OpportunityWithdrawalAccountFragment : Fragment() {

    private val viewModel by sharedViewModel<ProfileViewModel>()

    /**
     * Set in onCreateView and cleared in onDestroyView, so every use goes through safe calls.
     */
    private var binding: OpportunityWithdrawalAccountBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = OpportunityWithdrawalAccountBinding.inflate(inflater, container, false)
        .also { binding = it }.apply {
            // Gives the layout's data binding this fragment's shared view model.
            viewModel = this@OpportunityWithdrawalAccountFragment.viewModel
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.titledLayout?.apply {
            setTitle(getString(R.string.direct_deposit_title))
            setSubtitle(getString(R.string.direct_deposit_subtitle))
        }

        binding?.noticeText?.show()

        // The radio offers only checking and savings, each keyed by its localized name.
        binding?.accountTypeSection?.accountTypeRadio?.setValue(mapOf(
            AccountType.CHECKING.run { getString(nameId) to this },
            AccountType.SAVINGS.run { getString(nameId) to this }
        ))

        binding?.bankFields?.holderNameField?.setHint(null)
        // listOfNotNull drops any field the binding lacks, so the masking loop below only touches
        // fields that exist.
        val fields = listOfNotNull(
            binding?.bankFields?.accountNumberField,
            binding?.bankFields?.routingNumberField,
            binding?.bankFields?.accountNumberConfirmField,
            binding?.bankFields?.routingNumberConfirmField
        )
        fields.forEach {
            it.setHint(null)
            it.transformationMethod = MaskingTransformation.INSTANCE
            // Each number and confirmation field is masked, and a PasswordVisibilityListener is
            // attached to react to focus changes.
            it.onFocusChangeListener = PasswordVisibilityListener(it, 1)
        }

        // The four arguments are the success handler, loading, loaded and error callbacks, in that
        // order.
        viewModel.userRequest.observe(viewLifecycleOwner, {
            if (it != null) {
                val form = WithdrawalAccountForm()
                it.run {
                    form.holderName.value.set(bankName)
                    form.accountNumber.value.set(bankAccountNumber)
                    form.routingNumber.value.set(bankRoutingNumber)
                    // A stored type of NONE is shown as CHECKING, so the radio always starts with
                    // one of its two choices selected.
                    form.accountType.set(if (bankAccountType == AccountType.NONE) AccountType.CHECKING
                        else bankAccountType)
                    // The confirmation fields are prefilled with the same stored values, so an
                    // unchanged form already matches its confirmations.
                    form.accountNumberConfirmation.value.set(bankAccountNumber)
                    form.routingNumberConfirmation.value.set(bankRoutingNumber)
                }
                binding?.form = form
                // Runs the bindings right away, so the views hold the form's values before the
                // requestFocus calls below pass those views to the form fields.
                binding?.executePendingBindings()
                form.holderName.requestFocus(binding?.bankFields?.holderNameField)
                form.accountNumber.requestFocus(binding?.bankFields?.accountNumberField)
                form.routingNumber.requestFocus(binding?.bankFields?.routingNumberField)
                form.accountNumberConfirmation.requestFocus(binding?.bankFields?.accountNumberConfirmField)
                form.routingNumberConfirmation.requestFocus(binding?.bankFields?.routingNumberConfirmField)
            }
        }, requireBaseActivityFragment()::showSpinner, requireBaseActivityFragment()::hideSpinner,
            { requireBaseActivityFragment().showErrorDialog(it); logError("Error loading user: $it") })

        viewModel.updateRequest.observe(viewLifecycleOwner, {
            if (it != null) {
                // Both conditions are needed for the validation dialog: the user must have the
                // UpdateDirectDepositInfo right, and the response must require validation. The
                // dialog goes back once it is dismissed through its callback; in every other case
                // the screen goes back immediately.
                if (viewModel.accessRights.hasAccess(AccessRight.UpdateDirectDepositInfo) && it.isValidationRequired) {
                    requireBaseActivityFragment().showDialog(
                        requireContext().createAccountValidationDialog(this::popBackStack))
                } else popBackStack()
            }
        }, requireBaseActivityFragment()::showSpinner, requireBaseActivityFragment()::hideSpinner,
            { requireBaseActivityFragment().showErrorDialog(it); logError("Error during updating an employee profile: $it") })
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
