/*
 * Reads a ShadowInfo from a SafeParcel-formatted Parcel. Ids 1 to 7 mirror
 * ShadowInfo.writeToParcel. Nested objects and typed arrays are rebuilt through their own
 * CREATORs, and every field the parcel lacks stays null when the constructor is called.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a ShadowInfo from its tagged fields; unknown ids are skipped.
 */
public final class ShadowInfoCreator implements Parcelable.Creator<ShadowInfo> {
    @Override
    public final ShadowInfo[] newArray(int size) {
        return new ShadowInfo[size];
    }

    @Override
    public final ShadowInfo createFromParcel(Parcel parcel) {
        // The end offset bounds the loop, so nested objects are read only inside this object's
        // span.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // All seven locals start null, and a parcel that omits a field passes null for it to the
        // constructor.
        ContactInfo name = null;
        String organization = null;
        String title = null;
        VersionedString[] phones = null;
        ImageInfo[] emails = null;
        String[] urls = null;
        ArrayPayload[] addresses = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast yields the 16-bit field id, and fields may appear in any order.
            switch ((char) header) {
                case 1:
                    // The nested object is read with ContactInfo.CREATOR, which must match the
                    // type ShadowInfo writes at id 1.
                    name = SafeParcelReader.createParcelable(parcel, header, ContactInfo.CREATOR);
                    break;
                case 2:
                    organization = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    title = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    // Each array element is rebuilt by the given CREATOR, so the element types
                    // here must match those written at ids 4, 5 and 7.
                    phones = SafeParcelReader.createTypedArray(parcel, header, VersionedString.CREATOR);
                    break;
                case 5:
                    emails = SafeParcelReader.createTypedArray(parcel, header, ImageInfo.CREATOR);
                    break;
                case 6:
                    urls = SafeParcelReader.createStringArray(parcel, header);
                    break;
                case 7:
                    addresses = SafeParcelReader.createTypedArray(parcel, header, ArrayPayload.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped by their recorded size, which keeps the next header
                    // aligned.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Fails if the nested reads consumed more or fewer bytes than the header declared.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ShadowInfo(name, organization, title, phones, emails, urls, addresses);
    }
}
