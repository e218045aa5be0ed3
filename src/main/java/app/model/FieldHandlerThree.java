/*
 * Provides one shared encoder for DataThree values. When the class loads it builds protobuf tags
 * for field numbers 3, 4 and 5, not starting at 1, each with default integer encoding and its own
 * HashMap, and registers each through EncoderRegistrar.register.
 */
package app.model;

import java.util.HashMap;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

public final class FieldHandlerThree implements ValueEncoder {
    public static final FieldHandlerThree INSTANCE = new FieldHandlerThree();

    static {
        ProtobufTag tagA = new ProtobufTag(3, IntEncoding.DEFAULT);
        HashMap mapA = new HashMap<>();
        EncoderRegistrar.register(tagA, mapA, tagA, mapA);

        ProtobufTag tagB = new ProtobufTag(4, IntEncoding.DEFAULT);
        HashMap mapB = new HashMap<>();
        EncoderRegistrar.register(tagB, mapB, tagB, mapB);

        ProtobufTag tagC = new ProtobufTag(5, IntEncoding.DEFAULT);
        HashMap mapC = new HashMap<>();
        EncoderRegistrar.register(tagC, mapC, tagC, mapC);
    }

    @Override
    public final void encode(Object obj, Object ctx) {
        // Both casts throw ClassCastException for an object or context of another type.
        DataThree item = (DataThree) obj;
        ObjectEncoderContext ec = (ObjectEncoderContext) ctx;
        throw null;
    }
}
