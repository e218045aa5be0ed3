/*
 * Holds a calendar event's five strings and its start and end, and writes them as one SafeParcel
 * object. The ids 1 to 7 follow the order of the constructor parameters.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A calendar event: five strings at ids 1 to 5, its start and end times at ids 6 and 7.
 */
public final class BorderInfo extends AbstractSafeParcelable {
    /**
     * Android's Parcelable mechanism looks up this field to rebuild a BorderInfo from a parcel.
     */
    public static final Parcelable.Creator<BorderInfo> CREATOR = new TwoRecordParcelCreator();
    public final String summary;
    public final String description;
    public final String location;
    public final String organizer;
    public final String status;
    public final SettingsParcel start;
    public final SettingsParcel end;

    public BorderInfo(String summary, String description, String location, String organizer, String status, SettingsParcel start, SettingsParcel end) {
        this.summary = summary;
        this.description = description;
        this.location = location;
        this.organizer = organizer;
        this.status = status;
        this.start = start;
        this.end = end;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned position is where the object's length goes, and finishObjectHeader fills it
        // in at the end. Every field write has to stay between those two calls.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // Because writeNull is false, a null string writes no field at all, so a reader finds the
        // id missing and keeps its own default.
        SafeParcelWriter.writeString(parcel, 1, this.summary, false);
        SafeParcelWriter.writeString(parcel, 2, this.description, false);
        SafeParcelWriter.writeString(parcel, 3, this.location, false);
        SafeParcelWriter.writeString(parcel, 4, this.organizer, false);
        SafeParcelWriter.writeString(parcel, 5, this.status, false);
        SafeParcelWriter.writeParcelable(parcel, 6, this.start, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 7, this.end, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
