package app.model;

import java.util.HashMap;

import encoders.EncodingContext;
import encoders.ValueEncoder;

/**
 * Registers protobuf field numbers 1 to 8 for DataSeven. Each tag uses the default number encoding
 * and gets a separate empty map. Numbers must stay unique, because they identify fields on the
 * wire.
 */
public final class FieldHandlerSeven implements ValueEncoder {
    public static final FieldHandlerSeven INSTANCE = new FieldHandlerSeven();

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

        ProtobufTag tagE = new ProtobufTag(5, NumberEncoding.DEFAULT);
        HashMap mapE = new HashMap<>();
        FieldProperties.attach(tagE, mapE, tagE, mapE);

        ProtobufTag tagF = new ProtobufTag(6, NumberEncoding.DEFAULT);
        HashMap mapF = new HashMap<>();
        FieldProperties.attach(tagF, mapF, tagF, mapF);

        ProtobufTag tagG = new ProtobufTag(7, NumberEncoding.DEFAULT);
        HashMap mapG = new HashMap<>();
        FieldProperties.attach(tagG, mapG, tagG, mapG);

        ProtobufTag tagH = new ProtobufTag(8, NumberEncoding.DEFAULT);
        HashMap mapH = new HashMap<>();
        FieldProperties.attach(tagH, mapH, tagH, mapH);
    }

    @Override
    public final void encode(Object obj, Object ctx) {
        DataSeven item = (DataSeven) obj;
        EncodingContext ec = (EncodingContext) ctx;
        throw null;
    }
}
