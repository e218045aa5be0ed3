package com.zenrador.fismobile.model.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * An external bank account that funds HSA contributions.
 */
@Parcelize
data class HsaContributionAccount(
    val key: Long?,
    val firstName: String?,
    val lastName: String?,
    val accountNumber: String?,
    val routingNumber: String?,
    val accountType: AccountType,
    val status: Int?,
    val confirmDate: Date?,
    val dataPartnerId: String?,
    val tpaId: String?
) : Parcelable
