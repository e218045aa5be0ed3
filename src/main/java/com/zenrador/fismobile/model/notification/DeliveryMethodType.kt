/*
 * Lists notification channels, each tied to a label string resource.
 */
package com.zenrador.fismobile.model.notification

import com.bpc.fismobile.R
import java.util.Locale

enum class DeliveryMethodType(val typeId: Int) {

    MOBILE(R.string.communication_channel_mobile),
    EMAIL(R.string.communication_channel_email),
    BOTH(R.string.communication_channel_both),
    NONE(R.string.communication_channel_none);


    companion object {
        /**
         * Trims and upper-cases with Locale.US before matching constant names, so " email " gives
         * EMAIL, while null or unmatched text gives NONE.
         */
        fun fromApiString(value: String?): DeliveryMethodType {
            return values().firstOrNull { value?.trim()?.uppercase(Locale.US) == it.name }
                    ?: NONE
        }
    }

}
