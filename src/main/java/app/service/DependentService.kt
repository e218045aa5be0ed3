package app.service

import com.zenrador.fismobile.api.employee.ApiEmployeeService
import com.zenrador.fismobile.api.employee.EmployeeApiServiceGateway
import com.zenrador.fismobile.model.profile.Dependent
import com.zenrador.fismobile.model.profile.DependentDetails

/**
 * The employee's dependents: read through the employee API, added and changed through the
 * gateway.
 */
class DependentService(
    val api: ApiEmployeeService,
    val gateway: EmployeeApiServiceGateway
) {

    /** An empty list when the employee has no dependents. */
    suspend fun getDependents(tpaId: String, employerId: String, employeeId: String): List<Dependent> =
        api.dependents(tpaId, employerId, employeeId).orEmpty()

    suspend fun getDependentDetails(
        tpaId: String,
        employerId: String,
        employeeId: String,
        dependentId: String
    ): DependentDetails = api.dependentDetails(tpaId, employerId, employeeId, dependentId)

    suspend fun updateDependent(
        pan: String,
        tpaId: String,
        employerId: String,
        employeeId: String,
        details: DependentDetails
    ) {
        gateway.updateDependent(pan, tpaId, employerId, employeeId, details.dependentID ?: "", details)
    }
}
