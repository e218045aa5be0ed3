package com.zenrador.fismobile.model.account

/**
 * Whether card claims are paid automatically from the account.
 */
enum class AutoPaymentType {
    OPT_IN,
    OPT_OUT
}
