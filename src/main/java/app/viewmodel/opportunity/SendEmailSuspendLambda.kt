package app.viewmodel.opportunity

import com.zenrador.fismobile.model.user.UserInfo

/**
 * Sends the entered e-mail address for the given user.
 */
suspend fun AddEmailAddressViewModel.sendEmail(user: UserInfo) {
    // A null address is sent as an empty string.
    employeeService.sendEmail(user.pan, user.tpaId, user.employerId, user.employeeId, emailAddress.get().orEmpty())
}
