/*
 * Serves the first sign-up requests. Each call sends the TPA id read from DeviceParametersProvider
 * at call time, so callers never pass it.
 */
package app.service

import com.zenrador.fismobile.api.user.ApiSearchEmployeeRequest
import com.zenrador.fismobile.api.user.ApiUserService
import com.zenrador.fismobile.model.signup.EmployersModel
import com.zenrador.fismobile.model.signup.SearchEmployeeResponse

/**
 * The first sign-up steps: the employers of the app's TPA, and the search for the employee.
 */
class RegistrationService(
    val parametersProvider: DeviceParametersProvider,
    val api: ApiUserService
) {

    suspend fun employers(): EmployersModel = api.employers(parametersProvider.tpaId)

    /**
     * The entered fields go out in one ApiSearchEmployeeRequest, and cardNumber may be null. The
     * result is the response body, which is null when the call returns none.
     */
    suspend fun searchEmployee(
        firstName: String,
        lastName: String,
        zip: String,
        cardNumber: String?,
        employeeId: String,
        employerId: String
    ): SearchEmployeeResponse? = api.searchEmployee(
        parametersProvider.tpaId,
        ApiSearchEmployeeRequest(firstName, lastName, zip, cardNumber, employeeId, employerId)
    ).body()
}
