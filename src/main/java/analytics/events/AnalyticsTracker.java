/*
 * Builds an analytics event as a map of string keys to values and hands it to a caller's callback,
 * sometimes after an asynchronous location lookup. track wraps the caller's callback twice.
 * ExtrasMerger adds the caller's extras and UserIdCallback adds the user name. sendEvent then
 * collects screen, brand, time, platform and control fields, and LocationAppender appends a
 * geolocation entry. Data therefore moves from sendEvent to LocationAppender, UserIdCallback,
 * ExtrasMerger and finally onComplete. Whether that chain runs before sendEvent returns or later
 * on the main thread depends on whether location is enabled.
 */
package analytics.events;

import android.location.Location;
import android.os.Build;

import app.service.DeviceParametersProvider;
import app.service.LocationFinder;
import app.service.LocationConsumer;
import app.ui.JsonSerializers;
import app.ui.StringDecoder;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.MapsKt;

import tracking.ScreenTracker;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Map;
import java.util.Objects;

public final class AnalyticsTracker
{
    public final DeviceParametersProvider config;
    public final LocationFinder client;
    public final ScreenTracker screenTracker;
    
    public AnalyticsTracker(final DeviceParametersProvider config, final LocationFinder client, final ScreenTracker screenTracker) {
        this.config = config;
        this.client = client;
        this.screenTracker = screenTracker;
    }
    
    /**
     * UserIdCallback forwards to ExtrasMerger, so extras are merged last. Under Kotlin's map plus,
     * an extra with the same key as a built-in entry, such as Time or User ID, replaces it.
     */
    public final void track(final ControlEvent controlEvent, final BaseEvent baseEvent, final Function1<? super Map<String, String>, Unit> onComplete, final Map<String, String> extras) {
        final ExtrasMerger merger = new ExtrasMerger(onComplete, extras);
        this.sendEvent(controlEvent, baseEvent, new UserIdCallback(this, merger));
    }
    
    // The same call under the other names its callers use.
    public final void send(final ControlEvent controlEvent, final BaseEvent baseEvent, final Function1<? super Map<String, String>, Unit> onComplete, final Map<String, String> extras) {
        this.track(controlEvent, baseEvent, onComplete, extras);
    }

    public final void logEvent(final ControlEvent controlEvent, final BaseEvent baseEvent, final Function1<? super Map<String, String>, Unit> onComplete, final Map<String, String> extras) {
        this.track(controlEvent, baseEvent, onComplete, extras);
    }

    public final void sendEvent(final ControlEvent controlEvent, final BaseEvent baseEvent, final Function1<? super Map<String, String>, Unit> onComplete) {
        // Nine fixed entries are built here; a missing screen or label still gets a pair, with a
        // null value.
        final Pair[] array = new Pair[9];
        final AnalyticsAction previousScreen = this.screenTracker.getPreviousScreen();
        final String screenName = previousScreen == null ? null : previousScreen.getScreenName();
        array[0] = new Pair<>("Event previous screen", screenName);
        final AnalyticsAction currentScreen = this.screenTracker.getCurrentScreen();
        final String screenName2 = currentScreen == null ? null : currentScreen.getScreenName();
        array[1] = new Pair<>("Event current screen", screenName2);
        // The destination screen is the event's own screen first, then the control's
        // fallbackScreen; when both are null the entry holds null.
        AnalyticsAction destinationScreen = baseEvent.screen;
        if (destinationScreen == null) {
            destinationScreen = controlEvent.fallbackScreen;
        }
        final String screenName3 = destinationScreen == null ? null : destinationScreen.getScreenName();
        array[2] = new Pair<>("Event destination screen", screenName3);
        final String brand = StringDecoder.second;
        array[3] = new Pair<>("Brand", brand);
        // Whole seconds since the epoch as a decimal string, truncated: 12345678 ms gives "12345".
        final String time = String.valueOf(System.currentTimeMillis() / 1000);
        array[4] = new Pair<>("Time", time);
        array[5] = new Pair<>("Platform", "Android");
        final String platformVersion = Build.VERSION.RELEASE;
        array[6] = new Pair<>("Platform version", platformVersion);
        final String controlType = controlEvent.controlType.getValue();
        array[7] = new Pair<>("Control type", controlType);
        final String label = baseEvent.label;
        array[8] = new Pair<>("Control value", label);
        final Map eventMap = MapsKt.mapOf(array);
        final LocationFinder locationFinder = this.client;
        final LocationAppender locationAppender = new LocationAppender(onComplete, eventMap);
        // A null finder throws NullPointerException before any callback runs, so nothing reaches
        // onComplete.
        Objects.requireNonNull(locationFinder);
        // Attach the last known location when it can be requested; otherwise send without it.
        if (locationFinder.isLocationEnabled()) {
            // The location client is initialised before it is read, and requireNonNull below makes
            // a still-null client throw.
            locationFinder.initLocationClient();
            final com.google.android.gms.location.FusedLocationProviderClient locationClient = locationFinder.locationClient;
            Objects.requireNonNull(locationClient);



            final com.google.android.gms.tasks.Task task = locationClient.getLastLocation();
            final LocationConsumer listener = new LocationConsumer(locationAppender, 0);
            final com.google.android.gms.tasks.Task taskImpl = (com.google.android.gms.tasks.Task) task;
            Objects.requireNonNull(taskImpl);
            // All three listeners run on the main thread; failure and cancellation still deliver
            // the event, just without a location.
            taskImpl.addOnSuccessListener(com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD, listener);
            taskImpl.addOnFailureListener(com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD, e -> locationAppender.invoke(null));
            taskImpl.addOnCanceledListener(com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD, () -> locationAppender.invoke(null));
        }
        else {
            // In this branch the whole callback chain runs synchronously, before sendEvent
            // returns.
            locationAppender.invoke(null);
        }
    }
    
    /**
     * Last link of the chain built by track: merges the caller's extras into the finished map and
     * passes the result to the original onComplete.
     */
    public static final class ExtrasMerger extends Lambda implements Function1
    {
        public final Function1<Map<String, String>, Unit> callback;
        public final Map<String, String> extras;
        
        public ExtrasMerger(final Function1<? super Map<String, String>, Unit> callback, final Map<String, String> extras) {
            super(1);
            this.callback = (Function1<Map<String, String>, Unit>) (Function1) callback;
            this.extras = extras;
        }
        
        @Override
        public Object invoke(final Object o) {
            final Map map = (Map) o;
            // A null map throws NullPointerException from the Kotlin check instead of reaching the
            // callback.
            Intrinsics.checkNotNullParameter(map, "it");
            this.callback.invoke(MapsKt.plus(map, this.extras));
            return Unit.INSTANCE;
        }
    }
    
    /**
     * First link after sendEvent: adds the Geolocation entry and forwards the map to the next
     * callback, which track sets to a UserIdCallback.
     */
    public static final class LocationAppender extends Lambda implements Function1
    {
        public final Function1<Map<String, String>, Unit> callback;
        public final Map<String, String> eventMap;
        
        public LocationAppender(final Function1<? super Map<String, String>, Unit> callback, final Map<String, String> eventMap) {
            super(1);
            this.callback = (Function1<Map<String, String>, Unit>) (Function1) callback;
            this.eventMap = eventMap;
        }
        
        @Override
        public Object invoke(final Object o) {
            final Location location = (Location) o;
            final Function1<Map<String, String>, Unit> callback = this.callback;
            final Map<String, String> eventMap = this.eventMap;
            // Latitude and longitude are joined by a comma, so 10.5 and -3.25 give "10.5,-3.25"; a
            // null location gives null.
            final String value = location == null ? null : location.getLatitude() + "," + location.getLongitude();
            // The Geolocation pair is added even when its value is null, and the combined map goes
            // through JsonSerializers.withoutNullValues before the callback sees it.
            callback.invoke(JsonSerializers.withoutNullValues(MapsKt.plus(eventMap, new Pair<>("Geolocation", value))));
            return Unit.INSTANCE;
        }
    }
}
