/*
 * Writes an interface's binder into a Parcel, or a null binder when the interface itself is null;
 * the wrapper overload sends an ObjectWrapper down the same path.
 */
package app.model;

import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.dynamic.ObjectWrapper;

public final class BinderUtils {
    static {
        BinderUtils.class.getClassLoader();
    }

    public static void writeBinder(Parcel parcel, IInterface iInterface) {
        parcel.writeStrongBinder(iInterface == null ? null : iInterface.asBinder());
    }

    public static void writeWrapper(Parcel parcel, ObjectWrapper wrapper) {
        writeBinder(parcel, wrapper);
    }
}
