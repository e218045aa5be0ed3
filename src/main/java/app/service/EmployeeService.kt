package app.service

import app.contact.EmployeeContactResponse
import com.zenrador.fismobile.api.employee.ApiEmailRequest
import com.zenrador.fismobile.api.employee.ApiEmployeeService
import com.zenrador.fismobile.api.employee.EmployeeApiServiceGateway
import com.zenrador.fismobile.model.profile.ProfileUser
import m7.AppUtils

/**
 * The employee's profile and contact, read through the API and changed through the gateway.
 */
class EmployeeService(
    val api: ApiEmployeeService,
    val gateway: EmployeeApiServiceGateway
) {

    suspend fun getProfile(tpaId: String, employerId: String, employeeId: String): ProfileUser =
        AppUtils.toProfileUser(api.employee(tpaId, employerId, employeeId), employerId, employeeId)

    /**
     * Who the employee may contact, or null when the employer gives no contact.
     */
    suspend fun fetchEmployeeContact(tpaId: String, employerId: String, employeeId: String): EmployeeContactResponse? =
        api.employeeContact(tpaId, employerId, employeeId)

    suspend fun sendEmail(pan: String, tpaId: String, employerId: String, employeeId: String, email: String) {
        gateway.updateEmail(pan, tpaId, employerId, employeeId, ApiEmailRequest(email))
    }
}
