/*
 * Codes for the kinds of scheduled payment, each with an optional label resource.
 */
package com.zenrador.fismobile.model.payment

import androidx.annotation.StringRes
import com.bpc.fismobile.R

/**
 * What a scheduled payment pays; NONE has no label.
 */
enum class RecurringClaimType(val value: Int, @StringRes val stringRes: Int?) {
    NONE(0, null),
    HSA_ONLINE_PAYMENT(1, R.string.bill_pay_type_hsa_online_payment),
    RECURRING_CLAIM(2, R.string.bill_pay_type_recurring_claim);

    companion object {
        /**
         * A null or unlisted code gives NONE, the one constant without a label.
         */
        fun fromInt(value: Int?): RecurringClaimType = values().firstOrNull { it.value == value } ?: NONE
    }
}
