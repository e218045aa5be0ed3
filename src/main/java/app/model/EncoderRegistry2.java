/*
 * Collects per-class encoders for the encoders config interface. Each class is kept in at most one
 * of two maps, object encoders or value encoders, alongside a fallback object encoder. Both
 * register methods return this, so registrations can be chained.
 */
package app.model;

import com.google.firebase.encoders.config.EncoderConfig;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;

import java.util.HashMap;
import java.util.Map;

public final class EncoderRegistry2 implements EncoderConfig {
    public static final int DEFAULT_VALUE = 0;
    public final ObjectEncoder<Object> fallbackEncoder = FallbackEncoder.INSTANCE;
    public final Map<Class<?>, ObjectEncoder<?>> objectEncoders = new HashMap();
    public final Map<Class<?>, ValueEncoder<?>> valueEncoders = new HashMap();

    @Override // config.EncoderConfig
    public final EncoderConfig registerEncoder(Class cls, ObjectEncoder objectEncoder) {
        this.objectEncoders.put(cls, objectEncoder);
        // Removing the class from the other map makes the latest registration win. For example,
        // registering a value encoder after an object encoder for the same class leaves only the
        // value encoder.
        this.valueEncoders.remove(cls);
        return this;
    }

    @Override // config.EncoderConfig
    public final EncoderConfig registerEncoder(Class cls, ValueEncoder valueEncoder) {
        this.valueEncoders.put(cls, valueEncoder);
        this.objectEncoders.remove(cls);
        return this;
    }
}
