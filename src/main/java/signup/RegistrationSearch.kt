package signup

import androidx.lifecycle.viewModelScope

/**
 * Looks the employee up with the details of the employee screen; the result arrives in
 * [RegistrationViewModel.searchResult].
 */
fun RegistrationViewModel.searchEmployee(
    firstName: String,
    lastName: String,
    birthDate: String,
    identifier: String?,
    securityAnswer: String,
    employerId: String
) {
    searchResult.launch(viewModelScope) {
        registrationService.searchEmployee(firstName, lastName, birthDate, identifier, securityAnswer, employerId)
    }
}
