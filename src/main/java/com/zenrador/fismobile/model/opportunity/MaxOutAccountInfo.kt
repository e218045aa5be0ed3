package com.zenrador.fismobile.model.opportunity

import android.os.Parcelable
import androidx.annotation.StringRes
import com.bpc.fismobile.R
import kotlinx.parcelize.Parcelize

/**
 * An HSA that can still take contributions for one tax year: only one of the two amounts is set.
 */
@Parcelize
data class MaxOutAccountInfo(
    val flexAcctId: String?,
    val currentYearAmount: Double?,
    val priorYearAmount: Double?
) : Parcelable {

    // Null when neither amount is set.
    val isCurrentYear: Boolean?
        get() = when {
            currentYearAmount != null -> true
            priorYearAmount != null -> false
            else -> null
        }

    // The amount that can still be contributed, for whichever year is set.
    val amount: Double?
        get() = currentYearAmount ?: priorYearAmount

    @get:StringRes
    val descriptionKey: Int
        get() = if (isCurrentYear == false) R.string.max_out_prior_year else R.string.max_out_current_year
}
