/*
 * Origin codes as integers; fromInt maps null or unlisted codes to NONE, while
 * HsaTransactionDetail parcels the constant's name.
 */
package com.zenrador.fismobile.model.transaction

/**
 * Where an HSA transaction came from.
 */
enum class HsaTransactionOriginCode(val intValue: Int) {
    NONE(0),
    CARD(1),
    ONLINE(2),
    FILE(3),
    MANUAL(4);

    companion object {
        fun fromInt(value: Int?): HsaTransactionOriginCode = values().firstOrNull { it.intValue == value } ?: NONE
    }
}
