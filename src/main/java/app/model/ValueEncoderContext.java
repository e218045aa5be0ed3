/*
 * Feeds a single value to one of two protobuf writers, chosen by constructor and recorded in mode.
 * A caller first stores the field descriptor and nullable flag with setValue, then makes one add
 * call. That call runs ensureUnset to reject a second value and forwards its argument, with the
 * stored descriptor and flag, to the writer. Calling setValue again clears the guard for the next
 * field, so one instance can serve many fields in turn.
 */
package app.model;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;

import proto.ProtobufDataWriter;

import java.io.IOException;

public final class ValueEncoderContext implements com.google.firebase.encoders.ValueEncoderContext {
    /**
     * Descriptor of the field being written; every add passes it to the writer. Before the first
     * setValue it is null, and an add at that point forwards null.
     */
    public FieldDescriptor pendingValue;
    // 0 when the target is a ProtobufDataEncoder, 1 when it is a ProtobufDataWriter.
    public final int mode;
    /**
     * True once an add has written a value since the last setValue; ensureUnset sets it and
     * rejects a second write.
     */
    public boolean valueSet;
    public boolean nullable;
    /**
     * Either a ProtobufDataEncoder or a ProtobufDataWriter, matching mode; every add casts it back
     * to that type.
     */
    public final Object target;

    public ValueEncoderContext(ProtobufDataEncoder encoder) {
        // mode is final, so every call on this instance takes the same branch.
        this.mode = 0;
        this.valueSet = false;
        this.nullable = false;
        this.target = encoder;
    }

    public final void setValue(FieldDescriptor d, boolean z) {
        // Both branches do the same thing: clear the guard and store the descriptor and flag for
        // the next add.
        switch (mode) {
            case 0:
                this.valueSet = false;
                this.pendingValue = d;
                this.nullable = z;
                break;
            default:
                this.valueSet = false;
                pendingValue = d;
                nullable = z;
                break;
        }
    }

    /**
     * Allows one value per setValue. The first call flips valueSet to true; a second add before
     * the next setValue throws EncodingException.
     */
    public final void ensureUnset() {
        switch (mode) {
            case 0:
                if (this.valueSet) {
                    throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
                }
                this.valueSet = true;
                return;
            default:
                if (this.valueSet) {
                    throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
                }
                this.valueSet = true;
                return;
        }
    }

    @Override
    public final com.google.firebase.encoders.ValueEncoderContext add(boolean z) throws IOException {
        switch (mode) {
            case 0:
                // ensureUnset runs before the write, so a rejected second value never reaches the
                // writer.
                ensureUnset();
                ((ProtobufDataEncoder) this.target).writeInt(this.pendingValue, z ? 1 : 0, this.nullable);
                break;
            default:
                ensureUnset();
                ((ProtobufDataWriter) this.target).writeInt(this.pendingValue, z ? 1 : 0, nullable);
                break;
        }
        return this;
    }

    @Override
    public final com.google.firebase.encoders.ValueEncoderContext add(String str) throws IOException {
        // The string is forwarded as given, including null, together with the nullable flag from
        // setValue.
        switch (mode) {
            case 0:
                ensureUnset();
                ((ProtobufDataEncoder) this.target).writeString(this.pendingValue, str, this.nullable);
                break;
            default:
                ensureUnset();
                ((ProtobufDataWriter) this.target).writeString(this.pendingValue, str, nullable);
                break;
        }
        return this;
    }

    /**
     * Mode 1 constructor; like the encoder constructor, it starts with no descriptor and the guard
     * cleared.
     */
    public ValueEncoderContext(ProtobufDataWriter writer) {
        this.mode = 1;
        this.valueSet = false;
        this.nullable = false;
        this.target = writer;
    }

    @Override
    public final com.google.firebase.encoders.ValueEncoderContext add(double d) throws IOException {
        // Every add overload follows the same guard-then-write steps; only the writer method
        // changes, here writeDouble.
        switch (mode) {
            case 0:
                ensureUnset();
                ((ProtobufDataEncoder) this.target).writeDouble(this.pendingValue, d, this.nullable);
                break;
            default:
                ensureUnset();
                ((ProtobufDataWriter) this.target).writeDouble(this.pendingValue, d, this.nullable);
                break;
        }
        return this;
    }

    @Override
    public final com.google.firebase.encoders.ValueEncoderContext add(float f) throws IOException {
        // Floats go to writeFloat and are not widened to double, so the writer gets the float as
        // passed.
        switch (mode) {
            case 0:
                ensureUnset();
                ((ProtobufDataEncoder) this.target).writeFloat(this.pendingValue, f, this.nullable);
                break;
            default:
                ensureUnset();
                ((ProtobufDataWriter) this.target).writeFloat(this.pendingValue, f, this.nullable);
                break;
        }
        return this;
    }

    @Override
    public final com.google.firebase.encoders.ValueEncoderContext add(int i) throws IOException {
        // Same guard as the other overloads; the int is forwarded to writeInt.
        switch (mode) {
            case 0:
                ensureUnset();
                ((ProtobufDataEncoder) this.target).writeInt(this.pendingValue, i, this.nullable);
                break;
            default:
                ensureUnset();
                ((ProtobufDataWriter) this.target).writeInt(this.pendingValue, i, this.nullable);
                break;
        }
        return this;
    }

    @Override
    public final com.google.firebase.encoders.ValueEncoderContext add(long l) throws IOException {
        // Longs go to writeLong rather than writeInt, so values beyond the int range are passed
        // whole.
        switch (mode) {
            case 0:
                ensureUnset();
                ((ProtobufDataEncoder) this.target).writeLong(this.pendingValue, l, this.nullable);
                break;
            default:
                ensureUnset();
                ((ProtobufDataWriter) this.target).writeLong(this.pendingValue, l, this.nullable);
                break;
        }
        return this;
    }

    @Override
    public final com.google.firebase.encoders.ValueEncoderContext add(byte[] bytes) throws IOException {
        // The byte array is forwarded to writeBytes with the same descriptor and flag.
        switch (mode) {
            case 0:
                ensureUnset();
                ((ProtobufDataEncoder) this.target).writeBytes(this.pendingValue, bytes, this.nullable);
                break;
            default:
                ensureUnset();
                ((ProtobufDataWriter) this.target).writeBytes(this.pendingValue, bytes, this.nullable);
                break;
        }
        return this;
    }
}
