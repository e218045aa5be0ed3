package com.zenrador.fismobile.model.account

/**
 * Status of the cardholder's account; code is the status code the server sends.
 */
enum class CardholderAccountStatus(val code: Int) {
    UNKNOWN(0),
    ACTIVE(1),
    INACTIVE(2),
    DORMANT(3),
    CLOSED(4);

    companion object {
        /**
         * A null or unlisted code gives UNKNOWN.
         */
        fun valueOf(code: Int?): CardholderAccountStatus = values().firstOrNull { it.code == code } ?: UNKNOWN
    }
}
