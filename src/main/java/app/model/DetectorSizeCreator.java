package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class DetectorSizeCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(final Parcel parcel) {
    final int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
    long n = 0L;
    int int1 = 0;
    int int2 = 0;
    int int3 = 0;
    int int4 = 0;
    while (parcel.dataPosition() < validateObjectHeader) {
      final int header = parcel.readInt();
      // the low 16 bits of the header hold the field id
      final char fieldId = (char) header;
      if (fieldId != '\u0001') {
        if (fieldId != '\u0002') {
          if (fieldId != '\u0003') {
            if (fieldId != '\u0004') {
              if (fieldId != '\u0005') {
                SafeParcelReader.skipUnknownField(parcel, header);
              }
              else {
                n = SafeParcelReader.readLong(parcel, header);
              }
            }
            else {
              int2 = SafeParcelReader.readInt(parcel, header);
            }
          }
          else {
            int3 = SafeParcelReader.readInt(parcel, header);
          }
        }
        else {
          int4 = SafeParcelReader.readInt(parcel, header);
        }
      }
      else {
        int1 = SafeParcelReader.readInt(parcel, header);
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
    return new DetectorSize(int1, int4, int3, int2, n);
  }

  @Override
  public final Object[] newArray(final int n) {
    return new DetectorSize[n];
  }
}
