/*
 * Throttles outgoing events per event name using the elapsed-realtime clock, and hands each
 * allowed event to a worker executor together with a session id. The constructor starts two
 * background tasks, one built from the library name and one from the settings store.
 * currentSessionId uses the first task's result once it succeeds and otherwise falls back to the
 * library's version string. percentile is a separate helper that picks an element of a list by
 * nearest rank.
 */
package app.model;

import android.content.Context;
import android.os.SystemClock;

import common.AppInfo;
import common.SettingsStore;
import common.TaskScheduler;
import common.WorkerExecutor;
import dispatch.SendEventRunnable;
import events.EventRecord;
import loaders.SettingsCallable;
import loaders.StringCallable;
import com.google.android.gms.common.internal.LibraryVersion;
import sources.EventSourceImpl;
import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class ThrottledEventLogger {
    public static ImmutableList<String> sharedTaskSource;
    public final String appVersionTag;
    public final EventSink eventSink;
    public final Task<String> fallbackIdTask;
    /**
     * Elapsed-realtime timestamp of the last dispatch for each event name; isDue reads it and
     * logEvent writes it.
     */
    public final Map<EventName, Long> lastSentTimes = new HashMap();
    public final String packageName;
    public final Map<EventName, MultiValueMap<Object, Long>> pendingSendTimes = new HashMap();
    public final Task<String> sessionIdTask;
    public final SettingsStore transportFactory;
    public final String libraryName;

    public ThrottledEventLogger(Context context, SettingsStore settingsStore, EventSink eventSink, String libraryName) {
        this.packageName = context.getPackageName();
        this.appVersionTag = AppInfo.getVersionName(context);
        this.transportFactory = settingsStore;
        this.eventSink = eventSink;
        this.libraryName = libraryName;
        // Both tasks start at construction, so their results can be ready before the first event.
        // Until the first task succeeds, currentSessionId uses the fallback value.
        this.sessionIdTask = TaskScheduler.getInstance().schedule(new StringCallable(libraryName, 1));
        TaskScheduler scheduler = TaskScheduler.getInstance();
        // A null settings store fails here, before its callable is built.
        Objects.requireNonNull(settingsStore);
        this.fallbackIdTask = scheduler.schedule(new SettingsCallable(settingsStore, 1));
    }

    public static long percentile(List<Long> list, double percent) {
        // Nearest-rank index: ceil(percent / 100 * n) - 1, floored at 0. For n = 10 and percent =
        // 95, ceil(9.5) = 10 gives index 9; percent 0 clamps to index 0. The list is read in the
        // order given and must be non-empty, since get(0) throws on an empty list.
        return ((Long) list.get(Math.max(((int) Math.ceil((percent / 100.0d) * ((double) list.size()))) - 1, 0))).longValue();
    }

    public final void logEvent(EventSource source, EventName eventName) {
        // elapsedRealtime is monotonic and ignores wall-clock changes, so changing the device time
        // does not affect the throttle.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (isDue(eventName, elapsedRealtime)) {
            // The time is recorded before dispatch, so even a send that later fails still holds
            // the name back for the next window.
            this.lastSentTimes.put(eventName, Long.valueOf(elapsedRealtime));
            dispatch(((EventSourceImpl) source).createEvent(), eventName, currentSessionId());
        }
    }

    // An event name is sent at most once every 30 seconds.
    public final boolean isDue(EventName eventName, long now) {
        if (this.lastSentTimes.get(eventName) == null) {
            return true;
        }
        // The comparison is strict. An event exactly 30000 ms after the last one is held back; one
        // at 30001 ms is sent.
        return now - ((Long) this.lastSentTimes.get(eventName)).longValue() > TimeUnit.SECONDS.toMillis(30L);
    }

    public final void dispatch(EventRecord event, EventName eventName, String sessionId) {
        Object lock = TaskScheduler.LOCK;
        // The send runs as a SendEventRunnable on the worker executor, carrying this logger, the
        // event, its name and the session id.
        WorkerExecutor.INSTANCE.execute(new SendEventRunnable(this, event, eventName, sessionId));
    }

    public final String currentSessionId() {
        // isSuccessful is false while the task is still running or after it failed, so early
        // events get the fallback value.
        if (this.sessionIdTask.isSuccessful()) {
            return (String) this.sessionIdTask.getResult();
        }
        return LibraryVersion.getInstance().getVersion(this.libraryName);
    }
}
