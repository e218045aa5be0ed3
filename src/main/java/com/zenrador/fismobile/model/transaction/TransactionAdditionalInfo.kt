/*
 * Parcelable model of optional transaction details where every field may be null; the
 * reimbursementMethod getter converts the stored reimbMethod integer through
 * reimbursementMethodFromInt on each access instead of keeping a converted copy.
 */
package com.zenrador.fismobile.model.transaction

import android.os.Parcelable
import com.zenrador.fismobile.model.ReimbursementMethod
import com.zenrador.fismobile.model.reimbursementMethodFromInt
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class TransactionAdditionalInfo(
    val checkTraceNum: String?,
    val isPayProvider: Boolean?,
    val merchantName: String?,
    val receiptsInfo: List<ReceiptInfo>?,
    val reimbDate: Date?,
    val reimbMethod: Int?,
    val scc: String?,
) : Parcelable {

    val reimbursementMethod: ReimbursementMethod
        get() = reimbursementMethodFromInt(reimbMethod)
}
