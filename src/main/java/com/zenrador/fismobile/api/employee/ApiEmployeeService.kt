/*
 * Declares the Retrofit reads of an employee: the profile, contact details, the dependent list and
 * one dependent's details. Each call is keyed by the tpaId, employerId and employeeId path
 * segments, and dependentDetails also takes a dependentId. The profile and the dependent details
 * are declared non-null, while the contact and the dependent list may come back null.
 */
package com.zenrador.fismobile.api.employee

import app.contact.EmployeeContactResponse
import com.zenrador.fismobile.model.profile.Dependent
import com.zenrador.fismobile.model.profile.DependentDetails
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

interface ApiEmployeeService {

    /**
     * Reads the same ApiEmployeeResponse shape that EmployeeApiServiceGateway.updateEmployee sends
     * back.
     */
    @GET("ServiceProvider/services/participant/employee/{tpaId}/{employerId}/{employeeId}")
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    suspend fun employee(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String
    ): ApiEmployeeResponse

    /**
     * Sits under employee/contact, a separate path from the profile call above, and may yield
     * null.
     */
    @GET("ServiceProvider/services/participant/employee/contact/{tpaId}/{employerId}/{employeeId}")
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    suspend fun employeeContact(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String
    ): EmployeeContactResponse?

    @GET("ServiceProvider/services/participant/dependents/{tpaId}/{employerId}/{employeeId}")
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    suspend fun dependents(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String
    ): List<Dependent>?

    @GET("ServiceProvider/services/participant/dependents/{tpaId}/{employerId}/{employeeId}/{dependentId}")
    @Headers("Content-Type: application/json", "Connection: keep-alive")
    suspend fun dependentDetails(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Path("dependentId") dependentId: String
    ): DependentDetails
}
