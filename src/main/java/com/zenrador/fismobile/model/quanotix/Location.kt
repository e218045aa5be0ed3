/*
 * Holds one care location returned by a search and parcels it by hand, field by field;
 * createFromParcel must read the same types in the same order as writeToParcel writes them,
 * including the optional address detail and the two typed lists.
 */
package com.zenrador.fismobile.model.quanotix

import android.os.Parcel
import android.os.Parcelable

data class Location(
    val Uuid: String,
    val Name: String,
    val Latitude: Double,
    val Longitude: Double,
    val Address: String,
    val AddressDetail: AddressDetail?,
    val GoogleMapsLink: String?,
    val Distance: Double,
    val LocationTypes: List<String>?,
    val Rating: Double,
    val LocationUrl: String?,
    val PhoneNumbers: List<LocationPhoneNumber>,
    val Procedures: List<LocationProcedure>
): Parcelable {
    override fun describeContents(): Int { return 0 }
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(Uuid)
        out.writeString(Name)
        out.writeDouble(Latitude)
        out.writeDouble(Longitude)
        out.writeString(Address)
        // A leading 0 or 1 marks whether an AddressDetail follows, since its own writeToParcel
        // cannot write a null; createFromParcel reads this flag first.
        if (AddressDetail == null) { out.writeInt(0) }
        else { out.writeInt(1); AddressDetail.writeToParcel(out, flags) }
        out.writeString(GoogleMapsLink)
        out.writeDouble(Distance)
        // A null list is written as length -1, which createStringArrayList turns back into null.
        out.writeStringList(LocationTypes)
        out.writeDouble(Rating)
        out.writeString(LocationUrl)
        // Both lists are non-null, so their typed arrays come back non-null and the !! reads hold.
        out.writeTypedList(PhoneNumbers)
        out.writeTypedList(Procedures)
    }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Location> = object : Parcelable.Creator<Location> {
            override fun createFromParcel(parcel: Parcel): Location {
                return Location(parcel.readString()!!, parcel.readString()!!, parcel.readDouble(), parcel.readDouble(),
                    parcel.readString()!!,
                    parcel.readInt().let { if (it == 0) null else com.zenrador.fismobile.model.quanotix.AddressDetail.CREATOR.createFromParcel(parcel) },
                    parcel.readString(), parcel.readDouble(), parcel.createStringArrayList(), parcel.readDouble(),
                    parcel.readString(),
                    parcel.createTypedArrayList(LocationPhoneNumber.CREATOR)!!,
                    parcel.createTypedArrayList(LocationProcedure.CREATOR)!!)
            }
            override fun newArray(size: Int): Array<Location?> { return arrayOfNulls(size) }
        }
    }
}
