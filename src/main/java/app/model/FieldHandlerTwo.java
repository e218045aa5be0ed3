package app.model;

import java.util.HashMap;

import encoders.EncodingContext;
import encoders.ValueEncoder;

/**
 * Registers protobuf field numbers 1 and 2 for DataTwo, each with the default number encoding and
 * its own map.
 */
public final class FieldHandlerTwo implements ValueEncoder {
    public static final FieldHandlerTwo INSTANCE = new FieldHandlerTwo();

    static {
        ProtobufTag tagA = new ProtobufTag(1, NumberEncoding.DEFAULT);
        HashMap mapA = new HashMap<>();
        FieldProperties.attach(tagA, mapA, tagA, mapA);

        ProtobufTag tagB = new ProtobufTag(2, NumberEncoding.DEFAULT);
        HashMap mapB = new HashMap<>();
        FieldProperties.attach(tagB, mapB, tagB, mapB);
    }

    @Override
    public final void encode(Object obj, Object ctx) {
        DataTwo item = (DataTwo) obj;
        EncodingContext ec = (EncodingContext) ctx;
        throw null;
    }
}
