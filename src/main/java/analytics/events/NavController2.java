package analytics.events;

import app.service.DeviceParametersProvider;
import app.service.LocationFinder;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import tracking.ScreenTracker;

/**
 * The analytics logger held in each activity scope. Every event goes through the
 * AnalyticsTracker, which adds the screens, brand, time, platform, location and user, and ends in
 * a TrackingCallback that writes it to the app log; nothing is sent to an outside service.
 */
public final class NavController2
{
    public final ScreenTracker screenTracker;
    public final AnalyticsTracker tracker;

    public NavController2(final DeviceParametersProvider config, final LocationFinder locationFinder) {
        this.screenTracker = new ScreenTracker();
        this.tracker = new AnalyticsTracker(config, locationFinder, this.screenTracker);
    }

    public final void logEvent(final ControlEvent event, final BaseEvent params) {
        Intrinsics.checkNotNullParameter(event, "event");
        // An event logged without data gets an empty one: no label and no screen of its own.
        final BaseEvent data = params == null ? new BaseEvent(null, null) : params;
        this.tracker.track(event, data, new TrackingCallback(this, data, event), MapsKt.emptyMap());
    }

    public final void logEvent(final ControlEvent event) {
        this.logEvent(event, null);
    }

    /** Bit 2 of mask drops params, as for a Kotlin default argument. */
    public static void logEvent(final NavController2 analytics, final ControlEvent event, final BaseEvent params, final int mask) {
        analytics.logEvent(event, (mask & 2) != 0 ? null : params);
    }

    public static void logEvent$default(final NavController2 analytics, final ControlEvent event, final BaseEvent params, final int mask) {
        logEvent(analytics, event, params, mask);
    }

    // The same call under the other names its callers use.
    public static void logEventWithDefaults(final NavController2 analytics, final ControlEvent event, final BaseEvent params, final int mask) {
        logEvent(analytics, event, params, mask);
    }

    public static void track(final NavController2 analytics, final ControlEvent event, final BaseEvent params, final int mask) {
        logEvent(analytics, event, params, mask);
    }

    public final void track(final ControlEvent event, final BaseEvent params) {
        this.logEvent(event, params);
    }

    public final void logEventWithParams(final ControlEvent event, final BaseEvent params) {
        this.logEvent(event, params);
    }

    public final void trackEvent(final ControlEvent event) {
        this.logEvent(event, null);
    }

    public final void trackEvent(final ControlEvent event, final BaseEvent params) {
        this.logEvent(event, params);
    }

    public final void trackEventWithParams(final ControlEvent event, final BaseEvent params) {
        this.logEvent(event, params);
    }

    public final void trackInputEvent(final ControlEvent event, final BaseEvent params) {
        this.logEvent(event, params);
    }

    public final void sendEvent(final ControlEvent event) {
        this.logEvent(event, null);
    }

    public final void logSelection(final ControlEvent event, final BaseEvent params) {
        this.logEvent(event, params);
    }

    public final void logAction(final ControlEvent event, final BaseEvent params) {
        this.logEvent(event, params);
    }

    public final void logOpportunity(final ControlEvent event, final BaseEvent params) {
        this.logEvent(event, params);
    }

    public final void logEventWithData(final ControlEvent event, final BaseEvent params) {
        this.logEvent(event, params);
    }

    public final void navigate(final ControlEvent event, final BaseEvent params) {
        this.logEvent(event, params);
    }

    public final ScreenTracker getSession() {
        return this.screenTracker;
    }

    public final AnalyticsTracker getDispatcher() {
        return this.tracker;
    }

    public final AnalyticsTracker getLogger() {
        return this.tracker;
    }

    public final AnalyticsTracker getTracker() {
        return this.tracker;
    }
}
