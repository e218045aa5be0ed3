package analytics.events;

import android.location.Location;
import android.os.Build;

import app.service.DeviceParametersProvider;
import app.service.LocationFinder;
import app.service.LocationSuccessListener;
import app.ui.JsonSerializers;
import app.ui.StringDecoder;

import app.util.g_2;
import app.util.o_2;

import eb.c0_2;

import navigation.QuirkList;

import ob.l_2;

import app.util2.i_2;
import app.util2.j_2;

import java.util.Map;
import java.util.Objects;

public final class AnalyticsTracker
{
    public final DeviceParametersProvider config;
    public final LocationFinder client;
    public final QuirkList screenTracker;
    
    public AnalyticsTracker(final DeviceParametersProvider config, final LocationFinder client, final QuirkList screenTracker) {
        this.config = config;
        this.client = client;
        this.screenTracker = screenTracker;
    }
    
    /**
     * The map passes through LocationAppender, then UserIdCallback, then ExtrasMerger, then
     * onComplete. Extras are therefore added after withoutNullValues has run, and only when a user
     * name is known.
     */
    public final void track(final ControlEvent controlEvent, final BaseEvent baseEvent, final l_2<? super Map<String, String>, o_2> onComplete, final Map<String, String> extras) {
        final ExtrasMerger merger = new ExtrasMerger(onComplete, extras);
        this.sendEvent(controlEvent, baseEvent, new UserIdCallback(this, merger));
    }
    
    public final void sendEvent(final ControlEvent controlEvent, final BaseEvent baseEvent, final l_2<? super Map<String, String>, o_2> onComplete) {
        // The size must match the nine entries filled below.
        final g_2[] array = new g_2[9];
        final AnalyticsScreen previousScreen = this.screenTracker.getPreviousScreen();
        final String screenName = previousScreen == null ? null : previousScreen.getScreenName();
        array[0] = new g_2<>("Event previous screen", screenName);
        final AnalyticsScreen currentScreen = this.screenTracker.getCurrentScreen();
        final String screenName2 = currentScreen == null ? null : currentScreen.getScreenName();
        array[1] = new g_2<>("Event current screen", screenName2);
        // The destination is the event's own screen, else the control's fallback screen; it stays
        // null when both are null.
        AnalyticsScreen destinationScreen = baseEvent.screen;
        if (destinationScreen == null) {
            destinationScreen = controlEvent.fallbackScreen;
        }
        final String screenName3 = destinationScreen == null ? null : destinationScreen.getScreenName();
        array[2] = new g_2<>("Event destination screen", screenName3);
        final String brand = StringDecoder.second;
        array[3] = new g_2<>("Brand", brand);
        // Time is whole Unix seconds; for example 12345678 ms gives "12345".
        final String time = String.valueOf(System.currentTimeMillis() / 1000);
        array[4] = new g_2<>("Time", time);
        array[5] = new g_2<>("Platform", "Android");
        final String platformVersion = Build.VERSION.RELEASE;
        array[6] = new g_2<>("Platform version", platformVersion);
        final String controlType = controlEvent.controlType.getValue();
        array[7] = new g_2<>("Control type", controlType);
        final String label = baseEvent.label;
        array[8] = new g_2<>("Control value", label);
        final Map eventMap = c0_2.M(array);
        final LocationFinder locationFinder = this.client;
        final LocationAppender locationAppender = new LocationAppender(onComplete, eventMap);
        Objects.requireNonNull(locationFinder);
        // Attach the last known location when it can be requested; otherwise send without it.
        if (locationFinder.isLocationEnabled()) {
            locationFinder.initLocationClient();
            final z7.a_2 locationClient = locationFinder.locationClient;
            Objects.requireNonNull(locationClient);
            final g7.h_2.a_2 builder = new g7.h_2.a_2<>();
            builder.a = new d.s_2(locationClient);
            builder.d = 2414;
            // In the else branch below, the whole chain finishes before sendEvent returns.
            final f8.h_2 task = locationClient.b(0, builder.a());
            final LocationSuccessListener listener = new LocationSuccessListener(locationAppender, 0);
            final f8.u_2 taskImpl = (f8.u_2) task;
            Objects.requireNonNull(taskImpl);
            taskImpl.f(f8.j_2.a, listener);
        }
        else {
            locationAppender.k(null);
        }
    }
    
    /**
     * This is the last step before onComplete: it combines the event map with the caller's extras.
     */
    public static final class ExtrasMerger extends j_2 implements l_2
    {
        public final l_2<Map<String, String>, o_2> callback;
        public final Map<String, String> extras;
        
        public ExtrasMerger(final l_2<? super Map<String, String>, o_2> callback, final Map<String, String> extras) {
            this.callback = (l_2<Map<String, String>, o_2>) (l_2) callback;
            this.extras = extras;
            super(1);
        }
        
        @Override
        public Object k(final Object o) {
            final Map map = (Map) o;
            i_2.e(map, "it");
            this.callback.k(c0_2.P(map, this.extras));
            return o_2.a;
        }
    }
    
    /**
     * Adds a "Geolocation" entry, then applies withoutNullValues before handing the map on.
     */
    public static final class LocationAppender extends j_2 implements l_2
    {
        public final l_2<Map<String, String>, o_2> callback;
        public final Map<String, String> eventMap;
        
        public LocationAppender(final l_2<? super Map<String, String>, o_2> callback, final Map<String, String> eventMap) {
            this.callback = (l_2<Map<String, String>, o_2>) (l_2) callback;
            this.eventMap = eventMap;
            super(1);
        }
        
        @Override
        public Object k(final Object o) {
            final Location location = (Location) o;
            final l_2<Map<String, String>, o_2> callback = this.callback;
            final Map<String, String> eventMap = this.eventMap;
            // Uses default double formatting, so 51.5 and -0.12 give "51.5,-0.12". A null location
            // leaves the value null.
            final String value = location == null ? null : location.getLatitude() + "," + location.getLongitude();
            callback.k(JsonSerializers.withoutNullValues(c0_2.O(eventMap, new g_2<>("Geolocation", value))));
            return o_2.a;
        }
    }
}
