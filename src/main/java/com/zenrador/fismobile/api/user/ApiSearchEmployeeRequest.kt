package com.zenrador.fismobile.api.user

/**
 * What a new user gives to be found as an employee: the name, the ZIP code and, when the user has
 * one, the card number; on the employee screen also the employee id and the employer.
 */
data class ApiSearchEmployeeRequest(
    val firstName: String,
    val lastName: String,
    val zip: String,
    val cardNumber: String?,
    val employeeId: String,
    val employerId: String
)
