/*
 * Sends one create-user request with the employer, employee, login and e-mail details, tagged with
 * the TPA id from the device parameters.
 */
package service

import app.service.DeviceParametersProvider
import com.zenrador.fismobile.api.registration.ApiCreateUserRequest
import com.zenrador.fismobile.api.registration.ApiRegistrationService

/**
 * Creates the credentials of a new online user.
 */
class PasswordService(
    val parametersProvider: DeviceParametersProvider,
    val api: ApiRegistrationService
) {

    suspend fun createUser(employerId: String, employeeId: String, username: String, password: String, email: String) {
        // The request fields follow the argument order, and the TPA id is read again on each call.
        api.createUser(parametersProvider.tpaId, ApiCreateUserRequest(employerId, employeeId, username, password, email))
    }
}
