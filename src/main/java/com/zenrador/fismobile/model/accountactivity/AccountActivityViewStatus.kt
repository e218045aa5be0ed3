/*
 * Pairs each displayed status with the string, colour and icon resources a screen uses to render
 * it.
 */
package com.zenrador.fismobile.model.accountactivity

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.bpc.fismobile.R

/**
 * How an activity entry's status is shown: its caption, colour and icon.
 */
enum class AccountActivityViewStatus(
    @StringRes val textRes: Int,
    @ColorRes val colorRes: Int,
    @DrawableRes val iconRes: Int
) {
    ACTION_REQUIRED(R.string.action_required, R.color.status_action_required, R.drawable.ic_warning),
    PENDING(R.string.processing, R.color.status_pending, R.drawable.ic_pending),
    APPROVED(R.string.approved, R.color.status_approved, R.drawable.ic_approved),
    /**
     * Paid shares the approved colour and icon, so it differs from APPROVED only in its caption.
     */
    PAID(R.string.paid, R.color.status_approved, R.drawable.ic_approved),
    DENIED(R.string.denied, R.color.status_denied, R.drawable.ic_denied),
    /**
     * No-action and unknown share the inactive gray. Unknown uses the warning icon, as
     * ACTION_REQUIRED does.
     */
    NO_ACTION(R.string.no_action_required, R.color.inactive_gray, R.drawable.ic_approved),
    UNKNOWN(R.string.unknown, R.color.inactive_gray, R.drawable.ic_warning)
}
