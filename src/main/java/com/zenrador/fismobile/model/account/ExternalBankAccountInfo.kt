package com.zenrador.fismobile.model.account

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * A bank account outside the plan, linked to an account for contributions.
 */
@Parcelize
data class ExternalBankAccountInfo(
    val bankAccountStatusCdeEnumeration: Int?,
    val bankAcctTypeCdeEnumeration: Int?,
    val extBankAcctKey: Long?,
    val bankAccountNumber: String?,
    val bankRoutingNumber: String?,
    val bankAcctNickName: String?,
    val bankAccountName: String?,
    val dataPartnerId: String?,
    val confirmDte: Date?,
    val tpaId: String?
) : Parcelable
