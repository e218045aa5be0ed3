/*
 * Shows the direct deposit bank account form and reacts to the result of saving the profile. The
 * layout binds to the BankDetailsViewModel form and the shared ProfileViewModel. All four account
 * and routing inputs are masked. The observer in onFinishSetup completes the onboarding step once
 * a non-null user arrives. When the activity is not onboarding, onViewCreated adds a second
 * observer that marks direct deposit as the reimbursement method and then navigates back. The view
 * binding only exists between onCreateView and onDestroyView, so every view access is null-safe.
 */
package com.zenrador.fismobile.fragment.profile

import analytics.events.AnalyticsEvents
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import app.ui.MaskingTransformation
import app.ui.getCurrentDestinationId
import app.ui.popBackStackTo
import app.ui.requireBaseActivityFragment
import app.ui.requireOnboardingActivity
import app.ui.setVisibleIf
import app.ui.isOnBackStack
import app.ui.support.logError
import com.bpc.fismobile.R
import com.zenrador.fismobile.api.user.AccessRight
import com.zenrador.fismobile.model.ReimbursementMethod
import com.zenrador.fismobile.model.profile.AccountType
import app.ui2.ScreenClickListener
import app.ui3.BaseOnboardingFragment
import databinding.FormWithdrawalAccountBinding as OpportunityWithdrawalAccountBinding
import billpay.ui.PasswordVisibilityListener
import m7.AppUtils
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import onboarding.OnboardingStep as GuideContentType
import app.profile.viewmodel.BankDetailsViewModel
import app.profile.viewmodel.ProfileEditViewModel
import app.profile.viewmodel.ProfileViewModel

/**
 * Screen for entering the direct deposit bank account.
 */
class ProfileWithdrawalAccountFragment : BaseOnboardingFragment() {
    /**
     * Assigned in onCreateView and cleared in onDestroyView, so it is null whenever no view
     * exists.
     */
    private var binding: OpportunityWithdrawalAccountBinding? = null
    /**
     * Created once in onCreate and registered again against each new view lifecycle in
     * onCreateView.
     */
    private var backCallback: OnBackPressedCallback? = null

    // Shared with the onboarding graph when opened inside it, with the activity otherwise
    private val reimbursementViewModel: ProfileEditViewModel by lazy {
        // Resolved lazily on first use, so the destination is read at that moment rather than when
        // the fragment is built. A null destination falls into the activity branch, the same as
        // any id other than onboarding_graph.
        val destinationId = getCurrentDestinationId()
        // Passed as a lambda, so requireActivity or getBackStackEntry runs only when Koin asks for
        // the owner.
        val owner: () -> ViewModelStoreOwner =
            if (destinationId == null || destinationId != R.id.onboarding_graph)
                ({ requireActivity() })
            else
                ({ findNavController().getBackStackEntry(R.id.onboarding_graph) })
        getSharedViewModel<ProfileEditViewModel>(from = owner)
    }

    private val profileViewModel: ProfileViewModel by sharedViewModel()

    /**
     * The factory reads profileViewModel.scopeId, so creating the form view model resolves the
     * shared profile view model first.
     */
    private val formViewModel: BankDetailsViewModel by viewModel {
        parametersOf(profileViewModel.scopeId)
    }

    override fun onFinishSetup() {
        // The second and third handlers show and hide the spinner. The last one shows the error
        // and logs it, matching the observer added in onViewCreated.
        profileViewModel.updateProfileState.
        observeAlt(viewLifecycleOwner,
            { oUser ->
                if (oUser != null) {
                    onboardingNavigator().completeStep(requireOnboardingActivity())
                }
            },
            requireBaseActivityFragment()::showSpinner,
            requireBaseActivityFragment()::hideSpinner,
            {
                requireBaseActivityFragment().showError(it)
                logError("Error during updating an employee profile: $it")
            }
        )
    }

    override fun onSetupListeners() {
        onboardingNavigator().showGuide(GuideContentType.SwitchToDirectDeposit, requireOnboardingActivity())
        binding?.titleView?.title = getString(R.string.onboarding_direct_deposit_title)
        binding?.titleView?.setSubtitle(getString(R.string.onboarding_direct_deposit_subtitle))
        // The example account information view is looked up by id and hidden.
        binding?.root?.findViewById<View>(R.id.example_account_information)?.setVisibleIf(false)

        // The skip button is made visible, and its click listener receives this fragment.
        binding?.skipButton?.apply {
            setVisible(true)
            setOnClickListener(ScreenClickListener(this@ProfileWithdrawalAccountFragment))
        }

        binding?.submitButton?.setText(getString(R.string.submit))

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The callback removes itself before popping. That way it handles only one back press, and
        // the next press goes to the default dispatcher behaviour.
        backCallback = object : OnBackPressedCallback(true) {

            override fun handleOnBackPressed() {

                remove()
                // With inclusive set to false, the reimbursement method selector stays on top of
                // the stack.
                findNavController().popBackStack(R.id.fragment_reimbursement_method_selector, false)
            }
        }
        // Logged in onCreate, so it fires once per fragment instance, not on each view recreation.
        requireBaseActivityFragment().analytics.logEvent(AnalyticsEvents.ACCOUNT_EDIT_OPENED)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Tying the callback to viewLifecycleOwner unregisters it when the view is destroyed.
        // onDestroyView also removes it explicitly.
        backCallback?.let { requireBaseActivityFragment().onBackPressedDispatcher.addCallback(viewLifecycleOwner, it) }
        binding = OpportunityWithdrawalAccountBinding.inflate(inflater, container, false)
            .apply {
                form = formViewModel.form
                viewModel = profileViewModel
            }

        // Safe because binding was assigned on the line just above.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The map links the localized label to its AccountType, so the radio group can report the
        // enum for the chosen label.
        binding?.accountTypeSection?.accountTypeRadio?.setValue(
            mapOf(
                getString(AccountType.CHECKING.nameId) to AccountType.CHECKING,
                getString(AccountType.SAVINGS.nameId) to AccountType.SAVINGS
            )
        )

        // mask account and routing numbers
        listOf(
            binding?.bankFields?.accountNumberInput,
            binding?.bankFields?.routingNumberInput,
            binding?.bankFields?.accountNumberConfirmationInput,
            binding?.bankFields?.routingNumberConfirmationInput
        )
            .filterNotNull()
            .forEach { editText ->
                editText.transformationMethod = MaskingTransformation.INSTANCE
                // The same handling applies to all four inputs. Any input whose binding is missing
                // was already dropped by filterNotNull.
                editText.onFocusChangeListener =
                    PasswordVisibilityListener(
                        editText,
                        3
                    )
            }

        formViewModel.form.run {
            // Each form field is paired with its matching input view. A missing binding passes
            // null.
            holderName.requestFocus(binding?.bankFields?.holderNameInput)
            accountNumber.requestFocus(binding?.bankFields?.accountNumberInput)
            routingNumber.requestFocus(binding?.bankFields?.routingNumberInput)
            accountNumberConfirmation.requestFocus(binding?.bankFields?.accountNumberConfirmationInput)
            routingNumberConfirmation.requestFocus(binding?.bankFields?.routingNumberConfirmationInput)
        }

        // This observer is added only outside onboarding. Inside onboarding, the one in
        // onFinishSetup handles the result.
        if (!isActivityOnboarding()) {
            profileViewModel.updateProfileState.
            observeAlt(viewLifecycleOwner,
                { oUser ->
                    oUser?.let {
                        // The method is set on the shared reimbursement form before any navigation
                        // happens.
                        reimbursementViewModel.form.setMethod(ReimbursementMethod.DIRECT_DEPOSIT)
                        // Both the access right and the user's isValidationRequired must hold. In
                        // that case the dialog's callback does the navigation; otherwise it
                        // happens straight away.
                        if (profileViewModel.accessRights.hasAccess(AccessRight.DirectDepositBankAccountValidation)
                            && oUser.isValidationRequired)
                            requireBaseActivityFragment().showDialog(
                                AppUtils.createAccountValidationDialog(requireContext()
                                ) { navigateBack(this@ProfileWithdrawalAccountFragment) })
                        else
                            navigateBack(this@ProfileWithdrawalAccountFragment)
                    }
                },
                requireBaseActivityFragment()::showSpinner,
                requireBaseActivityFragment()::hideSpinner,
                {
                    requireBaseActivityFragment().showError(it)
                    logError("Error during updating an employee profile: $it")
                }
            )
        }

        binding?.titleView?.setOnHelpExpanded {
            requireBaseActivityFragment().analytics.logEvent(AnalyticsEvents.INFORMATION_EXPANDED_BY_ACCOUNT)
        }
    }

    override fun onDestroyView() {
        // The callback is removed and the binding cleared before super, so no view references
        // outlive the view.
        backCallback?.remove()
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * If the edit profile fragment is on the back stack, the stack is popped back to it and it
         * stays on top. Otherwise the fragment goes back to home, which is also kept.
         */
        @JvmStatic
        fun navigateBack(fragment: ProfileWithdrawalAccountFragment) {
            // If Edit Profile is in the Back Stack Navigate Back To It
            // Else Navigate Back To Home
            if (fragment.isOnBackStack(R.id.edit_profile_fragment)) {
                fragment.findNavController().popBackStack(R.id.edit_profile_fragment, false)
            }
            else {
                fragment.popBackStackTo(R.id.home_fragment, false)
            }
        }
    }
}
