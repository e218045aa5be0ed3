package app.contact

import com.zenrador.fismobile.model.user.UserInfo

/**
 * A null from the service is returned unchanged.
 */
suspend fun ContactViewModel.loadEmployeeContact(userInfo: UserInfo):
        EmployeeContactResponse? {
    return employeeService.fetchEmployeeContact(
        tpaId = userInfo.tpaId,
        employerId = userInfo.employerId,
        employeeId = userInfo.employeeId
    )
}
