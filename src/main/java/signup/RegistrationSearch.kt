package signup

import androidx.lifecycle.viewModelScope

/**
 * Looks the employee up with the details of the employee screen; the result arrives in
 * [RegistrationViewModel.searchResult].
 */
fun RegistrationViewModel.searchEmployee(
    firstName: String,
    lastName: String,
    zip: String,
    cardNumber: String?,
    employeeId: String,
    employerId: String
) {
    searchResult.launch(viewModelScope) {
        registrationService.searchEmployee(firstName, lastName, zip, cardNumber, employeeId, employerId)
    }
}
