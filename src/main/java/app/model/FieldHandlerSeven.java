/*
 * Provides one shared encoder for DataSeven values. When the class loads, the static block builds
 * eight protobuf tags, for field numbers 1 through 8, all with default integer encoding, and
 * passes each to EncoderRegistrar.register with its own fresh HashMap.
 */
package app.model;

import java.util.HashMap;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

public final class FieldHandlerSeven implements ValueEncoder {
    public static final FieldHandlerSeven INSTANCE = new FieldHandlerSeven();

    static {
        // Each step creates a new tag and a new HashMap and passes that pair twice, so no two
        // field numbers share a map instance; adding a field means adding one more such step with
        // the next number.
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

        ProtobufTag tagE = new ProtobufTag(5, IntEncoding.DEFAULT);
        HashMap mapE = new HashMap<>();
        EncoderRegistrar.register(tagE, mapE, tagE, mapE);

        ProtobufTag tagF = new ProtobufTag(6, IntEncoding.DEFAULT);
        HashMap mapF = new HashMap<>();
        EncoderRegistrar.register(tagF, mapF, tagF, mapF);

        ProtobufTag tagG = new ProtobufTag(7, IntEncoding.DEFAULT);
        HashMap mapG = new HashMap<>();
        EncoderRegistrar.register(tagG, mapG, tagG, mapG);

        ProtobufTag tagH = new ProtobufTag(8, IntEncoding.DEFAULT);
        HashMap mapH = new HashMap<>();
        EncoderRegistrar.register(tagH, mapH, tagH, mapH);
    }

    @Override
    public final void encode(Object obj, Object ctx) {
        // The object must be a DataSeven and the context an ObjectEncoderContext, or the cast
        // throws ClassCastException.
        DataSeven item = (DataSeven) obj;
        ObjectEncoderContext ec = (ObjectEncoderContext) ctx;
        throw null;
    }
}
