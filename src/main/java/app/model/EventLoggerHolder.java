package app.model;

import android.content.Context;

import shared.TelemetryClient;
import shared.TelemetryOptions;
import telemetry.TelemetryClientImpl;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Pairs a telemetry client with an atomic counter.
 */
public final class EventLoggerHolder {
    public final AtomicLong lastCounter;
    public final TelemetryClient logger;

    public EventLoggerHolder(Context context, String str) {
        this.lastCounter = new AtomicLong(-1);
        TelemetryOptions defaultOptions = TelemetryOptions.DEFAULT;
        // Every holder uses the fixed option string "mlkit:vision", whatever the constructor's
        // arguments.
        this.logger = new TelemetryClientImpl(context, new TelemetryOptions("mlkit:vision"));
    }
}
