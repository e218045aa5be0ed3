/*
 * Client side of a binder call that asks a remote service for a barcode detector. createDetector
 * writes the wrapped object and the detector parameters into a request parcel and sends it as
 * transaction 1 through the BinderProxy base. It then turns the binder in the reply into a
 * BarcodeDetectorProxy, reusing the local object when the binder lives in this process.
 */
package app.model;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import binder.BinderProxy;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class BarcodeDetectorCreatorProxy extends BinderProxy implements BarcodeDetectorCreator {
  public BarcodeDetectorCreatorProxy(final IBinder iBinder) {
    super(iBinder, "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetectorCreator", 4);
  }

  @Override
  public final BarcodeDetectorProxy createDetector(final ObjectWrapper objectWrapper, final SingleIntParcel detectorParams) throws RemoteException {
    final Parcel parcel = createParcel();
    BinderUtils.writeWrapper(parcel, objectWrapper);
    // marks the following parcelable as present
    parcel.writeInt(1);
    detectorParams.writeToParcel(parcel, 0);
    final Parcel transactAndReadException = this.transactAndReadException(1, parcel);
    final IBinder strongBinder = transactAndReadException.readStrongBinder();
    BarcodeDetectorProxy barcodeDetectorProxy;
    // A null binder in the reply gives a null detector rather than an exception, so callers have
    // to check the result.
    if (strongBinder == null) {
      barcodeDetectorProxy = null;
    }
    else {
      final IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector");
      // queryLocalInterface hands back a local object only for a binder in this process whose
      // descriptor matches; a remote binder gets wrapped in a new proxy.
      if (queryLocalInterface instanceof BarcodeDetectorProxy) {
        barcodeDetectorProxy = (BarcodeDetectorProxy)queryLocalInterface;
      }
      else {
        barcodeDetectorProxy = new BarcodeDetectorProxy(strongBinder);
      }
    }
    // The reply is recycled only after the binder has been read out of it, because a recycled
    // parcel must not be read again.
    transactAndReadException.recycle();
    return barcodeDetectorProxy;
  }
}
