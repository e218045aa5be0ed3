/*
 * Shows a form for adding or editing an HSA contributions bank account and submits it. Navigation
 * arguments supply the existing account, if any, and the custodian; both seed the view model,
 * whose form data the layout binds to. The layout calls back into onCancel to pick a custodian and
 * onConfirm to validate and submit. Confirm launches a create or an update in the view model, and
 * observers set up in onViewCreated show the spinner, report errors and navigate once a call
 * succeeds.
 */
package com.zenrador.fismobile.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import com.bpc.fismobile.R
import com.zenrador.fismobile.api.ApiExternalBankAccount
import com.zenrador.fismobile.model.profile.AccountType
import com.zenrador.fismobile.model.profile.HsaContributionAccount
import databinding.FragmentHsaContributionsAccountFormBinding
import app.ui.support.logError
import app.ui.support.showChoiceDialog
import kotlin.math.max
import kotlin.math.roundToInt
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.activityowner.HsaContributionAccountDetailsFragmentArgs
import app.activityowner.HsaContributionAccountFormFragmentArgs
import app.activityowner.ProfileCallbacks
import app.ui.MaskingTransformation
import app.ui.navigate
import util.observe
import app.ui.requireBaseActivity
import app.profile.viewmodel.HsaContributionsAccountViewModel
import viewmodel.ProfileViewModel

/**
 * Implements ProfileCallbacks so the layout, which receives this fragment as its callback, can
 * invoke onCancel and onConfirm.
 */
class HsaContributionsAccountFormFragment : Fragment(), ProfileCallbacks {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    private val navArgs: HsaContributionAccountFormFragmentArgs by navArgs()
    private val sharedViewModel: ProfileViewModel by sharedViewModel()
    /**
     * The nav arguments are passed as Koin parameters, so the view model starts from the account
     * being edited (null when adding) and the custodian.
     */
    val viewModel: HsaContributionsAccountViewModel by viewModel {
        parametersOf(navArgs.account, navArgs.hsaCustodian)
    }
    /**
     * Set in onCreateView and cleared in onDestroyView; every use is null-safe, so calls made
     * while no view exists skip their view work.
     */
    private var binding: FragmentHsaContributionsAccountFormBinding? = null

    // Lets the user pick the HSA custodian account.
    override fun onCancel() {
        // Does nothing unless the form allows choosing a custodian.
        if (!viewModel.formData.custodianSelectable.get()) return
        val accounts = viewModel.formData.accounts.get() ?: emptyList()
        // Options and the current selection are (flexAccountId, displayHeader) pairs, so the
        // current account is preselected when it is in the list.
        showChoiceDialog(
            title = R.string.hsa_contribution_account_choose_hsa_custodian,
            options = accounts.map { it.flexAccountId to it.displayHeader },
            selected = viewModel.formData.selectedAccount.get()?.let { it.flexAccountId to it.displayHeader },
        ).result().observe(viewLifecycleOwner) { selectedId ->
            viewModel.formData.selectedAccount.set(accounts.firstOrNull { it.flexAccountId == selectedId?.first })
        }
    }

    /**
     * Validates every field rather than stopping at the first failure, so all errors are shown at
     * once; then it either submits or scrolls to a problem.
     */
    override fun onConfirm() {
        val firstInvalidViews = ArrayList<View>()
        val formData = viewModel.formData

        // The custodian counts as invalid only when its container is visible, marked required and
        // no account is selected; otherwise it is false, including when there is no binding.
        val custodianInvalid = binding?.hsaCustodianContainer?.let { container ->
            val invalid = container.visibility == View.VISIBLE && container.isRequired &&
                formData.selectedAccount.get() == null
            if (invalid) {
                container.setErrorVisible(true)
            }
            invalid
        } ?: false
        if (custodianInvalid) {
            // Views are collected in check order (custodian, names, account number, routing
            // number, then the two confirmations), and the scroll below uses the first one.
            binding?.hsaCustodianContainer?.let { firstInvalidViews.add(it) }
        }
        if (!formData.avsFirstNameField.isValid()) {
            formData.avsFirstNameField.showError()
            binding?.avsFirstNameContainer?.let { firstInvalidViews.add(it) }
        }
        if (!formData.avsLastNameField.isValid()) {
            formData.avsLastNameField.showError()
            binding?.avsLastNameContainer?.let { firstInvalidViews.add(it) }
        }
        if (!formData.accountNumberField.isValid()) {
            formData.accountNumberField.showError()
            binding?.bankAccountNumberContainer?.let { firstInvalidViews.add(it) }
        }
        if (!formData.routingNumberField.isValid()) {
            formData.routingNumberField.showError()
            binding?.bankAccountRoutingNumberContainer?.let { firstInvalidViews.add(it) }
        }
        if (!formData.accountNumberConfirmField.isValid()) {
            formData.accountNumberConfirmField.showError()
            binding?.bankAccountNumberConfirmContainer?.let { firstInvalidViews.add(it) }
        }
        if (!formData.routingNumberConfirmField.isValid()) {
            formData.routingNumberConfirmField.showError()
            binding?.bankAccountRoutingNumberConfirmContainer?.let { firstInvalidViews.add(it) }
        }

        if (firstInvalidViews.isEmpty()) {
            val form = viewModel.formData
            val fields = listOf(
                form.avsFirstNameField,
                form.avsLastNameField,
                form.accountNumberField,
                form.accountNumberConfirmField,
                form.routingNumberField,
                form.routingNumberConfirmField,
            )
            // Requiring a selected account here is what makes the !! below hold, even when the
            // custodian container is hidden or not required; without one, nothing is submitted.
            if (fields.all { it.isValid() } && form.selectedAccount.get() != null) {
                // Status, confirmation date and key come from the edited account and are null when
                // adding; account type falls back to NONE's value when none is chosen.
                val account = ApiExternalBankAccount(
                    form.avsLastNameField.text(),
                    form.accountNumberField.text(),
                    viewModel.account?.status,
                    form.avsFirstNameField.text(),
                    form.accountType.get()?.value ?: AccountType.NONE.value,
                    form.routingNumberField.text(),
                    viewModel.account?.confirmDate,
                    form.selectedAccount.get()!!.productPartnerId,
                    viewModel.account?.key,
                    viewModel.userSession().currentUser().tpaId,
                )
                // A new account is created, an existing one is updated.
                if (viewModel.account == null) {
                    // Launched in the view model's scope so the request is not tied to the view;
                    // its outcome reaches the postAccount observer registered in onViewCreated.
                    viewModel.postAccount.launch(viewModel.viewModelScope) {
                        viewModel.createExternalBankAccount(account)
                    }
                } else {
                    // Outcome is handled by the postHsaContributionsAccount observer, which opens
                    // the details screen.
                    viewModel.postHsaContributionsAccount.launch(viewModel.viewModelScope) {
                        viewModel.updateExternalBankAccount(account)
                    }
                }
            }
        } else {
            // Centre the first invalid field in the scroll view.
            binding?.hsaContributionsAccountFormScrollView?.run {
                // y is relative to the view's parent. Example: y 900, height 100 gives focus 950;
                // with a scroll view 600 high the center is 300, so it scrolls to 650. A focus
                // point above the center clamps to 0.
                val focusPoint = firstInvalidViews.first().y.roundToInt() + firstInvalidViews.first().height / 2
                val center = height / 2

                smoothScrollTo(0, max(0, focusPoint - center), 250)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentHsaContributionsAccountFormBinding.inflate(
            inflater, container, false
        ).apply {
            // Gives the layout this fragment as callback and the view model for binding before the
            // binding is stored.
            callback = this@HsaContributionsAccountFormFragment
            viewModel = this@HsaContributionsAccountFormFragment.viewModel
        }.also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Maps the localized labels to the two selectable account types.
        binding?.accountType?.setValue(
            mapOf(
                getString(AccountType.CHECKING.nameId) to AccountType.CHECKING,
                getString(AccountType.SAVINGS.nameId) to AccountType.SAVINGS,
            ))

        viewModel.loadAccounts.observe(viewLifecycleOwner, onLoading = requireBaseActivity()::showSpinner,
            onLoaded = requireBaseActivity()::hideSpinner, onError = { error ->
                requireBaseActivity().handleApiException(error)
                logError("Error loading accounts: $error")
            })

        // On success, pops back past profile_graph inclusively and navigates to it again, so the
        // form is no longer on the back stack.
        viewModel.postAccount.observe(viewLifecycleOwner, onSuccess = {
            navigate(R.id.profile_graph) {
                popUpTo(R.id.profile_graph) { inclusive = true }
            }
        }, onLoading = requireBaseActivity()::showSpinner, onLoaded = requireBaseActivity()::hideSpinner,
            onError = { error ->
                requireBaseActivity().handleApiException(error)
                logError("Error creating external bank account: $error")
            })

        // Shared profile state is reset on every success, but the details screen opens only when
        // data is returned; launchSingleTop keeps a second copy of that screen from stacking.
        viewModel.postHsaContributionsAccount.observe(viewLifecycleOwner, onSuccess = { data: HsaContributionAccount? ->
            sharedViewModel.resetState()
            if (data != null) {
                navigate(
                    R.id.hsa_contributions_account_details_fragment,
                    HsaContributionAccountDetailsFragmentArgs(data).toBundle(),
                ) {
                    launchSingleTop = true
                }
            }
        }, onLoading = requireBaseActivity()::showSpinner, onLoaded = requireBaseActivity()::hideSpinner,
            onError = { error ->
                requireBaseActivity().handleApiException(error)
                logError("Error updating external bank account: $error")
            })

        // listOfNotNull skips any field the binding does not have.
        listOfNotNull(
            binding?.bankAccountNumber,
            binding?.bankAccountNumberConfirm,
            binding?.bankAccountRoutingNumber,
            binding?.bankAccountRoutingNumberConfirm,
        ).forEach { editText ->
            editText.transformationMethod = MaskingTransformation.INSTANCE
            // Shows the plain value only while the field has focus.
            editText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                editText.transformationMethod = if (hasFocus) null else MaskingTransformation.INSTANCE
            }
        }

        // Gives each form field its own EditText.
        val formData = viewModel.formData
        formData.avsFirstNameField.requestFocus(binding?.avsFirstNameField)
        formData.avsLastNameField.requestFocus(binding?.avsLastNameField)
        formData.accountNumberField.requestFocus(binding?.bankAccountNumber)
        formData.accountNumberConfirmField.requestFocus(binding?.bankAccountNumberConfirm)
        formData.routingNumberField.requestFocus(binding?.bankAccountRoutingNumber)
        formData.routingNumberConfirmField.requestFocus(binding?.bankAccountRoutingNumberConfirm)

        // No account in the arguments means the form is adding a new one.
        val isAdd = navArgs.account == null

        // When editing, the primary-funding control, account type buttons and account and routing
        // numbers are locked; only the names stay editable.
        binding?.primaryFundingAccount?.isEnabled = isAdd
        if (!isAdd) {
            binding?.accountType?.let { radioButtonView ->
                radioButtonView.binding.radioGroup.children.forEach {
                    it.isEnabled = false
                }
            }
        }
        binding?.bankAccountNumber?.isEnabled = isAdd
        binding?.bankAccountNumberConfirm?.isEnabled = isAdd
        binding?.bankAccountRoutingNumber?.isEnabled = isAdd
        binding?.bankAccountRoutingNumberConfirm?.isEnabled = isAdd
    }

    override fun onDestroyView() {
        // Clearing before super drops the binding's view references once the view is destroyed
        // while the fragment may live on.
        binding = null
        super.onDestroyView()
    }
}
