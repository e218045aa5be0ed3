/*
 * Adds the user name held in the tracker's DeviceParametersProvider to an event map under "User
 * ID" and forwards the result to the next callback. When no name is available, nothing downstream
 * runs, including the caller's onComplete.
 */
package analytics.events;

import com.zenrador.fismobile.model.user.UserInfo;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.MapsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Map;

public final class UserIdCallback extends Lambda implements Function1
{
    public final AnalyticsTracker tracker;
    public final Function1<Map<String, String>, Unit> callback;
    
    public UserIdCallback(final AnalyticsTracker tracker, final Function1<? super Map<String, String>, Unit> callback) {
        super(1);
        this.tracker = tracker;
        this.callback = (Function1<Map<String, String>, Unit>) (Function1) callback;
    }
    
    @Override
    public Object invoke(final Object o) {
        final Map map = (Map) o;
        Intrinsics.checkNotNullParameter(map, "it");
        // Read on every call rather than when the callback is built, so user info set after
        // tracking began still applies.
        final UserInfo userInfo = this.tracker.config.userInfo;
        String username;
        if (userInfo == null) {
            username = null;
        }
        else {
            username = userInfo.getUsername();
        }
        // Events are only passed on when a user name is known.
        if (username != null) {
            this.callback.invoke(MapsKt.plus(map, new Pair<>("User ID", username)));
        }
        return Unit.INSTANCE;
    }
}
