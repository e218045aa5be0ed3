/*
 * Holds a calendar event and writes it as one SafeParcel object: a header wrapping seven tagged
 * fields. CREATOR is the reader Android uses to rebuild an instance from a Parcel.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A calendar event: five strings at ids 2 to 6, its start and end times at ids 7 and 8.
 */
public final class StringRecord extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StringRecord> CREATOR = new StringRecordCreator();
    public final String summary;
    public final String description;
    public final String location;
    public final String organizer;
    public final String status;
    public final LinkInfo start;
    public final LinkInfo end;

    public StringRecord(String summary, String description, String location, String organizer, String status, LinkInfo start, LinkInfo end) {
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
        // Reserves the header and returns its position; finishObjectHeader fills in the size
        // later, which is how readers learn where the object ends. This local shadows the start
        // field, so the field is reached as this.start below.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // With false, a null string writes nothing, so a reader finds no field at that id and
        // keeps its default. No field is written at id 1.
        SafeParcelWriter.writeString(parcel, 2, this.summary, false);
        SafeParcelWriter.writeString(parcel, 3, this.description, false);
        SafeParcelWriter.writeString(parcel, 4, this.location, false);
        SafeParcelWriter.writeString(parcel, 5, this.organizer, false);
        SafeParcelWriter.writeString(parcel, 6, this.status, false);
        SafeParcelWriter.writeParcelable(parcel, 7, this.start, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 8, this.end, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
