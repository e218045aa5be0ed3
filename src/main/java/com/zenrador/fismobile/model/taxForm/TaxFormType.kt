/*
 * Maps integer tax form delivery codes to constants that carry display string resources. fromInt
 * returns EMAIL for 1, PAPER for 2 and UNKNOWN for any other value.
 */
package com.zenrador.fismobile.model.taxForm

import androidx.annotation.StringRes
import com.bpc.fismobile.R

/**
 * 1 Electronic Delivery Email
 * 2 Mailed to Home Delivery/Paper
 */
enum class TaxFormType(val intCode: Int = -1, @StringRes val resName: Int? = null) {
    PAPER(2, R.string.tax_form_delivery_mailed_to_home_delivery_paper),
    EMAIL(1, R.string.tax_form_delivery_electronic_delivery_email),
    /**
     * UNKNOWN keeps the defaults: intCode -1 and no string resource.
     */
    UNKNOWN;

    companion object {
        fun fromInt(intValue: Int): TaxFormType {
            return when (intValue) {
                1                   -> EMAIL
                2                   -> PAPER
                else                -> UNKNOWN
            }
        }
    }
}
