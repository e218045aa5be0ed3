/*
 * Reads the employee's profile and contact through ApiEmployeeService, and writes the email and
 * profile through EmployeeApiServiceGateway. Every call takes the TPA, employer and employee ids;
 * only the writes also take the pan. A profile save goes out as an ApiEmployeeResponse built from
 * the ProfileUser and is followed by a fresh read, so the caller gets the server's copy rather
 * than the one it sent.
 */
package app.service

import app.contact.EmployeeContactResponse
import com.zenrador.fismobile.api.employee.ApiEmailRequest
import com.zenrador.fismobile.api.employee.ApiEmployeeResponse
import com.zenrador.fismobile.api.employee.ApiEmployeeService
import com.zenrador.fismobile.api.employee.ApiReimbursementMethod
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

    /**
     * AppUtils turns the raw API employee into a ProfileUser and also receives the employer and
     * employee ids the caller passed.
     */
    suspend fun getProfile(tpaId: String, employerId: String, employeeId: String): ProfileUser =
        AppUtils.toProfileUser(api.employee(tpaId, employerId, employeeId), employerId, employeeId)

    /**
     * Who the employee may contact, or null when the employer gives no contact.
     */
    suspend fun fetchEmployeeContact(tpaId: String, employerId: String, employeeId: String): EmployeeContactResponse? =
        api.employeeContact(tpaId, employerId, employeeId)

    suspend fun sendEmail(pan: String, tpaId: String, employerId: String, employeeId: String, email: String) {
        // The address goes out wrapped in an ApiEmailRequest body.
        gateway.updateEmail(pan, tpaId, employerId, employeeId, ApiEmailRequest(email))
    }

    /**
     * Saves the whole profile and returns it as the server now holds it.
     */
    suspend fun updateProfile(
        pan: String,
        tpaId: String,
        employerId: String,
        employeeId: String,
        user: ProfileUser
    ): ProfileUser {
        // The read below runs only after this update returns; if the update throws, no read
        // happens and the exception reaches the caller.
        gateway.updateEmployee(pan, tpaId, employerId, employeeId, user.toApiEmployee())
        return getProfile(tpaId, employerId, employeeId)
    }

    /**
     * Flattens the profile to the API shape. Enum-like fields go out as their codes or values:
     * gender, reimbursement method, employee status, bank validation status and account type. Each
     * reimbursement method in the list becomes an ApiReimbursementMethod of its code, and the
     * other fields are copied as they are.
     */
    private fun ProfileUser.toApiEmployee() = ApiEmployeeResponse(
        firstName = firstName,
        middleInitial = middleInitial,
        lastName = lastName,
        birthDate = birthDate,
        gender = gender.genderCode,
        email = email,
        reimbursementMethod = reimbursementMethod.code,
        employerName = employerName,
        employeeStatus = employeeStatus.value,
        phone = phone,
        country = country,
        state = state,
        city = city,
        addressLine1 = addressLine1,
        addressLine2 = addressLine2,
        zip = zip,
        shippingAddressCountry = shippingAddressCountry,
        shippingAddressState = shippingAddressState,
        shippingAddressCity = shippingAddressCity,
        shippingAddressLine1 = shippingAddressLine1,
        shippingAddressLine2 = shippingAddressLine2,
        shippingAddressZip = shippingAddressZip,
        bankAcctValStatus = bankAcctValStatus.value,
        bankAcctValStatusDesc = bankAcctValStatusDesc,
        bankName = bankName,
        bankAccountNumber = bankAccountNumber,
        bankRoutingNumber = bankRoutingNumber,
        bankAccountTypeCode = bankAccountType.value,
        reimbursementMethodList = reimbursementMethodList.map { ApiReimbursementMethod(it.code) },
        mobileNumber = mobileNumber
    )
}
