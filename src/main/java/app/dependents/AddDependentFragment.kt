/*
 * Builds the add-dependent form around an editor view model that each subclass supplies, and binds
 * that editor into the inflated layout. The profile view model is shared with the hosting
 * activity. Its profile is loaded in onViewCreated, and each non-null result is copied into the
 * editor. The same method also wires the inputs, the row click listeners and the validation-error
 * observer. The binding exists only between onCreateView and onDestroyView, so setup code reaches
 * it through safe calls.
 */
package app.dependents

import analytics.events.AnalyticsEvents
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zenrador.fismobile.api.user.AccessRight
import databinding.FragmentAddDependentBinding as AddDependentBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.profile.viewmodel.DependentEditorViewModel
import profile.ProfileViewModel
import app.ui.requireBaseActivityFragment

abstract class AddDependentFragment : Fragment() {

    /**
     * Holds the view binding only while the view exists. It is set to null in onDestroyView so the
     * fragment stops referring to a destroyed view.
     */
    @JvmField var binding: AddDependentBinding? = null

    // Shared with the hosting activity.
    val profileViewModel: ProfileViewModel by sharedViewModel()

    /**
     * Read in onCreateView, so a subclass must be able to supply it by the time the view is
     * inflated.
     */
    abstract val dependentViewModel: DependentEditorViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
            AddDependentBinding.inflate(inflater, container, false).also {
                // Passes the editor to the layout so its binding expressions can read from it.
                it.dependentViewModel = dependentViewModel
                binding = it
            }.root

    abstract fun refreshUi()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts the load before observing. The success handler, the spinner show and hide
        // handlers, and the error handler all go through the hosting activity.
        profileViewModel.loadProfile()
        profileViewModel.profileState.observe(viewLifecycleOwner, { profile ->
            if (profile != null) {
                // A null profile is ignored, so the editor keeps whatever profile it last
                // received.
                dependentViewModel.profile = profile
            }
        }, requireBaseActivityFragment()::showSpinner, requireBaseActivityFragment()::hideSpinner,
                { error -> requireBaseActivityFragment().showError(error) })

        // Two-way binding of the editor fields to their inputs.
        dependentViewModel.editor.apply {
            firstName.requestFocus(binding?.firstNameInput)
            initial.requestFocus(binding?.initialInput)
            lastName.requestFocus(binding?.lastNameInput)
            ssn.requestFocus(binding?.ssnInput)
            birthDateValidator.requestFocus(binding?.birthDateInput)
            city.requestFocus(binding?.cityInput)
            zip.requestFocus(binding?.zipInput)
            address.requestFocus(binding?.addressInput)
            addressLine2.requestFocus(binding?.addressLine2Input)
            shippingAddress.requestFocus(binding?.shippingAddressInput)
            shippingAddressLine2.requestFocus(binding?.shippingAddressLine2Input)
            shippingZip.requestFocus(binding?.shippingZipInput)
            shippingCity.requestFocus(binding?.shippingCityInput)
        }
        // Each clickable row gets the same listener type. The rows are told apart only by the
        // integer passed in with the fragment.
        binding?.relationshipRow?.setOnClickListener(DependentFieldClickListener(this, 0))
        binding?.homeAddressRow?.setOnClickListener(DependentFieldClickListener(this, 1))
        binding?.genderRow?.setOnClickListener(DependentFieldClickListener(this, 2))
        binding?.stateRow?.setOnClickListener(DependentFieldClickListener(this, 3))
        // SSN and birth date are marked required only when the RequireDependentDOBSSN access right
        // is granted.
        binding?.ssnRow?.setRequired(profileViewModel.accessRights.isGranted(AccessRight.RequireDependentDOBSSN))
        binding?.birthDateRow?.setRequired(profileViewModel.accessRights.isGranted(AccessRight.RequireDependentDOBSSN))
        binding?.shippingStateRow?.setOnClickListener(DependentFieldClickListener(this, 4))
        binding?.birthDateRow?.setOnClickListener(DependentFieldClickListener(this, 5))
        binding?.saveButton?.setOnClickListener(DependentFieldClickListener(this, 6))

        // Observing with viewLifecycleOwner ends the observation when the view is destroyed,
        // matching when the binding is cleared.
        dependentViewModel.validationErrors.observe(viewLifecycleOwner, DependentFieldObserver(this, 0))
        dependentViewModel.onSaved = { requireBaseActivityFragment().analytics.logEvent(AnalyticsEvents.ADDRESS_COPIED) }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
