package app.model;

import java.util.HashMap;

import encoders.EncodingContext;
import encoders.ValueEncoder;

/**
 * Registers protobuf field numbers 3, 4 and 5 for DataThree. Numbering starts at 3 here, unlike
 * the other handlers.
 */
public final class FieldHandlerThree implements ValueEncoder {
    public static final FieldHandlerThree INSTANCE = new FieldHandlerThree();

    static {
        ProtobufTag tagA = new ProtobufTag(3, NumberEncoding.DEFAULT);
        HashMap mapA = new HashMap<>();
        FieldProperties.attach(tagA, mapA, tagA, mapA);

        ProtobufTag tagB = new ProtobufTag(4, NumberEncoding.DEFAULT);
        HashMap mapB = new HashMap<>();
        FieldProperties.attach(tagB, mapB, tagB, mapB);

        ProtobufTag tagC = new ProtobufTag(5, NumberEncoding.DEFAULT);
        HashMap mapC = new HashMap<>();
        FieldProperties.attach(tagC, mapC, tagC, mapC);
    }

    @Override
    public final void encode(Object obj, Object ctx) {
        DataThree item = (DataThree) obj;
        EncodingContext ec = (EncodingContext) ctx;
        throw null;
    }
}
