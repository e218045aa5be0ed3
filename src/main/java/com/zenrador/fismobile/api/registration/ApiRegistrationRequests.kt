package com.zenrador.fismobile.api.registration

/**
 * Where a sign-up verification code goes: deliveryMethod is EMAIL or SMS, destination the address
 * or number.
 */
data class ApiSendCodeRequest(
    val employerId: String,
    val employeeId: String,
    val deliveryMethod: String,
    val destination: String
)

/**
 * A received sign-up code, with the ids of the code request it answers.
 */
data class ApiValidateCodeRequest(
    val rsaId: String?,
    val transactionId: String?,
    val code: String
)

/**
 * The credentials a new user chose.
 */
data class ApiCreateUserRequest(
    val employerId: String,
    val employeeId: String,
    val username: String,
    val password: String,
    val email: String
)
