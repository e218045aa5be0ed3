/*
 * Builds the profile to save by reading the employee's current profile and laying the edit form's
 * values over a copy of it, then sends that copy through the employee service. Fields the form
 * does not cover keep the values just read from the server.
 */
package app.profile.viewmodel

import android.app.Application
import com.bpc.fismobile.R
import com.zenrador.fismobile.model.ReimbursementMethod
import com.zenrador.fismobile.model.profile.ProfileUser
import com.zenrador.fismobile.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

/**
 * Saves the edited contact details and addresses over the employee's current profile and returns
 * the profile as saved.
 */
class SaveProfileBlock(
    private val viewModel: ProfileEditViewModel,
    private val form: ProfileEditForm
) : suspend (UserInfo, CoroutineScope) -> ProfileUser {

    override suspend fun invoke(info: UserInfo, scope: CoroutineScope): ProfileUser {
        // The options are "code|name"; the profile keeps the code.
        val states = viewModel.getApplication<Application>().resources.getStringArray(R.array.states)
        // Maps a state index to the part of its entry before '|'. For example, "AB|Alpha" gives
        // "AB", and an entry without '|' comes back whole. An index outside the array gives an
        // empty string.
        fun stateAt(index: Int) = states.getOrNull(index)?.substringBefore('|').orEmpty()
        // When false, every shipping field, the country included, is saved as an empty string.
        val shipping = form.shippingDifferent
        // The profile is read again here rather than taken from the form, so other fields changed
        // on the server since the form opened are kept.
        val current = viewModel.employeeService.getProfile(info.tpaId, info.employerId, info.employeeId)
        // Text fields are trimmed, while phone and ZIP keep digits only, so "(555) 123-4567"
        // becomes "5551234567". An UNSPECIFIED reimbursement method in the form keeps the current
        // one.
        val edited = current.copy(
            email = form.email.currentValue().orEmpty().trim(),
            phone = form.phone.currentValue().orEmpty().filter { it.isDigit() },
            addressLine1 = form.addressLine1.currentValue().orEmpty().trim(),
            addressLine2 = form.addressLine2.currentValue().orEmpty().trim(),
            city = form.city.currentValue().orEmpty().trim(),
            state = stateAt(form.stateIndex),
            zip = form.zip.currentValue().orEmpty().filter { it.isDigit() },
            // Blank shipping fields mean the home address is used for shipping.
            shippingAddressLine1 = if (shipping) form.shippingAddressLine1.currentValue().orEmpty().trim() else "",
            shippingAddressLine2 = if (shipping) form.shippingAddressLine2.currentValue().orEmpty().trim() else "",
            shippingAddressCity = if (shipping) form.shippingCity.currentValue().orEmpty().trim() else "",
            shippingAddressState = if (shipping) stateAt(form.shippingStateIndex) else "",
            shippingAddressZip = if (shipping) form.shippingZip.currentValue().orEmpty().filter { it.isDigit() } else "",
            shippingAddressCountry = if (shipping) current.country.ifBlank { "US" } else "",
            reimbursementMethod = form.reimbursementMethod.takeIf { it != ReimbursementMethod.UNSPECIFIED }
                ?: current.reimbursementMethod
        )
        // Returns the profile the service answers with, not the edited copy.
        return viewModel.employeeService.updateProfile(info.pan, info.tpaId, info.employerId, info.employeeId, edited)
    }
}
