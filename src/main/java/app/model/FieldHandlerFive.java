package app.model;

import java.util.HashMap;

import encoders.EncodingContext;
import encoders.ValueEncoder;

/**
 * Registers protobuf field numbers 1, 2 and 3 for DataFive, each with the default number encoding
 * and its own map.
 */
public final class FieldHandlerFive implements ValueEncoder {
    public static final FieldHandlerFive INSTANCE = new FieldHandlerFive();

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
        DataFive item = (DataFive) obj;
        EncodingContext ec = (EncodingContext) ctx;
        throw null;
    }
}
