package com.zenrador.fismobile.model.account

/**
 * Class of a benefit account; code is the account type class code the server sends.
 */
enum class AccountTypeEnum(val code: Int) {
    UNKNOWN(0),
    HSA(1),
    FSA(2),
    LPFSA(3),
    DCA(4),
    HRA(5),
    VEBA(6),
    DEDUCTIBLE(7);

    companion object {
        /**
         * An unlisted code gives UNKNOWN.
         */
        fun valueOf(code: Int): AccountTypeEnum = values().firstOrNull { it.code == code } ?: UNKNOWN
    }
}
