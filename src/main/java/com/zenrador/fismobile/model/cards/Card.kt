/*
 * A benefit card with its holder, number details, dependent and status, parcelable between
 * screens.
 */
package com.zenrador.fismobile.model.cards

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Card(
    val holderName: String,
    val proxyNumber: String,
    val last4Digits: String,
    val dependentId: String?,
    val status: CardStatus
) : Parcelable
