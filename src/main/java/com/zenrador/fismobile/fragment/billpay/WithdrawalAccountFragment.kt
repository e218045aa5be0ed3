/*
 * Shows the bill-pay withdrawal account and lets the user edit it only after an access-right check
 * and a two-factor check. Tapping edit asks the activity-shared TwoFaViewModel for a 2FA update,
 * and its analyzeResult observer sends the user to the edit screen, to code-delivery selection, or
 * to a forced-logout screen. A fragment result keyed "MFA" can start that request again once the
 * fragment is resumed. The layout reads from the shared BillPayViewModel and is redrawn when the
 * profile loads.
 */
package com.zenrador.fismobile.fragment.billpay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import databinding.FragmentBillPayWithdrawalAccountBinding
import app.navigation.NavigationActions.BackButtonAction
import app.profile.viewmodel.ContactPreference
import app.profile.viewmodel.TwoFaViewModel
import app.ui.navigateIfNotCurrent
import app.ui.requireBaseActivityFragment
import app.ui.support.getLifecycleScope
import app.ui.support.toBundle
import app.utils.setFragmentResultListener
import billpay.BillPayViewModel
import com.bpc.fismobile.R
import com.zenrador.fismobile.api.isUserLocked
import com.zenrador.fismobile.api.user.AccessRight
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class WithdrawalAccountFragment : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so every use goes through ?. and does
     * nothing while no view exists.
     */
    private var binding: FragmentBillPayWithdrawalAccountBinding? = null

    /**
     * Both view models come from sharedViewModel, so their state is shared with other fragments of
     * the same activity rather than owned by this one.
     */
    private val accountViewModel: BillPayViewModel by sharedViewModel()
    private val navigationViewModel: TwoFaViewModel by sharedViewModel()

    /**
     * Called both by the edit button and by an MFA restart. The edit screen's id is handed to
     * request2faUpdate, and the outcome arrives later through the analyzeResult observer rather
     * than as a return value.
     */
    fun editWithdrawalAccount() {
        if (accountViewModel.accessRights.hasAccess(AccessRight.UpdateDirectDepositInfo)) {
            navigationViewModel.request2faUpdate(R.id.bill_pay_edit_withdrawal_account)
        } else {
            requireBaseActivityFragment().show(R.string.edit_profile_reimb_method_direct_deposit_error)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root itself.
        // Assigning viewModel lets layout expressions read accountViewModel.
        binding = DataBindingUtil.inflate<FragmentBillPayWithdrawalAccountBinding>(
            inflater,
            R.layout.fragment_bill_pay_withdrawal_account,
            parent,
            false
        ).apply { viewModel = accountViewModel }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(navigationViewModel) {
            // Routes the 2FA check result: locked account, no 2FA needed, or code delivery selection
            analyzeResult.observe(
                viewLifecycleOwner,
                { contactPreference ->
                    when (contactPreference) {
                        // A blocked preference is treated as a locked account, showing the lockout
                        // message and forcing logout on back.
                        ContactPreference.BLOCK -> {
                            navigateIfNotCurrent(
                                R.id.cannot_proceed_action,
                                toBundle(
                                    "MESSAGE_KEY" to getString(R.string.user_account_is_locked_out),
                                    "BACK_BUTTON_ACTION" to BackButtonAction.FORCE_LOGOUT
                                )
                            )
                        }
                        // NONE means no code is needed, so the edit screen opens directly.
                        ContactPreference.NONE -> {
                            navigateIfNotCurrent(R.id.bill_pay_edit_withdrawal_account)
                        }
                        else -> {
                            // Any other preference needs a code to be sent, so the user first
                            // picks a delivery method.
                            navigateIfNotCurrent(R.id.payment_2fa_select_code_delivery_fragment)
                        }
                    }
                },
                requireBaseActivityFragment()::showSpinner,
                requireBaseActivityFragment()::hideSpinner,
                { e ->
                    when {
                        // Checked before the lock test, so a 401 forces logout without the lockout
                        // message.
                        e?.errorResponse?.code == 401 -> {
                            navigateIfNotCurrent(
                                R.id.cannot_proceed_action,
                                toBundle("BACK_BUTTON_ACTION" to BackButtonAction.FORCE_LOGOUT)
                            )
                        }
                        e != null && e.isUserLocked() -> {
                            navigateIfNotCurrent(
                                R.id.cannot_proceed_action,
                                toBundle(
                                    "MESSAGE_KEY" to getString(R.string.user_account_is_locked_out),
                                    "BACK_BUTTON_ACTION" to BackButtonAction.FORCE_LOGOUT
                                )
                            )
                        }
                        else -> {
                            // Every other error reaches this branch, including a null e.
                            requireBaseActivityFragment().handleError(e)
                        }
                    }
                }
            )

            binding?.editButton?.setOnClickListener { editWithdrawalAccount() }
        }

        // The account shown is the profile's: the binding shows it again once the profile is read.
        accountViewModel.profile.observe(viewLifecycleOwner, { binding?.invalidateAll() })
        // Runs on each view creation, so coming back to this screen loads the profile again.
        accountViewModel.loadProfile()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate rather than with the view, so the listener outlives view
        // recreation. launchWhenResumed delays the restart until the fragment is resumed. A
        // missing or false flag does nothing.
        setFragmentResultListener("MFA") { _, bundle ->
            val restartMfaFlow = bundle.getBoolean("restartMfaFlow", false)
            this@WithdrawalAccountFragment.getLifecycleScope().launchWhenResumed {
                if (restartMfaFlow) {
                    editWithdrawalAccount()
                }
            }
        }
    }

    override fun onDestroyView() {
        // Dropping the binding here keeps the fragment from holding destroyed views.
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
