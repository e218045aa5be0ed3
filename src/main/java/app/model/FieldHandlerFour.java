package app.model;

import java.util.HashMap;

import encoders.EncodingContext;
import encoders.ValueEncoder;

/**
 * Registers protobuf field numbers 1, 2 and 3 for DataFour, each with the default number encoding
 * and its own map.
 */
public final class FieldHandlerFour implements ValueEncoder {
    public static final FieldHandlerFour INSTANCE = new FieldHandlerFour();

    static {
        ProtobufTag tagA = new ProtobufTag(1, NumberEncoding.DEFAULT);
        HashMap mapA = new HashMap<>();
        FieldProperties.attach(tagA, mapA, tagA, mapA);

        ProtobufTag tagB = new ProtobufTag(2, NumberEncoding.DEFAULT);
        HashMap mapB = new HashMap<>();
        FieldProperties.attach(tagB, mapB, tagB, mapB);

        ProtobufTag tagC = new ProtobufTag(3, NumberEncoding.DEFAULT);
        HashMap mapC = new HashMap<>();
        FieldProperties.attach(tagC, mapC, tagC, mapC);
    }

    @Override
    public final void encode(Object obj, Object ctx) {
        DataFour item = (DataFour) obj;
        EncodingContext ec = (EncodingContext) ctx;
        throw null;
    }
}
