/*
 * Fetches an employee's contact by passing the tpa, employer and employee ids from the given user
 * info to the view model's employee service. It also wraps that fetch as a suspend function object
 * that takes user info and a scope.
 */
package app.contact

import com.zenrador.fismobile.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

suspend fun ContactViewModel.loadEmployeeContact(userInfo: UserInfo):
        EmployeeContactResponse? {
    return employeeService.fetchEmployeeContact(
        tpaId = userInfo.tpaId,
        employerId = userInfo.employerId,
        employeeId = userInfo.employeeId
    )
}

/**
 * Loads the contact of the signed-in employee for [viewModel].
 */
class LoadEmployeeContactCoroutine(
    private val viewModel: ContactViewModel
) : suspend (UserInfo, CoroutineScope) -> EmployeeContactResponse? {

    /**
     * The scope argument is ignored. The result, null included, is whatever the extension above
     * returns.
     */
    override suspend fun invoke(userInfo: UserInfo, scope: CoroutineScope) = viewModel.loadEmployeeContact(userInfo)
}
