package com.zenrador.fismobile.model

/**
 * Per-user settings kept on the device: the key-store wrapped AES key, the credentials encrypted
 * with it, and whether biometric sign-in is turned on.
 */
data class UserSettings(
    val aesKey: String,
    val credentials: String,
    val useBiometric: Boolean
)
