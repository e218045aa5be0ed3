/*
 * Parcelable.Creator that rebuilds a ShapeData from a safe-parcel stream. validateObjectHeader
 * yields the end position of the object. The loop then reads one header int per field and
 * dispatches on its field id: ints for ids 1 and 6, strings for 2 and 3, a byte array for 4, a
 * Point array for 5, and nested parcelables for ids 7 through 15, each through its class's
 * CREATOR. Unknown ids are skipped. ensureAtEnd checks that reading stopped exactly at the end
 * before the fifteen values go to the ShapeData constructor.
 */
package app.model;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PointRecordCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Every local starts as null or zero, so any id absent from the parcel reaches ShapeData
        // as that default.
        FillInfo fillInfo = null;
        int intField1 = 0;
        ImageInfo imageInfo = null;
        VersionedString versionedString = null;
        NamePair namePair = null;
        TextInfo textInfo = null;
        StyleInfo styleInfo = null;
        LayoutInfo layoutInfo = null;
        BorderInfo borderInfo = null;
        ShadowInfo shadowInfo = null;
        String stringField2 = null;
        String stringField3 = null;
        byte[] bytes = null;
        int intField6 = 0;
        Point[] points = null;
        // Fields can arrive in any order; each case overwrites its local, so a repeated id keeps
        // the last value read.
        while (parcel.dataPosition() < end) {
            int fieldId = parcel.readInt();
            // The char cast keeps the low 16 bits of the header, which hold the field id; for
            // example, header 262145 (0x00040001) selects case 1. The SafeParcelReader calls take
            // the full header to find the field's size.
            switch ((char) fieldId) {
                case 1:
                    intField1 = SafeParcelReader.readInt(parcel, fieldId);
                    break;
                case 2:
                    stringField2 = SafeParcelReader.createString(parcel, fieldId);
                    break;
                case 3:
                    stringField3 = SafeParcelReader.createString(parcel, fieldId);
                    break;
                case 4:
                    bytes = SafeParcelReader.createByteArray(parcel, fieldId);
                    break;
                case 5:
                    points = SafeParcelReader.createTypedArray(parcel, fieldId, Point.CREATOR);
                    break;
                case 6:
                    intField6 = SafeParcelReader.readInt(parcel, fieldId);
                    break;
                case 7:
                    imageInfo = SafeParcelReader.createParcelable(parcel, fieldId, ImageInfo.CREATOR);
                    break;
                case 8:
                    versionedString = SafeParcelReader.createParcelable(parcel, fieldId, VersionedString.CREATOR);
                    break;
                case 9:
                    namePair = SafeParcelReader.createParcelable(parcel, fieldId, NamePair.CREATOR);
                    break;
                case 10:
                    textInfo = SafeParcelReader.createParcelable(parcel, fieldId, TextInfo.CREATOR);
                    break;
                case 11:
                    styleInfo = SafeParcelReader.createParcelable(parcel, fieldId, StyleInfo.CREATOR);
                    break;
                case 12:
                    layoutInfo = SafeParcelReader.createParcelable(parcel, fieldId, LayoutInfo.CREATOR);
                    break;
                case 13:
                    borderInfo = SafeParcelReader.createParcelable(parcel, fieldId, BorderInfo.CREATOR);
                    break;
                case 14:
                    shadowInfo = SafeParcelReader.createParcelable(parcel, fieldId, ShadowInfo.CREATOR);
                    break;
                case 15:
                    fillInfo = SafeParcelReader.createParcelable(parcel, fieldId, FillInfo.CREATOR);
                    break;
                default:
                    // Ids outside 1 to 15 are skipped using the size in their header, so extra
                    // fields don't break reading.
                    SafeParcelReader.skipUnknownField(parcel, fieldId);
                    break;
            }
        }
        // Throws if the loop ended anywhere other than the end position from the object header,
        // which catches malformed field lengths.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The argument order differs from both the read order and the local declaration order, so
        // keep it matched to the ShapeData constructor.
        return new ShapeData(intField1, stringField2, stringField3, bytes, points, intField6, imageInfo, versionedString, namePair, textInfo, styleInfo, layoutInfo, borderInfo, shadowInfo, fillInfo);
    }

    @Override
    public final Object[] newArray(int i) {
        // Required by Parcelable.Creator for typed arrays; every slot starts null.
        return new ShapeData[i];
    }
}
