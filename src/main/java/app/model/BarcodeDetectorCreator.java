package app.model;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

/**
 * Binder interface that creates a barcode detector for a context and detector options.
 */
public interface BarcodeDetectorCreator extends IInterface {
    BarcodeDetectorProxy createDetector(ObjectWrapper context, SingleIntParcel options) throws RemoteException;
}
