/*
 * Holds a telemetry logging client created for the given context from options with a fixed API
 * name, together with an atomic counter that starts at -1.
 */
package app.model;

import android.content.Context;

import com.google.android.gms.common.internal.TelemetryLoggingClient;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;
import com.google.android.gms.common.internal.TelemetryLogging;

import java.util.concurrent.atomic.AtomicLong;

public final class EventLoggerHolder {
    public final AtomicLong lastCounter;
    public final TelemetryLoggingClient logger;

    public EventLoggerHolder(Context context, String str) {
        this.lastCounter = new AtomicLong(-1);
        TelemetryLoggingOptions defaultOptions = TelemetryLoggingOptions.builder().build();
        this.logger = TelemetryLogging.getClient(context, TelemetryLoggingOptions.builder().setApi("mlkit:vision").build());
    }
}
