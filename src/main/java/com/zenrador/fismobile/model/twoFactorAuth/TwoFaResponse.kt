package com.zenrador.fismobile.model.twoFactorAuth

/**
 * Outcome of checking a two-factor code.
 */
enum class TwoFaResponse {
    SUCCESS,
    EXPIRED,
    ERROR
}
