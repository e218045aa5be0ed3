/*
 * Reads back the SafeParcel written by StyleInfo.writeToParcel. After the header it loops over
 * tagged fields until the recorded end, assigns ids 1 and 2 and steps over any other. It then
 * checks that reading stopped exactly at that end.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a StyleInfo from its tagged fields; unknown ids are skipped.
 */
public final class StyleInfoCreator implements Parcelable.Creator<StyleInfo> {
    @Override
    public final StyleInfo[] newArray(int size) {
        return new StyleInfo[size];
    }

    @Override
    public final StyleInfo createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Both strings stay null when their id is absent, which matches a null the writer left
        // out.
        String title = null;
        String url = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 1:
                    title = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    url = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new StyleInfo(title, url);
    }
}
