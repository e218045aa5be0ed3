package com.zenrador.fismobile.model.cards

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class CardDetails(
    val proxyNumber: String,
    val effectiveDate: Date?,
    val expireDate: Date?,
    val dependentId: String?,
    val isPrimary: Boolean,
    val isReissued: Boolean
) : Parcelable {

    // A card that was reissued once is not offered for reissue again.
    val canReissue: Boolean
        get() = !isReissued
}
