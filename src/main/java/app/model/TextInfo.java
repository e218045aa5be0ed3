/*
 * Holds a Wi-Fi network's SSID, password and encryption type and writes them as one SafeParcel
 * object. TextInfoCreator reads that object back.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A Wi-Fi network: SSID at id 1, password at id 2, encryption type at id 3.
 */
public final class TextInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TextInfo> CREATOR = new TextInfoCreator();
    public final String ssid;
    public final String password;
    public final int encryptionType;

    public TextInfo(String ssid, String password, int encryptionType) {
        this.ssid = ssid;
        this.password = password;
        this.encryptionType = encryptionType;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header's size is filled in by finishObjectHeader after all three fields are written.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // With false, a null string is left out of the parcel, so it reads back as null.
        SafeParcelWriter.writeString(parcel, 1, this.ssid, false);
        SafeParcelWriter.writeString(parcel, 2, this.password, false);
        // Unlike the strings, the int is written every time, even when it is 0.
        SafeParcelWriter.writeInt(parcel, 3, this.encryptionType);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
