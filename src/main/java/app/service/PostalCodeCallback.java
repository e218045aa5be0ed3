/*
 * Turns a Location into a postal code and reports it to a string callback. The generic invoke
 * casts its argument and delegates to the typed invoke. The typed invoke reverse-geocodes the
 * coordinates with the finder's Geocoder, takes the first address and passes its postal code, or
 * null, onward. The location finder calls it with null when permission is missing or the location
 * task fails or is cancelled.
 */
package app.service;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import java.io.IOException;
import java.util.List;

public final class PostalCodeCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1<String, kotlin.Unit> callback;
    public final LocationFinder locationFinder;

    public PostalCodeCallback(kotlin.jvm.functions.Function1<? super String, kotlin.Unit> function1, LocationFinder locationFinder) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function1<String, kotlin.Unit>) function1;
        this.locationFinder = locationFinder;
    }

    @Override // ob.l_2
    public Object invoke(Object obj) {
        try {
            invoke((Location) obj);
            return kotlin.Unit.INSTANCE;
        } catch (Throwable thrown) {
            // A checked exception from the typed invoke, such as the geocoder's IOException,
            // leaves this override unwrapped, with its original type.
            throw sneakyThrow(thrown);
        }
    }

    public final void invoke(Location location) throws IOException {
        Address address;
        kotlin.jvm.functions.Function1<String, kotlin.Unit> function1 = this.callback;
        String str = null;
        if (location != null) {
            LocationFinder finder = this.locationFinder;
            Geocoder geocoder = finder.geocoder;
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            // Asks for at most one address. A null or empty list leaves address null, so the
            // callback receives null.
            List<Address> fromLocation = geocoder.getFromLocation(latitude, longitude, 1);
            if (fromLocation == null) {
                address = null;
            } else {
                address = kotlin.collections.CollectionsKt.firstOrNull(fromLocation);
            }
            if (address != null) {
                str = address.getPostalCode();
            }
        }
        // Runs once per call unless geocoding throws. The value is null for a null location or no
        // address, and getPostalCode itself may return null.
        function1.invoke(str);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
