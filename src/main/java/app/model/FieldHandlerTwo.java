/*
 * Provides one shared encoder for DataTwo values. On class load it builds protobuf tags for field
 * numbers 1 and 2 with default integer encoding, and registers each with a fresh HashMap through
 * EncoderRegistrar.register.
 */
package app.model;

import java.util.HashMap;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

public final class FieldHandlerTwo implements ValueEncoder {
    public static final FieldHandlerTwo INSTANCE = new FieldHandlerTwo();

    static {
        ProtobufTag tagA = new ProtobufTag(1, IntEncoding.DEFAULT);
        HashMap mapA = new HashMap<>();
        EncoderRegistrar.register(tagA, mapA, tagA, mapA);

        ProtobufTag tagB = new ProtobufTag(2, IntEncoding.DEFAULT);
        HashMap mapB = new HashMap<>();
        EncoderRegistrar.register(tagB, mapB, tagB, mapB);
    }

    @Override
    public final void encode(Object obj, Object ctx) {
        // Both casts throw ClassCastException for other types.
        DataTwo item = (DataTwo) obj;
        ObjectEncoderContext ec = (ObjectEncoderContext) ctx;
        throw null;
    }
}
