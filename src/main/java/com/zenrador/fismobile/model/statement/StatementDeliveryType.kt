/*
 * Maps single-letter statement delivery codes to constants that carry a display string resource.
 * fromString turns "E" or "B" into the matching constant and anything else, including null, into
 * UNKNOWN.
 */
package com.zenrador.fismobile.model.statement

import androidx.annotation.StringRes
import com.bpc.fismobile.R

enum class StatementDeliveryType(val stringCode: String? = null, @StringRes val resName: Int? = null) {
    ELECTRONIC ("E", R.string.statement_delivery_electronic_delivery),
    ELECTRONIC_AND_MAIL ("B", R.string.statement_delivery_electronic_and_paper_delivery),
    /**
     * UNKNOWN keeps both defaults, so its stringCode and resName are null.
     */
    UNKNOWN;

    companion object {
        fun fromString(stringValue: String?): StatementDeliveryType {
            return when (stringValue) {
                "E"                         -> ELECTRONIC
                "B"                         -> ELECTRONIC_AND_MAIL
                else                        -> UNKNOWN
            }
        }
    }
}
