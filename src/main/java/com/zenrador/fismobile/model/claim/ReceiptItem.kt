/*
 * Describes one receipt entry as a date, an optional Uri and an optional numeric file key, and
 * parcels them so the entry can pass between Android components. The date goes in as a
 * Serializable, the Uri as a nested Parcelable, and the key behind a 0/1 presence flag.
 */
package com.zenrador.fismobile.model.claim

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import java.util.Date

/**
 * UI model for the receipt image
 */
data class ReceiptItem(val date: Date,
                       var uri: Uri? = null,
                       var fileKey: Long? = null) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(date)
        out.writeParcelable(uri, flags)
        if (fileKey == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Flag 1 tells createFromParcel that a long follows; flag 0 writes nothing more.
            out.writeLong(fileKey!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReceiptItem> {
        override fun createFromParcel(parcel: Parcel): ReceiptItem {
            return ReceiptItem(parcel.readSerializable() as Date,
                    parcel.readParcelable(ReceiptItem::class.java.classLoader),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readLong()
                    })
        }

        override fun newArray(size: Int): Array<ReceiptItem?> {
            return arrayOfNulls(size)
        }
    }
}
