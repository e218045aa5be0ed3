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
    public final z7.a_2 client;
    public final Context context;
    public final Geocoder geocoder;
    public final LocationRequest request;
    public boolean updatesStarted;

    public LocationFinder(Context context2) {
        pb.i_2.e(context2, "context");
        this.context = context2;
        LocationRequest request2 = new LocationRequest();
        request2.n = true;
        this.request = request2;
        f7.a_2<f7.a_2.c_2.c_3> api = z7.c_2.a;
        this.client = new z7.a_2(context2);
        this.geocoder = new Geocoder(context2, Locale.getDefault());
    }

    /**
     * Without both location permissions the callback runs at once with null and no location
     * request is made.
     */
    public final void requestPostalCode(ob.l_2<? super String, db.o_2> function1) {
        PostalCodeCallback callback = new PostalCodeCallback(function1, this);
        if (hasLocationPermission()) {
            // One-shot current location request; the result is geocoded to a postal code.
            f8.k_2 cancellationToken = new f8.k_2(0);
            z7.a_2 client = this.client;
            Objects.requireNonNull(client);
            LocationRequest request2 = new LocationRequest();
            request2.n = true;
            request2.d(100);
            LocationRequest.e(0);
            request2.g = 0;
            // While i is false, h is set to one sixth of g; with g of 0 that gives 0.
            if (!request2.i) {
                request2.h = (long) (((double) 0) / 6.0d);
            }
            LocationRequest.e(0);
            request2.i = true;
            request2.h = 0;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // Adds a 30000 ms window to the current elapsed realtime, saturating at Long.MAX_VALUE
            // instead of overflowing; a negative result is clamped to 0 below.
            if (Long.MAX_VALUE - elapsedRealtime > 30000) {
                elapsedRealtime += 30000;
            } else {
                elapsedRealtime = Long.MAX_VALUE;
            }
            request2.j = elapsedRealtime;
            if (request2.j < 0) {
                request2.j = 0;
            }
            s7.o_2 settings = s7.o_2.c(null, request2);
            settings.n = true;
            // Throws IllegalArgumentException when c() exceeds the interval g; since g is 0 here,
            // any positive c() fails.
            if (settings.f.c() > settings.f.g) {
                LocationRequest locationRequest = settings.f;
                long j = locationRequest.g;
                long c = locationRequest.c();
                StringBuilder sb = new StringBuilder(120);
                sb.append("could not set max age when location batching is requested, interval=");
                sb.append(j);
                sb.append("maxWaitTime=");
                sb.append(c);
                throw new IllegalArgumentException(sb.toString());
            }
            settings.p = 10000;
            d2.c_2 putTask = new d2.c_2(client, cancellationToken, settings);
            g7.h_2.a_2 builder = new g7.h_2.a_2<>();
            builder.a = putTask;
            builder.c = new e7.c_2[]{z7.b0_2.b};
            builder.d = 2415;
            f8.h_2 task = client.b(0, builder.a());
            f8.i_2 completionSource = new f8.i_2<>(cancellationToken);
            z7.d_2 continuation = new z7.d_2(completionSource, 1);
            f8.u_2 taskImpl = (f8.u_2) task;
            Objects.requireNonNull(taskImpl);
            Executor executor = f8.j_2.a;
            f8.u_2 continuationTask = new f8.u_2<>();
            taskImpl.b.a(new f8.l_2<>(executor, continuation, continuationTask, 1));
            taskImpl.r();
            f8.u_2 resultTask = completionSource.a;
            // Kind 1 behaves like kind 0; the result goes through the same executor used for the
            // continuation.
            LocationConsumer consumer = new LocationConsumer(callback, 1);
            Objects.requireNonNull(resultTask);
            resultTask.f(executor, consumer);
        } else {
            callback.k(null);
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
            LocationRequest.e(60000);
            locationRequest.g = 60000;
            // While i is false, h becomes 60000 / 6 = 10000, then both are set to 60000 below.
            if (!locationRequest.i) {
                locationRequest.h = (long) (((double) 60000) / 6.0d);
            }
            LocationRequest locationRequest2 = this.request;
            Objects.requireNonNull(locationRequest2);
            LocationRequest.e(60000);
            locationRequest2.i = true;
            locationRequest2.h = 60000;
            this.request.d(102);
            // The callback removes itself after the first result.
            z7.b_2 callback = new z7.b_2() {
                @Override
                public void b(LocationResult locationResult) {
                    pb.i_2.e(locationResult, "locationResult");
                    LocationFinder.this.client.c(this);
                }
            };
            z7.a_2 client = this.client;
            LocationRequest locationRequest3 = this.request;
            Looper mainLooper = Looper.getMainLooper();
            Objects.requireNonNull(client);
            client.d(s7.o_2.c(null, locationRequest3), callback, mainLooper, null, 2436);
            this.updatesStarted = true;
        }
    }

    public final boolean hasLocationPermission() {
        // Both fine and coarse location must be granted; either one alone returns false.
        if (w0.a_2.a(this.context, "android.permission.ACCESS_FINE_LOCATION") == 0 && w0.a_2.a(this.context, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
            return true;
        }
        return false;
    }
}
