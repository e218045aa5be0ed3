package app.service;

import android.location.Location;

public final class LocationConsumer implements f8.e_2 {
    public final int kind;
    public final ob.l_2 callback;

    public LocationConsumer(ob.l_2 function1, int kind) {
        this.kind = kind;
        this.callback = function1;
    }

    @Override // f8.e_2
    public final void a(Object obj) {
        // Both kinds run the same code, so the kind value never changes behavior; the callback
        // field must be non-null.
        switch (kind) {
            case 0: {
                ob.l_2 callback = this.callback;
                Location location = (Location) obj;
                pb.i_2.e(callback, "$tmp0");
                callback.k(location);
                break;
            }
            default: {
                ob.l_2 callback2 = this.callback;
                Location location2 = (Location) obj;
                pb.i_2.e(callback2, "$tmp0");
                callback2.k(location2);
                break;
            }
        }
    }
}
