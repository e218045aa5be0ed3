/*
 * Adapts a Play services task's success result to a Kotlin one-argument function. The result
 * object is cast to a Location and handed to the stored callback. The location finder creates it
 * with the postal code callback.
 */
package app.service;

import android.location.Location;

public final class LocationConsumer implements com.google.android.gms.tasks.OnSuccessListener {
    public final int kind;
    public final kotlin.jvm.functions.Function1 callback;

    public LocationConsumer(kotlin.jvm.functions.Function1 function1, int kind) {
        this.kind = kind;
        this.callback = function1;
    }

    @Override // f8.e_2
    public final void onSuccess(Object obj) {
        // Each branch casts obj and invokes the callback. A null result is passed on unchanged;
        // only the callback reference is checked, and it throws if that is null.
        switch (kind) {
            case 0: {
                kotlin.jvm.functions.Function1 callback = this.callback;
                Location location = (Location) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(location);
                break;
            }
            default: {
                kotlin.jvm.functions.Function1 callback2 = this.callback;
                Location location2 = (Location) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback2, "$tmp0");
                callback2.invoke(location2);
                break;
            }
        }
    }
}
