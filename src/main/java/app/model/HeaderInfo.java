/*
 * Holds the seven parts of a person's name and writes them as one SafeParcel object in constructor
 * order, starting at id 2. HeaderInfoCreator reads them back by the same ids.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A person's name: seven strings at ids 2 to 8.
 */
public final class HeaderInfo extends AbstractSafeParcelable {
    /**
     * Android's Parcelable mechanism looks up this field to rebuild a HeaderInfo from a parcel.
     */
    public static final Parcelable.Creator<HeaderInfo> CREATOR = new HeaderInfoCreator();
    public final String formattedName;
    public final String pronunciation;
    public final String prefix;
    public final String first;
    public final String middle;
    public final String last;
    public final String suffix;

    public HeaderInfo(String formattedName, String pronunciation, String prefix, String first, String middle, String last, String suffix) {
        this.formattedName = formattedName;
        this.pronunciation = pronunciation;
        this.prefix = prefix;
        this.first = first;
        this.middle = middle;
        this.last = last;
        this.suffix = suffix;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // Each null string is left out because writeNull is false. For example, a name with no
        // suffix writes ids 2 to 7 only, and the reader keeps suffix null.
        SafeParcelWriter.writeString(parcel, 2, this.formattedName, false);
        SafeParcelWriter.writeString(parcel, 3, this.pronunciation, false);
        SafeParcelWriter.writeString(parcel, 4, this.prefix, false);
        SafeParcelWriter.writeString(parcel, 5, this.first, false);
        SafeParcelWriter.writeString(parcel, 6, this.middle, false);
        SafeParcelWriter.writeString(parcel, 7, this.last, false);
        SafeParcelWriter.writeString(parcel, 8, this.suffix, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
