package com.zenrador.fismobile.model.accountactivity

/**
 * Kind of an account activity entry; code is the type code the server sends.
 */
enum class AccountActivityItemType(val code: Int) {
    UNKNOWN(0),
    CARD_TRANSACTION(1),
    MANUAL_CLAIM(2),
    FX_CLAIM(3),
    TC_CLAIM(4),
    MEMBER_CLAIM(5),
    MEMBER_EXPENSE(6),
    HSA_TRANSACTION(7),
    HSA_BILLPAY(8),
    DEPOSIT(9);

    companion object {
        /**
         * A null or unlisted code gives UNKNOWN.
         */
        fun fromCode(code: Int?): AccountActivityItemType = values().firstOrNull { it.code == code } ?: UNKNOWN
    }
}
