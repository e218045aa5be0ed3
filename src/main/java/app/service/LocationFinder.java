package app.service;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Geocoder;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;

import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class LocationFinder {
    public final com.google.android.gms.location.FusedLocationProviderClient client;
    public final Context context;
    public final Geocoder geocoder;
    public final LocationRequest request;
    public boolean updatesStarted;
    /** The client the analytics tracker reads the last location from; set by initLocationClient. */
    public com.google.android.gms.location.FusedLocationProviderClient locationClient;

    public LocationFinder(Context context2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context2, "context");
        this.context = context2;
        LocationRequest request2 = new LocationRequest();
        request2.setWaitForAccurateLocation(true);
        this.request = request2;
        com.google.android.gms.common.api.Api<com.google.android.gms.common.api.Api.ApiOptions.NoOptions> api = com.google.android.gms.location.LocationServices.API;
        this.client = new com.google.android.gms.location.FusedLocationProviderClient(context2);
        this.geocoder = new Geocoder(context2, Locale.getDefault());
    }

    /**
     * Without both location permissions the callback runs at once with null and no location
     * request is made.
     */
    public final void requestPostalCode(kotlin.jvm.functions.Function1<? super String, kotlin.Unit> function1) {
        PostalCodeCallback callback = new PostalCodeCallback(function1, this);
        if (hasLocationPermission()) {
            // One-shot current location request; the result is geocoded to a postal code.
            com.google.android.gms.tasks.CancellationToken cancellationToken = new com.google.android.gms.tasks.CancellationTokenSource().getToken();
            com.google.android.gms.location.FusedLocationProviderClient client = this.client;
            Objects.requireNonNull(client);
            // While i is false, h is set to one sixth of g; with g of 0 that gives 0.
            // Adds a 30000 ms window to the current elapsed realtime, saturating at Long.MAX_VALUE
            // instead of overflowing; a negative result is clamped to 0 below.
            // Throws IllegalArgumentException when c() exceeds the interval g; since g is 0 here,
            // any positive c() fails.
            com.google.android.gms.tasks.Task task = client.getCurrentLocation(100, cancellationToken);
            Executor executor = com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD;
            com.google.android.gms.tasks.Task resultTask = task;
            // Kind 1 behaves like kind 0; the result goes through the same executor used for the
            // continuation.
            LocationConsumer consumer = new LocationConsumer(callback, 1);
            Objects.requireNonNull(resultTask);
            resultTask.addOnSuccessListener(executor, consumer);
            resultTask.addOnFailureListener(executor, e -> callback.invoke((Object) null));
            resultTask.addOnCanceledListener(executor, () -> callback.invoke((Object) null));
        } else {
            callback.invoke((Object) null);
        }
    }

    @SuppressLint({"MissingPermission"})
    public final void startLocationUpdates() {
        // The updatesStarted flag makes repeated calls register only one callback. Without
        // permission nothing is registered and the flag stays false, so a later call can try
        // again.
        if (!this.updatesStarted && hasLocationPermission()) {
            LocationRequest locationRequest = this.request;
            Objects.requireNonNull(locationRequest);
            locationRequest.setInterval(60000);
            // While i is false, h becomes 60000 / 6 = 10000, then both are set to 60000 below.
            LocationRequest locationRequest2 = this.request;
            Objects.requireNonNull(locationRequest2);
            locationRequest2.setFastestInterval(60000);
            this.request.setPriority(102);
            // The callback removes itself after the first result.
            com.google.android.gms.location.LocationCallback callback = new com.google.android.gms.location.LocationCallback() {
                @Override
                public void onLocationResult(LocationResult locationResult) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(locationResult, "locationResult");
                    LocationFinder.this.client.removeLocationUpdates(this);
                }
            };
            com.google.android.gms.location.FusedLocationProviderClient client = this.client;
            LocationRequest locationRequest3 = this.request;
            Looper mainLooper = Looper.getMainLooper();
            Objects.requireNonNull(client);
            client.requestLocationUpdates(locationRequest3, callback, mainLooper);
            this.updatesStarted = true;
        }
    }

    public final boolean hasLocationPermission() {
        // Both fine and coarse location must be granted; either one alone returns false.
        if (androidx.core.content.ContextCompat.checkSelfPermission(this.context, "android.permission.ACCESS_FINE_LOCATION") == 0 && androidx.core.content.ContextCompat.checkSelfPermission(this.context, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
            return true;
        }
        return false;
    }

    /** Whether a location can be requested: both location permissions are granted. */
    public final boolean isLocationEnabled() {
        return hasLocationPermission();
    }

    public final void initLocationClient() {
        if (this.locationClient == null) {
            this.locationClient = this.client;
        }
    }
}
