package com.zenrador.fismobile.model.profile

import androidx.annotation.StringRes
import com.bpc.fismobile.R

/**
 * Type of a bank account; value is the code the server uses.
 */
enum class AccountType(val value: Int, @StringRes val nameId: Int) {
    NONE(0, R.string.bank_account_type_none),
    CHECKING(1, R.string.bank_account_type_checking),
    SAVINGS(2, R.string.bank_account_type_savings);

    companion object {
        /**
         * A null or unlisted code gives NONE.
         */
        fun fromInt(value: Int?): AccountType = values().firstOrNull { it.value == value } ?: NONE
    }
}
