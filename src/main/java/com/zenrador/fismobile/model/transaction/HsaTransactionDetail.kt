/*
 * Holds the display details of one HSA transaction and parcels them by hand; CREATOR rebuilds the
 * object by reading twelve values positionally, in the order writeToParcel writes them.
 */
package com.zenrador.fismobile.model.transaction

import android.os.Parcel
import android.os.Parcelable

data class HsaTransactionDetail(
    val canUploadReceipt: Boolean?,
    val displayName: String?,
    val hsaTransactionType: String?,
    val merchantName: String?,
    val originCode: HsaTransactionOriginCode,
    val showGreenColorFlag: Boolean?,
    val showHoverHelpFlag: Boolean?,
    val transactionAdjudCde: HsaTransactionAdjudCde,
    val transactionAdjudDetailCde: Int?,
    val transactionCde: Int?,
    val transactionEligibleAmt: Double?,
    val transactionType: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    // Read back in the same order by CREATOR; nullable values go through writeValue.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeValue(canUploadReceipt)
        out.writeString(displayName)
        out.writeString(hsaTransactionType)
        out.writeString(merchantName)
        // Both enum fields are non-null and go by constant name rather than by their int codes;
        // valueOf on the read side throws IllegalArgumentException for a name no constant has.
        out.writeString(originCode.name)
        out.writeValue(showGreenColorFlag)
        out.writeValue(showHoverHelpFlag)
        out.writeString(transactionAdjudCde.name)
        out.writeValue(transactionAdjudDetailCde)
        out.writeValue(transactionCde)
        // A null amount survives as null because writeValue tags it; a Double tag reads back as a
        // boxed Double for the as Double? cast.
        out.writeValue(transactionEligibleAmt)
        out.writeString(transactionType)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HsaTransactionDetail> = object : Parcelable.Creator<HsaTransactionDetail> {
            override fun createFromParcel(parcel: Parcel): HsaTransactionDetail {
                // Taken once and passed to all six readValue calls, which resolve the tagged
                // values with it.
                val loader = HsaTransactionDetail::class.java.classLoader
                return HsaTransactionDetail(
                    parcel.readValue(loader) as Boolean?,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    HsaTransactionOriginCode.valueOf(parcel.readString()!!),
                    parcel.readValue(loader) as Boolean?,
                    parcel.readValue(loader) as Boolean?,
                    HsaTransactionAdjudCde.valueOf(parcel.readString()!!),
                    parcel.readValue(loader) as Int?,
                    parcel.readValue(loader) as Int?,
                    parcel.readValue(loader) as Double?,
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<HsaTransactionDetail?> = arrayOfNulls(size)
        }
    }
}
