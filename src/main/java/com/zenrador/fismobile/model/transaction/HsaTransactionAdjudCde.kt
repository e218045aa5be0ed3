/*
 * Adjudication codes as integers; fromInt maps null or unlisted codes to NONE, while
 * HsaTransactionDetail parcels the constant's name.
 */
package com.zenrador.fismobile.model.transaction

/**
 * Adjudication state of an HSA transaction.
 */
enum class HsaTransactionAdjudCde(val intValue: Int) {
    NONE(0),
    APPROVED(1),
    PENDING(2),
    DENIED(3),
    REVERSED(4);

    companion object {
        fun fromInt(value: Int?): HsaTransactionAdjudCde = values().firstOrNull { it.intValue == value } ?: NONE
    }
}
