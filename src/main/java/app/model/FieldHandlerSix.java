/*
 * Provides one shared encoder for DataSix values. On class load it builds protobuf tags for field
 * numbers 1 to 4, each with default integer encoding, and passes each tag with a new HashMap to
 * EncoderRegistrar.register.
 */
package app.model;

import java.util.HashMap;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

public final class FieldHandlerSix implements ValueEncoder {
    public static final FieldHandlerSix INSTANCE = new FieldHandlerSix();

    static {
        // Every registration gets its own tag and HashMap, so the four field numbers never share a
        // map.
        ProtobufTag tagA = new ProtobufTag(1, IntEncoding.DEFAULT);
        HashMap mapA = new HashMap<>();
        EncoderRegistrar.register(tagA, mapA, tagA, mapA);

        ProtobufTag tagB = new ProtobufTag(2, IntEncoding.DEFAULT);
        HashMap mapB = new HashMap<>();
        EncoderRegistrar.register(tagB, mapB, tagB, mapB);

        ProtobufTag tagC = new ProtobufTag(3, IntEncoding.DEFAULT);
        HashMap mapC = new HashMap<>();
        EncoderRegistrar.register(tagC, mapC, tagC, mapC);

        ProtobufTag tagD = new ProtobufTag(4, IntEncoding.DEFAULT);
        HashMap mapD = new HashMap<>();
        EncoderRegistrar.register(tagD, mapD, tagD, mapD);
    }

    @Override
    public final void encode(Object obj, Object ctx) {
        // Passing any other object or context type fails here with ClassCastException.
        DataSix item = (DataSix) obj;
        ObjectEncoderContext ec = (ObjectEncoderContext) ctx;
        throw null;
    }
}
