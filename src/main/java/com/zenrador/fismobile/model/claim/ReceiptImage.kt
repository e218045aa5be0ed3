/*
 * Holds a receipt file as a format code, a file name and base64 text, and can decode that text
 * into a Bitmap. All three fields are parcelled in a fixed order.
 */
package com.zenrador.fismobile.model.claim

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Parcel
import android.os.Parcelable
import android.util.Base64

data class ReceiptImage(
        val fileFormat: Int,
        val fileName: String,
        val base64: String): Parcelable {

    /**
     * True for exactly four format codes; any other value, zero included, gives false.
     */
    fun isImageAttachmentFileFormat(): Boolean {
        return fileFormat == 0x40
                || fileFormat == 0x80
                || fileFormat == 0x100
                || fileFormat == 0x1000
    }

    /**
     * Decodes the base64 text with DEFAULT flags, then passes the whole byte array, from offset 0
     * to its length, to BitmapFactory.
     */
    fun toBitmap(): Bitmap {
        val decodedString = Base64.decode(base64, Base64.DEFAULT);
        val decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
        return decodedByte
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(fileFormat)
        out.writeString(fileName)
        out.writeString(base64)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReceiptImage> {
        override fun createFromParcel(parcel: Parcel): ReceiptImage {
            return ReceiptImage(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ReceiptImage?> {
            return arrayOfNulls(size)
        }
    }
}
