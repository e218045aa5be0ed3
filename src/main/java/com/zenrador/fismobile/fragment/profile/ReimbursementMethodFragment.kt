/*
 * Shows the reimbursement methods that ProfileViewModel allows in a single-selection grid, checks
 * the one already in the ProfileEditViewModel form, and writes each pick back into that form. Save
 * and skip go through ReimbursementClickListener. The screen follows profileResult, and once a
 * save succeeds it passes the user to ProfileViewModel. It then either advances the onboarding or
 * leaves the screen through the activity's back handling. The edit view model is resolved lazily
 * from the store owner that ReimbursementMethodNavigationLambda returns.
 */
package com.zenrador.fismobile.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelStoreOwner
import app.activityowner.ReimbursementClickListener
import app.profile.viewmodel.ProfileEditViewModel
import app.profile.viewmodel.ProfileViewModel
import app.service.AccessRightChecker
import app.ui.requireBaseActivityFragment
import app.ui.requireOnboardingActivity
import app.ui.support.logError
import app.ui3.BaseOnboardingFragment
import com.bpc.fismobile.R
import com.zenrador.fismobile.model.ReimbursementMethod
import com.zenrador.fismobile.view.GridSelectableView
import databinding.FragmentReimbursementMethodSelectorBinding
import onboarding.OnboardingViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Lets the user pick how claims are reimbursed among the methods the profile allows. Direct
 * deposit goes on to the bank account screen; any other method is saved here.
 */
class ReimbursementMethodFragment : BaseOnboardingFragment() {

    private var binding: FragmentReimbursementMethodSelectorBinding? = null

    /** Shared with the edit profile screen through the reimbursement graph's entry. */
    val editViewModel: ProfileEditViewModel by lazy {
        // Created on first use. The lambda's result is cast to ViewModelStoreOwner, so a result of
        // any other type throws ClassCastException when the view model is first read.
        getSharedViewModel(ProfileEditViewModel::class, null, {
            ReimbursementMethodNavigationLambda(this).invoke() as ViewModelStoreOwner
        }, null)
    }
    private val profileViewModel: ProfileViewModel by sharedViewModel()
    val accessRights: AccessRightChecker by inject()
    val statusViewModel: OnboardingViewModel get() = onboarding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentReimbursementMethodSelectorBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read before the grid is built so that the current method starts checked. A null method
        // checks nothing.
        val current = editViewModel.form.reimbursementMethod
        binding?.methodsGrid?.setElements(
            profileViewModel.getAvailableReimbursementMethods().map {
                GridSelectableView.SelectableValue(
                    getString(it.resId), it, GridSelectableView.ViewType.CHECKED_TEXT_SINGLE_SELECTION_VIEW,
                    isChecked = it == current
                )
            }
        )
        binding?.methodsGrid?.setOnItemSelectedListener { handleSelection(this, it) }
        binding?.saveButton?.setOnClickListener(ReimbursementClickListener(this, 0))
        binding?.skipButton?.setOnClickListener(ReimbursementClickListener(this, 1))
        // On success the updated user goes to ProfileViewModel before any navigation, so the
        // screen returned to sees it. Inside onboarding the flow moves to its next step; elsewhere
        // the back press closes this screen.
        editViewModel.profileResult.observe(
            viewLifecycleOwner,
            { user ->
                profileViewModel.updateUser(user)
                if (isActivityOnboarding()) {
                    onboarding.goToNextStep(requireOnboardingActivity())
                } else {
                    requireBaseActivityFragment().onBackPressed()
                }
            },
            requireBaseActivityFragment()::showSpinner,
            requireBaseActivityFragment()::hideSpinner,
            {
                requireBaseActivityFragment().showError(it)
                logError("Error while saving the reimbursement method: $it")
            }
        )
    }

    /**
     * The skip button is shown from this hook of the base onboarding fragment.
     */
    override fun onSetupListeners() {
        binding?.skipButton?.visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * Values whose additionalInfo is not a ReimbursementMethod are ignored, and the form is left
     * as it was.
     */
    companion object {
        /** Takes the picked method into the edit form. */
        @JvmStatic
        fun handleSelection(fragment: ReimbursementMethodFragment, value: GridSelectableView.SelectableValue) {
            (value.additionalInfo as? ReimbursementMethod)?.let { fragment.editViewModel.form.setReimbursementMethod(it) }
        }
    }
}
