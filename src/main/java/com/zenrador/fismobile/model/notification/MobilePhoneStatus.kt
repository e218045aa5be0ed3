/*
 * Maps numeric phone registration states to enum constants, each with a label string resource.
 */
package com.zenrador.fismobile.model.notification

import com.bpc.fismobile.R

enum class MobilePhoneStatus(val value: Int, val res: Int) {
    UNREGISTERED(0, R.string.message_settings_mobile_number_unregistered),
    REGISTERED(1, R.string.message_settings_mobile_number_registered),
    PENDING(2, R.string.message_settings_mobile_number_pending);

    companion object {
        /**
         * A null or unmatched value, such as 5, falls back to UNREGISTERED.
         */
        fun fromInt(value: Int?): MobilePhoneStatus {
            return values().firstOrNull { it.value == value } ?: UNREGISTERED
        }
    }
}
