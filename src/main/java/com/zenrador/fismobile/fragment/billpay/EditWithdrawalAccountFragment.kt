/*
 * Lets the user edit the bill-pay withdrawal account, using an activity-shared withdrawal form
 * that other screens can also read. The inflated layout gets the form and the profile view model
 * as binding variables. In onViewCreated the fields are masked, bound two-way to the form, and the
 * account-type selector is filled. The fragment watches the profile update result: a non-null user
 * is stored on the withdrawal view model, logged, and then the fragment pops back to the
 * withdrawal account destination. A back press pops back to that same destination.
 */
package com.zenrador.fismobile.fragment.billpay

import analytics.events.AnalyticsEvents
import util.observeResult
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.bpc.fismobile.R
import com.zenrador.fismobile.model.profile.AccountType
import app.ui.support.logError
import app.ui.support.navController
import databinding.FormWithdrawalAccountBinding as FragmentEditWithdrawalAccountBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.ui.MaskingTransformation
import app.ui.bindTo
import app.ui.requireBaseActivityFragment
import viewmodel.ProfileViewModel
import withdrawal.WithdrawalViewModel

class EditWithdrawalAccountFragment : Fragment() {
    /**
     * Koin's sharedViewModel scopes this to the host activity, so the form keeps its values while
     * the user moves between fragments.
     */
    val withdrawalViewModel: WithdrawalViewModel by sharedViewModel()
    private val profileViewModel: ProfileViewModel by sharedViewModel()

    /**
     * Set to null in onDestroyView, which is why every later access uses safe calls.
     */
    private var binding: FragmentEditWithdrawalAccountBinding? = null
    private var backPressedCallback: OnBackPressedCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireBaseActivityFragment().analyticsTracker().logEvent(AnalyticsEvents.ACCOUNT_EDIT_OPENED)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The callback starts enabled and replaces the default back handling while this view
        // exists.
        backPressedCallback = object : OnBackPressedCallback(
            true
        ) {
            override fun handleOnBackPressed() {
                // The callback removes itself before popping so it cannot catch the back press
                // that follows; popBackStack with false keeps the withdrawal account destination
                // on the stack.
                remove()
                navController(this@EditWithdrawalAccountFragment)
                    .popBackStack(R.id.bill_pay_withdrawal_account, false)
            }
        }

        // The layout reads the form and the profile view model through these binding variables.
        binding = FragmentEditWithdrawalAccountBinding.inflate(inflater, container, false).also { binding ->
            binding.setForm(withdrawalViewModel.withdrawalAccountForm)
            binding.setProfileViewModel(profileViewModel)
        }

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The callback is tied to viewLifecycleOwner, so the dispatcher drops it when the view is
        // destroyed.
        backPressedCallback?.let { callback ->
            requireBaseActivityFragment().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
        }

        // The four handlers cover success, the spinner being shown, the spinner being hidden, and
        // failure; a null user on success changes nothing and keeps the user on this screen.
        profileViewModel.profileUpdateResult.observeResult(
            viewLifecycleOwner, { user ->
                if (user != null) {
                    // The updated user goes to the withdrawal view model before navigating away,
                    // so the destination it returns to sees the new data.
                    withdrawalViewModel.user = user
                    requireBaseActivityFragment().analyticsTracker().logEvent(AnalyticsEvents.ACCOUNT_EDITED)
                    NavHostFragment.findNavController(this).popBackStack(
                        R.id.bill_pay_withdrawal_account, false
                    )
                }
            }, requireBaseActivityFragment()::showSpinner, requireBaseActivityFragment()::hideSpinner, { e ->
                requireBaseActivityFragment().showError(e)
                logError(this, "Error during updating an employee profile: $e")
            })

        binding?.toolbar?.setTitle(getString(R.string.bill_pay_withdrawal_account_title))

        // The selector maps each localized label to its AccountType, and only checking and savings
        // are offered.
        binding?.accountTypeLayout?.accountTypeSelector?.setValue(
            mapOf(
                getString(AccountType.CHECKING.nameId) to AccountType.CHECKING,
                getString(AccountType.SAVINGS.nameId) to AccountType.SAVINGS
            )
        )

        // Account and routing number inputs are masked
        listOfNotNull(binding?.accountDetailsLayout?.accountNumberInput,
               binding?.accountDetailsLayout?.accountNumberConfirmationInput,
               binding?.accountDetailsLayout?.routingNumberInput,
               binding?.accountDetailsLayout?.routingNumberConfirmationInput
        ).forEach { field ->
            field.transformationMethod = MaskingTransformation.INSTANCE
            // While a field has focus its error is cleared; on losing focus it shows the String
            // stored in the view's tag, or no error if the tag is not a String.
            field.setOnFocusChangeListener { view, hasFocus ->
                field.error = if (hasFocus) null else view.tag as? String
            }
        }

        // Two-way binding of the form fields to their inputs
        with(withdrawalViewModel.withdrawalAccountForm) {
            // The bindings take nullable inputs because binding may already be null.
            bankName.bindTo(
                binding?.accountDetailsLayout?.bankNameInput
            )
            accountNumber.bindTo(
                binding?.accountDetailsLayout?.accountNumberInput
            )
            accountNumberConfirmation.bindTo(
                binding?.accountDetailsLayout?.accountNumberConfirmationInput
            )
            routingNumber.bindTo(
                binding?.accountDetailsLayout?.routingNumberInput
            )
            routingNumberConfirmation.bindTo(
                binding?.accountDetailsLayout?.routingNumberConfirmationInput
            )
        }

        // The selector only writes into the form's accountType; nothing is saved here.
        binding?.accountTypeLayout?.accountTypeSelector?.setOnSelectedListener { account: AccountType ->
            withdrawalViewModel.withdrawalAccountForm.accountType.set(account)
        }
    }

    override fun onDestroyView() {
        binding = null
        // The callback is also removed here, so a back press after the view is gone no longer
        // triggers this fragment's pop.
        backPressedCallback?.remove()

        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
