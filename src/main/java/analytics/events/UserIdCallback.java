package analytics.events;

import com.zenrador.fismobile.model.user.UserInfo;

import app.util.g_2;
import app.util.o_2;

import eb.c0_2;

import ob.l_2;

import app.util2.i_2;
import app.util2.j_2;

import java.util.Map;

/**
 * Adds the user name under "User ID" before passing the map on.
 */
public final class UserIdCallback extends j_2 implements l_2
{
    public final AnalyticsTracker tracker;
    public final l_2<Map<String, String>, o_2> callback;
    
    public UserIdCallback(final AnalyticsTracker tracker, final l_2<? super Map<String, String>, o_2> callback) {
        this.tracker = tracker;
        this.callback = (l_2<Map<String, String>, o_2>) (l_2) callback;
        super(1);
    }
    
    @Override
    public Object k(final Object o) {
        final Map map = (Map) o;
        i_2.e(map, "it");
        final UserInfo userInfo = this.tracker.config.userInfo;
        String username;
        // Missing user info and a null user name both drop the event silently, because the
        // callback is not called.
        if (userInfo == null) {
            username = null;
        }
        else {
            username = userInfo.getUsername();
        }
        // Events are only passed on when a user name is known.
        if (username != null) {
            this.callback.k(c0_2.O(map, new g_2<>("User ID", username)));
        }
        return o_2.a;
    }
}
