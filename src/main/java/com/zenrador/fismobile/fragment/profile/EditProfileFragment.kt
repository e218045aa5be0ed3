/*
 * Shows the profile edit screen and connects view models shared with the host activity to the
 * inflated layout. onCreate fills the edit model from the profile model's user and the states
 * array. It also listens for an "MFA" fragment result, which starts a coroutine once the fragment
 * is resumed. onViewCreated sets up the spinners, focus links and observers for the user reload,
 * the save result and the two-factor analysis. It calls loadUser last, so the reload observer
 * refills the form. The binding exists only between onCreateView and onDestroyView, so every use
 * of it is a null-safe call.
 */
package com.zenrador.fismobile.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import com.bpc.fismobile.R
import com.zenrador.fismobile.api.isUserLocked
import com.zenrador.fismobile.api.user.AccessRight
import com.zenrador.fismobile.model.ReimbursementMethod
import app.databinding.ProfileEditBinding as EditProfileBinding
import app.observers.DispatchingObserver
import app.activityowner.EditProfileClickListener
import callbacks.FormSyncRunnable
import app.profile.viewmodel.ProfileEditViewModel
import viewmodel.ProfileViewModel
import app.profile.viewmodel.TwoFaViewModel
import app.profile.viewmodel.ContactPreference
import analytics.events.AnalyticsEvents
import adapter.ReimbursementSpinnerAdapter
import app.navigation.NavigationActions.BackButtonAction
import app.ui.support.requireNonNullReceiver
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.ui.mainActivity
import app.ui.mainHandler
import app.ui.navigateIfNotCurrent
import app.ui.popBackStack
import app.ui.requireBaseActivityFragment

class EditProfileFragment : Fragment() {

    /**
     * Obtained through Koin's sharedViewModel, so it is scoped to the host activity and its user
     * outlives this fragment's view.
     */
    private val profileViewModel: ProfileViewModel by sharedViewModel()

    val editViewModel: ProfileEditViewModel by sharedViewModel()

    val statusViewModel: TwoFaViewModel by sharedViewModel()

    @JvmField var binding: EditProfileBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val user = profileViewModel.user
        val states = resources.getStringArray(R.array.states)
        // The form is filled here and again by the userRequest observer in onViewCreated, each
        // time from profileViewModel.user.
        editViewModel.bindProfile(user, states)

        // Result sent back by the MFA flow
        setFragmentResultListener("MFA")
        { _, bundle ->
            val restartMfaFlow = bundle.getBoolean("restartMfaFlow",  false)
            // The restartMfaFlow flag defaults to false when the result bundle lacks it.
            // launchWhenResumed holds the block until the fragment reaches the resumed state.
            lifecycleScope.launchWhenResumed(
                EditProfileReimbursementCoroutine(
                    restartMfaFlow,
                    this@EditProfileFragment, null
                ) as suspend CoroutineScope.() -> Unit
            )
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_edit_profile,
            container,
            false
        )
        // Setting the view model and then executing pending bindings pushes its values into the
        // views before the root is returned.
        binding?.viewModel = editViewModel
        binding?.executePendingBindings()
        // The non-null assertion relies on the inflate call just above having set the binding.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each spinner gets its own adapter instance, built on the main activity.
        binding?.stateSpinner?.adapter = ReimbursementSpinnerAdapter(mainActivity)
        binding?.shippingStateSpinner?.adapter = ReimbursementSpinnerAdapter(mainActivity)

        val form = editViewModel.form

        // Each form field is paired with its input view. If the binding is already null, null is
        // passed instead.
        form.email.requestFocus(binding?.emailInput)
        form.phone.requestFocus(binding?.phoneInput)
        form.addressLine1.requestFocus(binding?.addressLine1Input)
        form.addressLine2.requestFocus(binding?.addressLine2Input)
        form.city.requestFocus(binding?.cityInput)
        form.zip.requestFocus(binding?.zipInput)
        form.shippingAddressLine1.requestFocus(binding?.shippingAddressLine1Input)
        form.shippingAddressLine2.requestFocus(binding?.shippingAddressLine2Input)
        form.shippingCity.requestFocus(binding?.shippingCityInput)
        form.shippingZip.requestFocus(binding?.shippingZipInput)

        // Handler.post queues the runnable, so it runs only after this onViewCreated has returned.
        mainHandler.post(FormSyncRunnable(this@EditProfileFragment, form))

        // Observing with viewLifecycleOwner ends the observation when the view is destroyed, even
        // though the view model lives on.
        editViewModel.fieldErrors.observe(viewLifecycleOwner, DispatchingObserver(this))

        binding?.saveButton?.setOnClickListener {
            // A new listener is built on each click with index 0. The reimbursement row below uses
            // index 1.
            EditProfileClickListener(this, 0).onClick(it)
        }

        profileViewModel.userRequest.observe(
            viewLifecycleOwner,
            { user ->
                val states = resources.getStringArray(R.array.states)
                // The form is rebuilt from profileViewModel.user, not from the emitted value.
                editViewModel.bindProfile(profileViewModel.user, states)
                // UNSPECIFIED is used when the emitted user or its reimbursement method is null.
                editViewModel.form.setReimbursementMethod(user?.reimbursementMethod
                        ?: ReimbursementMethod.UNSPECIFIED)
            },
            requireBaseActivityFragment::showSpinner,
            requireBaseActivityFragment::hideSpinner,
            {
                requireBaseActivityFragment.showError(it)
            }
        )

        editViewModel.profileResult.observe(
            viewLifecycleOwner,
            { user ->
                requireBaseActivityFragment.analytics.logEvent(AnalyticsEvents.PROFILE_EDITED)
                binding?.executePendingBindings()
                // The shared user is replaced only for a non-null result. The back stack is popped
                // either way.
                user?.let { profileViewModel.updateUser(it) }
                this.popBackStack()
            },
            requireBaseActivityFragment::showSpinner,
            requireBaseActivityFragment::hideSpinner,
            { error ->
                mainActivity.showError(error)
                requireNonNullReceiver("Error while loading user: $error")
            }
        )

        statusViewModel.analyzeResult.observe(
            viewLifecycleOwner,
            { result ->
                when (result) {
                    // BLOCK opens the cannot-proceed screen with the lockout message, and going
                    // back forces a logout.
                    ContactPreference.BLOCK -> {
                        val bundle = bundleOf(
                            "MESSAGE_KEY" to getString(R.string.user_account_is_locked_out),
                            "BACK_BUTTON_ACTION" to BackButtonAction.FORCE_LOGOUT
                        )
                        navigateIfNotCurrent(R.id.cannot_proceed_action, bundle)
                    }
                    // RESTRICT opens the same screen with no message, and going back closes it.
                    ContactPreference.RESTRICT -> {
                        val bundle = bundleOf(
                            "BACK_BUTTON_ACTION" to BackButtonAction.CLOSE_FRAGMENT
                        )
                        navigateIfNotCurrent(R.id.cannot_proceed_action, bundle)
                    }
                    // NONE goes to reimbursement method selection. Any other value goes to the
                    // two-factor graph.
                    ContactPreference.NONE ->
                    {
                        navigateIfNotCurrent(R.id.select_reimb_method)
                    }
                    else -> navigateIfNotCurrent(R.id.two_fa_graph_action)

                }
            },
            requireBaseActivityFragment::showSpinner,
            requireBaseActivityFragment::hideSpinner,
            { error ->
                requireNonNullReceiver("Error while updating user profile: $error")
                // The 401 check comes first, so an unauthorized error forces a logout without the
                // lockout message even when the user is also locked. A null error fails both
                // checks and reaches showError.
                val unauth = error?.errorResponse?.code == 401
                if (unauth) {
                    val bundle = bundleOf(
                        "BACK_BUTTON_ACTION" to BackButtonAction.FORCE_LOGOUT
                    )
                    navigateIfNotCurrent(R.id.cannot_proceed_action, bundle)
                } else if (error?.isUserLocked == true) {
                    val bundle = bundleOf(
                        "MESSAGE_KEY" to getString(R.string.user_account_is_locked_out),
                        "BACK_BUTTON_ACTION" to BackButtonAction.FORCE_LOGOUT
                    )
                    navigateIfNotCurrent(R.id.cannot_proceed_action, bundle)
                } else {
                    requireBaseActivityFragment.showError(error)
                }
            }
        )

        // Both conditions must hold; the arrow and the navigation below depend on this, the click
        // listener is attached either way.
        val canEdit = profileViewModel.let {
            // Both checks are evaluated once here, before loadUser runs below. A later user reload
            // does not change the arrow or the click behaviour.
            it.user.hasContactInfo() && it.accessRights[AccessRight.UpdateDirectDepositInfo]
        }
        binding?.directDepositContainer?.setOnClickListener {
            if (canEdit) navigateIfNotCurrent(R.id.add_account_action)
        }
        binding?.directDepositContainer?.setArrowVisible(canEdit)

        // View.GONE removes the section from the layout, so it takes no space when direct deposit
        // is not allowed.
        binding?.directDepositSection?.visibility = if (!profileViewModel.isDirectDepositAllowed()) View.GONE else View.VISIBLE

        // The reimbursement method row opens its editor behind the two-factor check.
        binding?.reimbursementContainer?.setOnClickListener(EditProfileClickListener(this, 1))

        // This runs after all observers are registered, so its result reaches the userRequest
        // observer.
        profileViewModel.loadUser()
    }

    override fun onDestroyView() {
        // The binding is dropped before super so that it no longer holds the destroyed view
        // hierarchy.
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
