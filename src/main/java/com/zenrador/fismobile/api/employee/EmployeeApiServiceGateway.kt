/*
 * Declares the Retrofit writes for the employee and dependents: the e-mail, a new or changed
 * dependent, and the whole profile. Each call is a suspend function returning Unit, so nothing is
 * read from a successful response and a non-2xx status throws. The identifying ids go in URL path
 * segments, while the data travels as a JSON body.
 */
package com.zenrador.fismobile.api.employee

import com.zenrador.fismobile.api.profile.dependent.ApiAddDependentRequest
import com.zenrador.fismobile.model.profile.DependentDetails
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Changes to the employee and the dependents; pan travels in the UserInfo header.
 */
interface EmployeeApiServiceGateway {

    /**
     * Sends only the address wrapped in ApiEmailRequest, unlike updateEmployee, which sends the
     * whole profile.
     */
    @PUT("ServiceProvider/services/participant/employee/email/{tpaId}/{employerId}/{employeeId}")
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    suspend fun updateEmail(
        @Header("UserInfo") pan: String,
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Body request: ApiEmailRequest
    )

    /**
     * Posts to the same path as updateDependent, so the HTTP method alone tells a create from an
     * update, and the caller must supply a dependentId in the path even for a new dependent. The
     * body's dependentID is a separate field that the path value does not fill.
     */
    @POST("ServiceProvider/services/participant/dependents/{tpaId}/{employerId}/{employeeId}/{dependentId}")
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    suspend fun addDependent(
        @Header("UserInfo") pan: String,
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Path("dependentId") dependentId: String,
        @Body request: ApiAddDependentRequest
    )

    /**
     * Sends the DependentDetails shape that ApiEmployeeService.dependentDetails reads, so a
     * fetched record can be edited and sent back.
     */
    @PUT("ServiceProvider/services/participant/dependents/{tpaId}/{employerId}/{employeeId}/{dependentId}")
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    suspend fun updateDependent(
        @Header("UserInfo") pan: String,
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Path("dependentId") dependentId: String,
        @Body details: DependentDetails
    )

    /**
     * Replaces the employee's profile: contact details, addresses, reimbursement method and
     * direct-deposit bank account, in the shape [ApiEmployeeService.employee] reads it.
     */
    @PUT("ServiceProvider/services/participant/employee/{tpaId}/{employerId}/{employeeId}")
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    suspend fun updateEmployee(
        @Header("UserInfo") pan: String,
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Body employee: ApiEmployeeResponse
    )
}
