/*
 * Rebuilds a GoogleSignInAccount from a parcel written in the safe-parcel layout. createFromParcel
 * reads the object header to learn where the object's data ends. It then reads tagged fields one
 * at a time up to that point, storing each by its field number and passing over numbers it does
 * not know. Finally it checks that reading stopped exactly at the end before calling the account
 * constructor. newArray supplies the typed array that the Parcelable machinery asks for.
 */
package app.auth.google;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class GoogleSignInAccountCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Holds the parcel position where this object's data ends, not a field value; the loop
        // below stops there.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // Fields absent from the parcel keep these defaults: null for references, 0 for the
        // version and the expiry.
        int versionCode = 0;
        ArrayList grantedScopes = null;
        String familyName = null;
        Uri photoUrl = null;
        String givenName = null;
        String obfuscatedIdentifier = null;
        String serverAuthCode = null;
        String displayName = null;
        String email = null;
        String idToken = null;
        String id = null;
        long expirationTimeSecs = 0L;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header, which carry the field number;
            // the full header is still passed to the readers so they can find the field's size.
            switch ((char) readHeader) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 2:
                    id = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 3:
                    idToken = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 4:
                    email = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 5:
                    displayName = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 6:
                    photoUrl = SafeParcelReader.createParcelable(parcel, readHeader, Uri.CREATOR);
                    break;
                case 7:
                    serverAuthCode = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 8:
                    expirationTimeSecs = SafeParcelReader.readLong(parcel, readHeader);
                    break;
                case 9:
                    obfuscatedIdentifier = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 10:
                    grantedScopes = SafeParcelReader.createTypedList(parcel, readHeader, Scope.CREATOR);
                    break;
                case 11:
                    givenName = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 12:
                    familyName = SafeParcelReader.createString(parcel, readHeader);
                    break;
                default:
                    // Unknown field numbers are skipped by their recorded size, so a parcel
                    // carrying extra fields still reads.
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Throws unless the read position landed exactly on the recorded end, so a field size that
        // overruns the object is reported rather than ignored.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new GoogleSignInAccount(versionCode, id, idToken, email, displayName, photoUrl, serverAuthCode, expirationTimeSecs, obfuscatedIdentifier, grantedScopes, givenName, familyName);
    }

    @Override
    public final Object[] newArray(int size) {
        return new GoogleSignInAccount[size];
    }
}
