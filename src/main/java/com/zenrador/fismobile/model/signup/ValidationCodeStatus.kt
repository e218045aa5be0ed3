package com.zenrador.fismobile.model.signup

/**
 * Status of a sign-up verification code check; STATUS_0 means the code was accepted.
 */
enum class ValidationCodeStatus {
    STATUS_0,
    STATUS_1
}
