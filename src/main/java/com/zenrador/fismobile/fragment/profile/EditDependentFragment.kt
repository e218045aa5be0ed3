package com.zenrador.fismobile.fragment.profile

import app.ui2.showApiError
import analytics.events.AnalyticsEvents
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import com.zenrador.fismobile.api.ApiException
import databinding.FragmentEditDependentBinding as EditDependentBinding
import app.activityowner.EditDependentClickListener
import app.activityowner.EditDependentFragmentArgs
import app.activityowner.EditDependentObserver
import app.ui.support.requireNonNullReceiverAlt
import observers.FormFocusRunnable
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.ui.mainHandler
import app.ui.popBackStack
import app.ui.requireBaseActivityFragment
import app.ui.requireMainActivity
import app.profile.viewmodel.DependentEditViewModel
import viewmodel.ProfileViewModel
import app.profile.viewmodel.UserLoadCoroutine

class EditDependentFragment : Fragment() {

    private val navArgs: EditDependentFragmentArgs by navArgs()

    private val profileViewModel: ProfileViewModel by sharedViewModel()
    /**
     * Built lazily on first access in onCreateView, using the dependent from the navigation
     * arguments and the profile user from the activity-shared profile model.
     */
    val editViewModel: DependentEditViewModel by viewModel {
        parametersOf(navArgs.dependent, profileViewModel.profileUser)
    }

    @JvmField var binding: EditDependentBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        binding = EditDependentBinding.inflate(inflater, container, false)

        // Safe because the binding was assigned on the line above.
        binding!!.setModel(editViewModel)

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let {
            it.stateField.setOnClickListener(
                EditDependentClickListener(
                    this,
                    0
                )
            )
            it.shippingStateField.setOnClickListener(
                EditDependentClickListener(
                    this,
                    1
                )
            )
            it.executePendingBindings()
            it.saveButton.setOnClickListener(
                EditDependentClickListener(
                    this,
                    2
                )
            )
        }
        val form = editViewModel.form

        form.phone.requestFocus(binding?.phoneInput)
        form.city.requestFocus(binding?.cityInput)
        form.zip.requestFocus(binding?.zipInput)
        form.addressLine1.requestFocus(binding?.addressLine1Input)
        form.addressLine2.requestFocus(binding?.addressLine2Input)
        form.shippingAddressLine1.requestFocus(binding?.shippingAddressLine1Input)
        form.shippingAddressLine2.requestFocus(binding?.shippingAddressLine2Input)
        form.shippingZip.requestFocus(binding?.shippingZipInput)
        form.shippingCity.requestFocus(binding?.shippingCityInput)
        // Posted rather than run directly, so it runs on the main thread only after this setup
        // pass has returned.
        mainHandler.post(FormFocusRunnable(this, form))
        editViewModel.fieldErrors.observe(viewLifecycleOwner, EditDependentObserver(this, 0))
        with(editViewModel) {
            submitCommand.observe(
                viewLifecycleOwner, {
                    // Reload the profile user and dependents after saving
                    with((profileViewModel)) {
                        // A successful save alone does not close the screen; it starts this
                        // reload, and dependentsResult closes the screen once the reload finishes.
                        dependentsResult.launch(viewModelScope, UserLoadCoroutine(this, null))
                    }
                }, requireBaseActivityFragment()::showSpinner, requireBaseActivityFragment()::hideSpinner
            ) {e:ApiException ->
                requireMainActivity().showApiError(e)
                requireNonNullReceiverAlt("Error while loading user: $e") }
            // Leaving the screen waits for the dependents reload started after a successful
            // submit, so the previous screen sees refreshed data; if the reload fails, the user
            // stays here with the error shown.
            dependentsResult.observe(
                viewLifecycleOwner, {
                    popBackStack()
                }, requireBaseActivityFragment()::showSpinner, requireBaseActivityFragment()::hideSpinner
            ) { e:ApiException ->
                requireMainActivity().showApiError(e)
                requireNonNullReceiverAlt("Error while loading user: $e")
            }
            submitResult = {
                requireBaseActivityFragment().analytics.logEvent(AnalyticsEvents.ADDRESS_COPIED)
            }
        }
    }

    override fun onDestroyView() {
        // The fragment outlives its view, so the binding is dropped here to stop it holding the
        // destroyed view hierarchy; it is rebuilt on the next onCreateView.
        binding = null
        super.onDestroyView()
    }
}
