/*
 * Makes a condition and its list of codes parcelable so it can be passed between Android
 * components. writeToParcel emits uuid, displayName, the code count and then each code in turn.
 * CREATOR reads them back in that exact order and hands each code to ConditionCode's own
 * parceling.
 */
package com.zenrador.fismobile.model.condition

import android.os.Parcel
import android.os.Parcelable

data class Condition(
    val uuid: String,
    val displayName: String,
    val conditionCodes: List<ConditionCode>
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(displayName)
        // The count tells createFromParcel how many codes follow; for an empty list it is 0 and no
        // codes are written.
        parcel.writeInt(conditionCodes.size)
        conditionCodes.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Condition> {
        override fun createFromParcel(parcel: Parcel): Condition {
            val uuid: String = parcel.readString()!!
            val displayName: String = parcel.readString()!!
            val conditionCount = parcel.readInt()
            val conditionCodes: MutableList<ConditionCode> = mutableListOf()
            // Each call consumes one code's strings from the parcel, so the loop must run exactly
            // the written count of times.
            repeat(conditionCount) {
                conditionCodes.add(ConditionCode.CREATOR.createFromParcel(parcel))
            }

            return Condition(
                uuid,
                displayName,
                conditionCodes
            )
        }

        override fun newArray(size: Int): Array<Condition?> {
            return arrayOfNulls(size)
        }
    }
}
