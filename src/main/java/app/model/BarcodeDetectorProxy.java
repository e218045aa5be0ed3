/*
 * Binder proxy for a remote barcode detector: detectBarcodes sends the wrapped image object and
 * the detector options as transaction 1 and reads back an array of ShapeData results.
 */
package app.model;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import binder.BinderProxy;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class BarcodeDetectorProxy extends BinderProxy {
  public BarcodeDetectorProxy(final IBinder iBinder) {
    super(iBinder, "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector", 4);
  }

  public final ShapeData[] detectBarcodes(final ObjectWrapper objectWrapper, final DetectorSize detectorOptions) throws RemoteException {
    final Parcel parcel = createParcel();
    BinderUtils.writeWrapper(parcel, objectWrapper);
    // marks the following parcelable as present
    parcel.writeInt(1);
    detectorOptions.writeToParcel(parcel, 0);
    final Parcel transactAndReadException = this.transactAndReadException(1, parcel);
    // Parcel.createTypedArray returns null when the reply carries a negative length, so the result
    // can be null as well as empty.
    final ShapeData[] array = transactAndReadException.createTypedArray(ShapeData.CREATOR);
    transactAndReadException.recycle();
    return array;
  }
}
