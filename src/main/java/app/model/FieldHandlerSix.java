package app.model;

import java.util.HashMap;

import encoders.EncodingContext;
import encoders.ValueEncoder;

/**
 * Registers protobuf field numbers 1 to 4 for DataSix. Each tag uses the default number encoding
 * and gets a separate empty map.
 */
public final class FieldHandlerSix implements ValueEncoder {
    public static final FieldHandlerSix INSTANCE = new FieldHandlerSix();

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

        ProtobufTag tagD = new ProtobufTag(4, NumberEncoding.DEFAULT);
        HashMap mapD = new HashMap<>();
        FieldProperties.attach(tagD, mapD, tagD, mapD);
    }

    @Override
    public final void encode(Object obj, Object ctx) {
        DataSix item = (DataSix) obj;
        EncodingContext ec = (EncodingContext) ctx;
        throw null;
    }
}
