package com.zenrador.fismobile.model.cards

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.bpc.fismobile.R

/**
 * Status of a benefit card; value is the code the card service uses. Cards sort by value.
 */
enum class CardStatus(
    val value: Int,
    @ColorRes val accentColor: Int,
    @DrawableRes val statusDrawable: Int,
    @DrawableRes val statusTitleDrawable: Int
) {
    ALL(0, R.color.dark_gray, R.drawable.bg_card_inactive, R.drawable.bg_card_title_inactive),
    NEW(1, R.color.blue, R.drawable.bg_card_new, R.drawable.bg_card_title_new),
    ACTIVE(2, R.color.green, R.drawable.bg_card_active, R.drawable.bg_card_title_active),
    TEMP_INACTIVE(3, R.color.inactive_gray, R.drawable.bg_card_inactive, R.drawable.bg_card_title_inactive),
    PERM_INACTIVE(4, R.color.disabled_gray, R.drawable.bg_card_inactive, R.drawable.bg_card_title_inactive),
    LOST_STOLEN(5, R.color.error_red, R.drawable.bg_card_lost_stolen, R.drawable.bg_card_title_lost_stolen);

    companion object {
        /**
         * A null or unlisted code gives ALL, the status with no actions.
         */
        fun fromInt(value: Int?): CardStatus = values().firstOrNull { it.value == value } ?: ALL
    }
}
