package com.zenrador.fismobile.model.account

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

/**
 * A labelled amount. The label text, when not empty, replaces the label resource.
 */
@Parcelize
data class BalanceInfo(
    @StringRes val labelResId: Int,
    val value: BigDecimal,
    val label: String? = null
) : Parcelable
