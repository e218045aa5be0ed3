/*
 * Carries one delivery option's selected and enabled flags with its channel type. It flattens them
 * into a Parcel as int, enum name, int, and CREATOR reads them back in that same order.
 */
package com.zenrador.fismobile.model.notification

import android.os.Parcel
import android.os.Parcelable

data class DeliveryMethod(
        val isSelected: Boolean,
        val methodType: DeliveryMethodType,
        val enabled: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (isSelected) 1 else 0)
        out.writeString(methodType.name)
        out.writeInt(if (enabled) 1 else 0)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<DeliveryMethod> = object : Parcelable.Creator<DeliveryMethod> {
            override fun createFromParcel(parcel: Parcel): DeliveryMethod {
                // Reading mirrors writeToParcel: any nonzero int becomes true, and valueOf throws
                // if the stored name matches no DeliveryMethodType constant.
                return DeliveryMethod(
                        !parcel.readInt().let { it == 0 },
                        DeliveryMethodType.valueOf(parcel.readString()!!),
                        !parcel.readInt().let { it == 0 }
                )
            }

            override fun newArray(size: Int): Array<DeliveryMethod?> = arrayOfNulls(size)
        }
    }
}
