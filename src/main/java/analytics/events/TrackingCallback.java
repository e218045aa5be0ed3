/*
 * NavController2.logEvent builds one of these for each event and passes it to
 * AnalyticsTracker.track, which calls invoke with the property map.
 */
package analytics.events;

import app.ui.support.ViewHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Map;

/**
 * The end of the tracking chain: writes the event with its finished property map to the app log.
 */
public final class TrackingCallback extends Lambda<Unit> implements Function1<Map<String, String>, Unit>
{
    public final NavController2 analytics;
    public final BaseEvent params;
    public final ControlEvent event;

    public TrackingCallback(final NavController2 analytics, final BaseEvent params, final ControlEvent event) {
        // The arity of 1 matches Function1's single map parameter.
        super(1);
        this.analytics = analytics;
        this.params = params;
        this.event = event;
    }

    @Override
    public Unit invoke(final Map<String, String> map) {
        Intrinsics.checkNotNullParameter(map, "it");
        // The log line is the event name, a space and the map's toString.
        ViewHelpers.logInfo(this.analytics, this.event.eventName + " " + map);
        return Unit.INSTANCE;
    }
}
