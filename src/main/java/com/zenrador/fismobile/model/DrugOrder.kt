/*
 * Carries a drug order's name and price through an Android Parcel, which writes them and reads
 * them back in the same order.
 */
package com.zenrador.fismobile.model

import android.os.Parcel
import android.os.Parcelable

import java.math.BigDecimal

data class DrugOrder(val name: String, val price: BigDecimal) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags : Int) {
        out.writeString(name)
        out.writeSerializable(price)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<DrugOrder> {
            // Reads the name first, then the serialized price cast back to BigDecimal, matching
            // the order used in writeToParcel.
            override fun createFromParcel(parcel: Parcel)
                    = DrugOrder(parcel.readString(), parcel.readSerializable() as BigDecimal)
            override fun newArray(size: Int) = arrayOfNulls<DrugOrder>(size)
        }
    }
}
