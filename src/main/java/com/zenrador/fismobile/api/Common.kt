/*
 * Builds the HMAC handshake header sent with requests and sorts ApiException failures by matching
 * the error code and description text that the server returns.
 */
package com.zenrador.fismobile.api

import util.AuthKeys
import app.ui.HexByteFormatter
import java.util.Locale
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Keys HMAC-SHA256 with the UTF-8 bytes of AuthKeys.hmacKey and signs the handshake's UTF-8 bytes.
 * It turns each byte into text with HexByteFormatter, then upper-cases the joined result in
 * Locale.US so the device locale cannot change it. The seed is echoed in clear beside the digest.
 */
fun getAuthHeader(handshake: String): String {

    val secret = AuthKeys.hmacKey
    val charset = Charsets.UTF_8

    val sha256_HMAC = Mac.getInstance("HmacSHA256")
    sha256_HMAC.init(SecretKeySpec(secret.toByteArray(charset), sha256_HMAC.algorithm))

    val hash = sha256_HMAC.doFinal(handshake.toByteArray(charset))
        .joinToString(separator = "") { HexByteFormatter.instance(it) as String }
        .uppercase(Locale.US)

    return "handshakestart handshakeseed:$handshake,handshakehmac:$hash handshakeend"
}


/**
 * Each predicate here matches case-insensitively and is false when errorResponse or its
 * Description is null; isExceedNumber and isTimeOutException ignore the code.
 */
fun ApiException.isConfirmationCodeDoesntMatch(): Boolean =
    errorResponse?.Code == 500 && (errorResponse?.Description?.contains(
        "OTP doesn't match",
        true
    ) == true || errorResponse?.Description?.contains("OTPEmail doesn't match", true) == true)

fun ApiException.isExceedNumber(): Boolean =
    errorResponse?.Description?.contains("Exceed number", true) == true

fun ApiException.isTimeOutException() = errorResponse?.Description?.let { message ->
    message.contains("Reason Code: 1203", true) ||
        message.contains("Reason Code: 1304", true) ||
        message.contains("Authentication time out", true)
} == true

fun ApiException.isTooManyAttempts() = errorResponse?.Code == 403 &&
    errorResponse?.Description?.contains("Too many attempts", true) == true

fun ApiException.isUnauthorized500() = errorResponse?.Code == 500 &&
    errorResponse?.Description?.equals("Unauthorized", true) == true

fun ApiException.isUserLocked() =
    errorResponse?.Code.let { it == 500 || it == 401 || it == 403 } &&
        errorResponse?.Description?.let {
            it.contains("User account is locked out.", true) ||
                it.contains("User is locked out", true) ||
                it.contains("Account is no longer active", true)
        } == true
