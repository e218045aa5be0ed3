package com.zenrador.fismobile.api.user

/**
 * What a new user gives to be found as an employee; employerId is empty unless the employer was
 * chosen by name.
 */
data class ApiSearchEmployeeRequest(
    val firstName: String,
    val lastName: String,
    val birthDate: String,
    val identifier: String?,
    val securityAnswer: String,
    val employerId: String
)
