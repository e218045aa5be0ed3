/*
 * Saves edits to an existing dependent. It copies the view model's current dependent with the edit
 * form's phone, address and shipping values, then passes the result to updateDependent. Every
 * field not listed in the copy keeps its stored value. Shipping values are taken from the form
 * only when shippingDifferent is set; otherwise each one is sent as an empty string.
 */
package app.profile.viewmodel

import com.zenrador.fismobile.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

internal class EditDependentUpdate(
    private val viewModel: DependentEditViewModel,
    private val formState: DependentEditViewModel.DependentForm
) : suspend (UserInfo, CoroutineScope) -> Unit {

    /**
     * The scope argument is not used; the call goes straight to update.
     */
    override suspend fun invoke(pan: UserInfo, scope: CoroutineScope) = update(pan)

    suspend fun update(pan: UserInfo) {
        // The stored shipping country is read here so that it can be reused when a separate
        // shipping address is kept.
        val shippingAddressCountry = viewModel.dependent.shippingAddressCountry
        val phone = (formState.phone.value.get() ?: "").trim().filter { it.isDigit() }
        val addressLine1 = (formState.addressLine1.value.get() ?: "").trim()
        val addressLine2 = (formState.addressLine2.value.get() ?: "").trim()
        val city = (formState.city.value.get() ?: "").trim()
        val state = formState.state
        // Digits are filtered first, so the trim that follows has no spaces left to remove.
        val zip = (formState.zip.value.get() ?: "").filter { it.isDigit() }.trim()
        // Shipping fields are cleared when no separate shipping address is used
        val shippingAddressLine1 =
            if (formState.shippingDifferent) formState.shippingAddressLine1.currentValue()?.trim() else ""
        val shippingAddressLine2 =
            if (formState.shippingDifferent) formState.shippingAddressLine2.currentValue()?.trim() else ""
        val shippingCity =
            if (formState.shippingDifferent) formState.shippingCity.currentValue()?.trim() else ""
        val shippingZip =
            if (formState.shippingDifferent) formState.shippingZip.currentValue()?.trim()?.filter { it.isDigit() } else ""
        val shippingState = if (formState.shippingDifferent) formState.shippingState else ""
        // Primary country is always set to "US".
        val newDetails = viewModel.dependent.copy(
            addressLine1 = addressLine1,
            addressLine2 = addressLine2,
            city = city,
            country = "US",
            phone = phone,
            shippingAddressCity = shippingCity,
            shippingAddressCountry = if (formState.shippingDifferent) {
                // A null or blank stored shipping country becomes "US"; any other stored value is
                // kept as it was.
                if (shippingAddressCountry.isNullOrBlank()) "US" else shippingAddressCountry
            } else {
                ""
            },
            shippingAddressLine1 = shippingAddressLine1,
            shippingAddressLine2 = shippingAddressLine2,
            shippingAddressState = shippingState,
            shippingAddressZip = shippingZip,
            state = state,
            zip = zip
        )
        // The whole copied dependent is sent, including fields the form does not touch.
        viewModel.dependentService.updateDependent(
            pan.pan,
            pan.tpaId,
            pan.employerId,
            pan.employeeId,
            newDetails
        )
    }
}
