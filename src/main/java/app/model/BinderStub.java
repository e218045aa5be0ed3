/*
 * Binder that acts as its own IInterface, so asBinder hands back this same object.
 */
package app.model;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public class BinderStub extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        return this;
    }
}
