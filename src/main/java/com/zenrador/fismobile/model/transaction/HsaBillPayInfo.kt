/*
 * Holds the details of one HSA bill payment and parcels them by hand: writeToParcel writes the
 * sixteen fields in constructor order and CREATOR reads them back positionally into the
 * constructor, so a field added or moved must change both places alike.
 */
package com.zenrador.fismobile.model.transaction

import android.os.Parcel
import android.os.Parcelable
import com.zenrador.fismobile.model.payment.FrequencyType
import java.util.Date

data class HsaBillPayInfo(
    val accountDescription: String?,
    val errorCode: String?,
    val errorDescription: String?,
    val hsaBillPayStatus: String?,
    val memo: String?,
    val nextPaymentDate: Date?,
    val payeeAddress: String?,
    val payeeName: String?,
    val paymentDate: Date?,
    val paymentType: String?,
    val payProvider: Boolean?,
    val recurrenceFrequency: FrequencyType,
    val taskSchEndDate: Date?,
    val taskSchKey: Long?,
    val taskSchStartDate: Date?,
    val totalRecurrence: Int?
) : Parcelable {

    override fun describeContents(): Int = 0

    // Read back in the same order by CREATOR; dates go as Serializable, other nullables through
    // writeValue.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(accountDescription)
        out.writeString(errorCode)
        out.writeString(errorDescription)
        out.writeString(hsaBillPayStatus)
        out.writeString(memo)
        // writeSerializable takes a null Date, and readSerializable then returns null, so the as
        // Date? casts on the read side hold.
        out.writeSerializable(nextPaymentDate)
        out.writeString(payeeAddress)
        out.writeString(payeeName)
        out.writeSerializable(paymentDate)
        out.writeString(paymentType)
        // writeValue prefixes a type tag, which lets a null Boolean, Long or Int come back as null
        // instead of a default primitive.
        out.writeValue(payProvider)
        // The non-null frequency travels as its constant name; valueOf on the read side throws if
        // the name matches no FrequencyType constant.
        out.writeString(recurrenceFrequency.name)
        out.writeSerializable(taskSchEndDate)
        out.writeValue(taskSchKey)
        out.writeSerializable(taskSchStartDate)
        out.writeValue(totalRecurrence)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HsaBillPayInfo> = object : Parcelable.Creator<HsaBillPayInfo> {
            override fun createFromParcel(parcel: Parcel): HsaBillPayInfo {
                // Taken once and passed to all three readValue calls, which resolve the tagged
                // values with it.
                val loader = HsaBillPayInfo::class.java.classLoader
                return HsaBillPayInfo(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readSerializable() as Date?,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readSerializable() as Date?,
                    parcel.readString(),
                    parcel.readValue(loader) as Boolean?,
                    FrequencyType.valueOf(parcel.readString()!!),
                    parcel.readSerializable() as Date?,
                    parcel.readValue(loader) as Long?,
                    parcel.readSerializable() as Date?,
                    parcel.readValue(loader) as Int?
                )
            }

            override fun newArray(size: Int): Array<HsaBillPayInfo?> = arrayOfNulls(size)
        }
    }
}
