/*
 * Wraps the registration and user APIs for sign-up. Every call passes the TPA id from
 * parametersProvider, except saveAnswers, which sends only the username. Each method is a suspend
 * call that builds the request object from its arguments and returns the API's result.
 */
package service

import app.service.DeviceParametersProvider
import com.zenrador.fismobile.api.registration.ApiRegistrationService
import com.zenrador.fismobile.api.registration.ApiSendCodeRequest
import com.zenrador.fismobile.api.registration.ApiValidateCodeRequest
import com.zenrador.fismobile.api.user.ApiSearchEmployeeRequest
import com.zenrador.fismobile.api.user.ApiUserService
import com.zenrador.fismobile.model.challenge.Answer
import com.zenrador.fismobile.model.challenge.buildAnswer
import com.zenrador.fismobile.model.signup.RegUserInfo
import com.zenrador.fismobile.model.signup.RegistrationSendCodeResponse
import com.zenrador.fismobile.model.signup.RegistrationValidationResponse
import com.zenrador.fismobile.model.signup.SearchEmployeeResponse

/**
 * The sign-up steps for the app's TPA: the search for the employee, the verification code, the
 * employee's details and the security answers.
 */
class SignUpService(
    val parametersProvider: DeviceParametersProvider,
    val api: ApiRegistrationService,
    val userApi: ApiUserService
) {

    /**
     * Only the response body is returned, so a response with no body gives null.
     */
    suspend fun searchEmployee(
        firstName: String,
        lastName: String,
        zip: String,
        cardNumber: String?,
        employeeId: String,
        employerId: String
    ): SearchEmployeeResponse? = userApi.searchEmployee(
        parametersProvider.tpaId,
        ApiSearchEmployeeRequest(firstName, lastName, zip, cardNumber, employeeId, employerId)
    ).body()

    suspend fun userInfo(username: String): RegUserInfo = api.userInfo(parametersProvider.tpaId, username)

    suspend fun sendCode(
        employerId: String,
        employeeId: String,
        deliveryMethod: String,
        destination: String
    ): RegistrationSendCodeResponse = api.sendCode(
        parametersProvider.tpaId,
        ApiSendCodeRequest(employerId, employeeId, deliveryMethod, destination)
    )

    /**
     * Sends the RSA id and transaction id of the code that was sent together with the typed code;
     * when there is no sent response, both ids are sent as null.
     */
    suspend fun validateCode(sent: RegistrationSendCodeResponse?, code: String): RegistrationValidationResponse =
        api.validateCode(parametersProvider.tpaId, ApiValidateCodeRequest(sent?.RSAId, sent?.transactionId, code))

    suspend fun saveAnswers(username: String, answers: List<Answer>) {
        // Converts each Answer with buildAnswer before sending, keeping the order of the list.
        api.saveAnswers(username, answers.map { buildAnswer(it) })
    }
}
