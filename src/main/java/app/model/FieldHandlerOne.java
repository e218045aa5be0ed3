/*
 * Provides one shared encoder for DataOne values. At class initialisation it builds protobuf tags
 * for field numbers 1 to 3 with default integer encoding, and registers each through
 * EncoderRegistrar.register together with its own new HashMap.
 */
package app.model;

import java.util.HashMap;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

public final class FieldHandlerOne implements ValueEncoder {
    public static final FieldHandlerOne INSTANCE = new FieldHandlerOne();

    static {
        ProtobufTag tagA = new ProtobufTag(1, IntEncoding.DEFAULT);
        HashMap mapA = new HashMap<>();
        EncoderRegistrar.register(tagA, mapA, tagA, mapA);

        ProtobufTag tagB = new ProtobufTag(2, IntEncoding.DEFAULT);
        HashMap mapB = new HashMap<>();
        EncoderRegistrar.register(tagB, mapB, tagB, mapB);

        ProtobufTag tagC = new ProtobufTag(3, IntEncoding.DEFAULT);
        HashMap mapC = new HashMap<>();
        EncoderRegistrar.register(tagC, mapC, tagC, mapC);
    }

    @Override
    public final void encode(Object obj, Object ctx) {
        // Both casts throw ClassCastException when given an object or context of another type.
        DataOne item = (DataOne) obj;
        ObjectEncoderContext ec = (ObjectEncoderContext) ctx;
        throw null;
    }
}
