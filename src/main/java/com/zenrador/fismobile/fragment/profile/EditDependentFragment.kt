/*
 * Shows a form for editing one dependent, backed by a DependentEditViewModel built from the
 * navigation argument's dependent and the shared profile user. On view creation it attaches click
 * listeners and input views to the form, then observes the view model. A successful submit starts
 * a dependents reload through the shared ProfileViewModel, a successful dependentsResult pops the
 * screen, and both paths show a spinner while pending and report an ApiException through the main
 * activity. The binding only exists between onCreateView and onDestroyView.
 */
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
import callbacks.FormSyncRunnable as FormFocusRunnable
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.ui.mainHandler
import app.ui.popBackStack
import app.ui.requireBaseActivityFragment
import app.ui.requireMainActivity
import app.profile.viewmodel.DependentEditViewModel
import app.profile.viewmodel.DependentValidationError
import viewmodel.ProfileViewModel
import app.profile.viewmodel.UserLoadCoroutine

class EditDependentFragment : Fragment() {

    private val navArgs: EditDependentFragmentArgs by navArgs()

    private val profileViewModel: ProfileViewModel by sharedViewModel()
    /**
     * Koin builds this lazily, so navArgs and profileViewModel are read only on first access,
     * which is in onCreateView once the fragment has its arguments and activity.
     */
    val editViewModel: DependentEditViewModel by viewModel {
        parametersOf(navArgs.dependent, profileViewModel.profileUser)
    }

    /** [editViewModel] under the name the Java listeners read it by. */
    val viewModel: DependentEditViewModel
        get() = editViewModel

    @JvmField var binding: EditDependentBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        binding = EditDependentBinding.inflate(inflater, container, false)

        // Gives the layout's binding expressions the view model to read and write.
        binding!!.setModel(editViewModel)

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let {
            // The three views share one listener class, and each instance differs only in its
            // integer argument.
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
            // Flushes queued binding updates now, so the views already show the model's values
            // before the rest of setup runs.
            it.executePendingBindings()
            it.saveButton.setOnClickListener(
                EditDependentClickListener(
                    this,
                    2
                )
            )
        }
        val form = editViewModel.form

        // Each form field gets the matching input from the binding, so shipping fields are tied to
        // the shipping inputs and not the home-address ones.
        form.phone.requestFocus(binding?.phoneInput)
        form.city.requestFocus(binding?.cityInput)
        form.zip.requestFocus(binding?.zipInput)
        form.addressLine1.requestFocus(binding?.addressLine1Input)
        form.addressLine2.requestFocus(binding?.addressLine2Input)
        form.shippingAddressLine1.requestFocus(binding?.shippingAddressLine1Input)
        form.shippingAddressLine2.requestFocus(binding?.shippingAddressLine2Input)
        form.shippingZip.requestFocus(binding?.shippingZipInput)
        form.shippingCity.requestFocus(binding?.shippingCityInput)
        // Posting to the main handler runs this after the current main-thread message, so it runs
        // only once view creation has finished.
        mainHandler.post(FormFocusRunnable(this, form))
        // Using viewLifecycleOwner detaches the observer when the view is destroyed, even if the
        // fragment stays on the back stack.
        editViewModel.fieldErrors.observe(viewLifecycleOwner, EditDependentObserver(this, 0))
        with(editViewModel) {
            submitCommand.observe(
                viewLifecycleOwner, {
                    // Reload the profile user and dependents after saving
                    with((profileViewModel)) {
                        // Runs in the shared ProfileViewModel's scope, so the reload is not
                        // cancelled when this view goes away.
                        dependentsResult.launch(viewModelScope, UserLoadCoroutine(this))
                    }
                }, requireBaseActivityFragment()::showSpinner, requireBaseActivityFragment()::hideSpinner
            ) {e:ApiException ->
                requireMainActivity().showApiError(e)
                requireNonNullReceiverAlt("Error while loading user: $e") }
            dependentsResult.observe(
                viewLifecycleOwner, {
                    // Leaving only after the reload succeeds means the previous screen gets the
                    // updated dependents.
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
        // Drops the view references before the superclass tears down, so later binding?. calls do
        // nothing.
        binding = null
        super.onDestroyView()
    }

    /**
     * The field to scroll to for each validation error, indexed by the error's ordinal: 1 first
     * name, 2 last name, 3 birth date, 4 and 5 SSN, 6 address, 7 city, 8 state, 9 and 10 ZIP, 11
     * phone; 0 for the errors that scroll nowhere.
     */
    object ValidationErrorMapping {
        @JvmField
        val `$SwitchMap$DependentValidationError` = IntArray(DependentValidationError.values().size).apply {
            // Slots are keyed by ordinal at class initialisation, so reordering the enum still
            // yields a matching table.
            this[DependentValidationError.FIRST_NAME_EMPTY.ordinal] = 1
            this[DependentValidationError.LAST_NAME_EMPTY.ordinal] = 2
            this[DependentValidationError.BIRTH_DATE_EMPTY.ordinal] = 3
            this[DependentValidationError.SSN_EMPTY.ordinal] = 4
            this[DependentValidationError.SSN_INVALID.ordinal] = 5
            this[DependentValidationError.ADDRESS_EMPTY.ordinal] = 6
            this[DependentValidationError.CITY_EMPTY.ordinal] = 7
            this[DependentValidationError.STATE_EMPTY.ordinal] = 8
            this[DependentValidationError.ZIP_EMPTY.ordinal] = 9
            this[DependentValidationError.ZIP_INVALID.ordinal] = 10
            this[DependentValidationError.INVALID_PHONE.ordinal] = 11
        }
    }
}
