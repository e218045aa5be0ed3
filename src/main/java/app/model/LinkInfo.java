/*
 * Stores six ints, a boolean and a string, and writes them as SafeParcel fields 2 to 9 inside one
 * object header. The ids written here must match the ids LinkInfoCreator switches on, or values
 * land in the wrong slots.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A calendar date and time: six ints at ids 2 to 7, the UTC flag at id 8 and the raw text at id 9.
 */
public final class LinkInfo extends AbstractSafeParcelable {
    /**
     * Android finds this static field by name when it unparcels a LinkInfo, so it must stay
     * public, static and named CREATOR.
     */
    public static final Parcelable.Creator<LinkInfo> CREATOR = new LinkInfoCreator();
    public final int year;
    public final int month;
    public final int day;
    public final int hours;
    public final int minutes;
    public final int seconds;
    public final boolean isUtc;
    public final String rawValue;

    public LinkInfo(int year, int month, int day, int hours, int minutes, int seconds, boolean isUtc, String rawValue) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.hours = hours;
        this.minutes = minutes;
        this.seconds = seconds;
        this.isUtc = isUtc;
        this.rawValue = rawValue;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // No field uses id 1, so numbering starts at 2 and the reader's switch has no case for 1.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, this.year);
        SafeParcelWriter.writeInt(parcel, 3, this.month);
        SafeParcelWriter.writeInt(parcel, 4, this.day);
        SafeParcelWriter.writeInt(parcel, 5, this.hours);
        SafeParcelWriter.writeInt(parcel, 6, this.minutes);
        SafeParcelWriter.writeInt(parcel, 7, this.seconds);
        SafeParcelWriter.writeBoolean(parcel, 8, this.isUtc);
        // With the final false, a null rawValue is left out entirely instead of written as a null
        // marker, and the reader then keeps its null default.
        SafeParcelWriter.writeString(parcel, 9, this.rawValue, false);
        // Back-fills the length reserved by beginObjectHeader, so it must come after the last
        // field.
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
