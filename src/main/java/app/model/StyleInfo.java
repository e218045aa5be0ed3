/*
 * Holds a bookmark's title and URL and writes them as a SafeParcel object that StyleInfoCreator
 * reads back field by field.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A bookmark: title at id 1, URL at id 2.
 */
public final class StyleInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StyleInfo> CREATOR = new StyleInfoCreator();
    public final String title;
    public final String url;

    public StyleInfo(String title, String url) {
        this.title = title;
        this.url = url;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header's size is filled in by finishObjectHeader once both strings are written.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // A null title or URL is left out rather than written, so it reads back as null.
        SafeParcelWriter.writeString(parcel, 1, this.title, false);
        SafeParcelWriter.writeString(parcel, 2, this.url, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
