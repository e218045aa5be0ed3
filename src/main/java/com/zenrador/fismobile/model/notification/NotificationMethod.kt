/*
 * Describes a named notification with its delivery options. It is parcelled as name, description,
 * a count, then each DeliveryMethod inline, and the list is rebuilt in that order on read.
 */
package com.zenrador.fismobile.model.notification

import android.os.Parcel
import android.os.Parcelable

data class NotificationMethod(
        val name: String,
        val desctiption: String,
        val deliveryMethods: List<DeliveryMethod>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(desctiption)
        // Written before the items so the reader knows how many inline DeliveryMethod records
        // follow; an empty list writes only 0.
        out.writeInt(deliveryMethods.size)
        for (item in deliveryMethods) {
            item.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationMethod> = object : Parcelable.Creator<NotificationMethod> {
            override fun createFromParcel(parcel: Parcel): NotificationMethod {
                return NotificationMethod(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt().let { count ->
                            ArrayList<DeliveryMethod>(count).apply {
                                // Calls DeliveryMethod.CREATOR directly since items were written
                                // without a type marker; a count of 2 reads two records in write
                                // order.
                                repeat(count) {
                                    add(DeliveryMethod.CREATOR.createFromParcel(parcel))
                                }
                            }
                        }
                )
            }

            override fun newArray(size: Int): Array<NotificationMethod?> {
                return arrayOfNulls(size)
            }
        }
    }
}
