package com.zenrador.fismobile.model.profile

/**
 * Status of a cardholder (the employee or a dependent).
 */
enum class CardholderStatusEnum(val value: Int) {
    UNSPECIFIED(0),
    ACTIVE(1),
    INACTIVE(2),
    TERMINATED(3);

    companion object {
        fun fromInt(value: Int?): CardholderStatusEnum =
            values().firstOrNull { it.value == value } ?: UNSPECIFIED
    }
}
