/*
 * Shows the user's profile screen with dependents and HSA contributions, fed by a ProfileViewModel
 * shared with the host activity through Koin. onCreateView inflates the data-binding layout with
 * an empty ProfileUser and keeps the binding. onViewCreated wires adapters and click listeners,
 * subscribes to the profile, dependents, HSA account, spinner-visibility and message streams, and
 * only then calls load(), so results land on observers that already exist. Success handlers update
 * the bound views, and error handlers report through the hosting base fragment. Because
 * onDestroyView clears the binding, every handler reaches views through binding?. and does nothing
 * once the view is gone.
 */
package com.zenrador.fismobile.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.bpc.fismobile.R
import com.zenrador.fismobile.api.user.AccessRight
import com.zenrador.fismobile.model.profile.BankAccountValidationStatus
import com.zenrador.fismobile.model.profile.ProfileUser
import databinding.FragmentProfileBinding
import app.ui.support.logError
import app.observers.DispatchingObserver
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.activityowner.DependentAdapter
import app.activityowner.HsaContributionAccountDetailsFragmentArgs
import app.activityowner.HsaContributionAdapter
import app.activityowner.PersonalInfoClickListener
import app.ui.DecrementAction
import app.ui.IncrementAction
import app.ui.LoadingTracker
import app.ui.navigateIfNotCurrent
import ui.observe
import app.ui.requireBaseActivityFragment
import viewmodel.ProfileViewModel

class PersonalInfoFragment : Fragment() {

    /**
     * Koin's sharedViewModel scopes this instance to the host activity, so other fragments there
     * that use sharedViewModel for ProfileViewModel see the same state.
     */
    val viewModel: ProfileViewModel by sharedViewModel()
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    var binding: FragmentProfileBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        return DataBindingUtil.inflate<FragmentProfileBinding>(inflater, R.layout.fragment_profile,
            container, false).apply {
            binding = this
            // An empty ProfileUser lets the layout bind before any data arrives; the profile
            // observer replaces it with the loaded user.
            user = ProfileUser()
            viewModel = this@PersonalInfoFragment.viewModel
            resources = this@PersonalInfoFragment.resources
            lifecycleOwner = this@PersonalInfoFragment.viewLifecycleOwner
            executePendingBindings()
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            dependentsList.adapter = DependentAdapter(this@PersonalInfoFragment.viewModel)
            // The button is shown only when the view model's access rights include AddDependent.
            addDependentButton.visibility =
                if (this@PersonalInfoFragment.viewModel.accessRights.has(AccessRight.AddDependent)) View.VISIBLE
                else View.GONE
            addDependentButton.setOnClickListener(PersonalInfoClickListener(this@PersonalInfoFragment, 0))
            // A tapped HSA item is packed into the details fragment's argument bundle and handed
            // to navigateIfNotCurrent with the account details destination.
            hsaContributionsList.adapter = HsaContributionAdapter {
                this@PersonalInfoFragment.navigateIfNotCurrent(R.id.hsa_contributions_account_details_fragment,
                    HsaContributionAccountDetailsFragmentArgs(it).toBundle())
            }
            hsaContributionsButton.setOnClickListener(PersonalInfoClickListener(this@PersonalInfoFragment, 1))
        }
        // The tracker is built from the three data streams plus spinnerVisible, and its trackers
        // are observed just below.
        val loadingTracker = LoadingTracker(viewModel.profile, viewModel.dependents, viewModel.hsaAccounts,
                viewModel.spinnerVisible)
        val showSpinner = requireBaseActivityFragment()::showSpinner
        val hideSpinner = requireBaseActivityFragment()::hideSpinner
        // Every tracked request drives the activity's spinner while it loads
        loadingTracker.trackers.forEach {
            it.observe(viewLifecycleOwner,
                loading = IncrementAction(loadingTracker, showSpinner),
                loaded = DecrementAction(loadingTracker, hideSpinner)
            )
        }
        viewModel.profile.observe(viewLifecycleOwner, success = {
            binding?.apply {
                // The status label is considered only for a non-null profile that uses direct
                // deposit, and only when the view model allows bank account validation; in every
                // other case it is cleared and hidden.
                if (it != null && it.isDirectDeposit && this@PersonalInfoFragment.viewModel.canValidateBankAccount()) {
                    // Only these four statuses touch the label; any other status leaves it as it
                    // was.
                    if (setOf(BankAccountValidationStatus.ACTIVE,
                            BankAccountValidationStatus.PENDING_VALIDATION,
                            BankAccountValidationStatus.VALIDATION_REQUIRED,
                            BankAccountValidationStatus.VALIDATION_FAILED).contains(it.bankAcctValStatus)) {
                        // isBlank() == false holds only for a non-null, non-blank text: null or "
                        // " gives GONE, while any visible text gives VISIBLE.
                        accountStatus.visibility = if (it.bankAcctValStatusDesc?.isBlank() == false) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                        accountStatus.setValue(it.bankAcctValStatusDesc)
                    }
                } else {
                    accountStatus.setValue(null)
                    accountStatus.visibility = View.GONE
                }
                // A null profile counts as not requiring validation, so the button needs both the
                // profile flag and the DirectDepositBankAccountValidation right.
                if (it?.isValidationRequired == true && this@PersonalInfoFragment.viewModel.accessRights.has(
                        AccessRight.DirectDepositBankAccountValidation)) {
                    accountValidationButton.visibility = View.VISIBLE
                    accountValidationButton.setOnClickListener(
                        PersonalInfoClickListener(this@PersonalInfoFragment, 3))
                } else {
                    accountValidationButton.visibility = View.GONE
                }
                // Assigning the user and then calling executePendingBindings pushes the new values
                // to the views at once, not on the next frame.
                user = it
                executePendingBindings()
            }
        }, error = {
            requireBaseActivityFragment().showError(it)
            logError("Error while loading user: $it")
        })
        // After a successful load, the hint is hidden only when there are no dependents and the
        // user lacks AddDependent. An empty list with the right still shows it. After an error,
        // the hint follows the access right alone.
        viewModel.dependents.observe(viewLifecycleOwner, success = {
            (binding?.dependentsList?.adapter as? DependentAdapter)?.apply {
                // A null list becomes empty, and notifyDataSetChanged redraws every row.
                dependents = it.orEmpty()
                notifyDataSetChanged()
            }
            binding?.addDependentHint?.visibility =
                if (it.isNullOrEmpty() && !viewModel.accessRights.has(AccessRight.AddDependent)) View.GONE
                else View.VISIBLE
        }, error = {
            requireBaseActivityFragment().showError(it)
            binding?.addDependentHint?.visibility =
                if (viewModel.accessRights.has(AccessRight.AddDependent)) View.VISIBLE
                else View.GONE
            logError("Error while loading dependent: $it")
        })
        viewModel.hsaAccounts.observe(viewLifecycleOwner, success = {
            (binding?.hsaContributionsList?.adapter as? HsaContributionAdapter)?.apply {
                accounts = it.orEmpty()
                notifyDataSetChanged()
            }
            binding?.hsaContributionsList?.apply {
                // The cast assumes the list sits in a LinearLayout and throws otherwise.
                val lp = (layoutParams as LinearLayout.LayoutParams)
                // A non-empty account list gets the half-divider dimension as its top margin; a
                // null or empty one gets 0.
                val topMargin = if (!it.isNullOrEmpty()) {
                    this@PersonalInfoFragment.resources.getDimensionPixelSize(R.dimen.adapter_item_half_divider)
                } else {
                    0
                }
                // Only the top margin changes, and reassigning layoutParams makes the view lay out
                // again with it.
                lp.setMargins(lp.leftMargin, topMargin, lp.rightMargin, lp.bottomMargin)
                layoutParams = lp
            }
        }, error = {
            requireBaseActivityFragment().showError(it)
            logError("Error while loading external accounts: $it")
        })
        // A null value counts as false: true shows both the HSA section and its list, and false
        // hides both.
        viewModel.spinnerVisible.observe(viewLifecycleOwner, success = {
            (it ?: false).let { visible ->
                binding?.apply {
                    hsaContributionsSection.visibility = if (visible) View.VISIBLE else View.GONE
                    hsaContributionsList.visibility = if (visible) View.VISIBLE else View.GONE
                }
            }
        }, error = {
            requireBaseActivityFragment().showError(it)
        })
        viewModel.messages.observe(viewLifecycleOwner, DispatchingObserver(this))
        binding?.personalInfoLink?.setOnClickListener(PersonalInfoClickListener(this, 2))
        // Load is requested last, after every observer and listener is in place.
        viewModel.load()
    }

    override fun onDestroyView() {
        // Dropping the binding before super keeps late callbacks from touching views of a
        // destroyed layout.
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
