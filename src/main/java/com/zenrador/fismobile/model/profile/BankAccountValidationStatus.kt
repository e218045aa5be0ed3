package com.zenrador.fismobile.model.profile

/**
 * Validation state of the direct deposit bank account.
 */
enum class BankAccountValidationStatus(val value: Int) {
    UNKNOWN(0),
    ACTIVE(1),
    PENDING_VALIDATION(2),
    VALIDATION_REQUIRED(3),
    VALIDATION_FAILED(4);

    companion object {
        fun fromInt(value: Int?): BankAccountValidationStatus =
            values().firstOrNull { it.value == value } ?: UNKNOWN
    }
}
