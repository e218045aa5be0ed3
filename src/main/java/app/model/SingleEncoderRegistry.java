/*
 * Singleton ObjectEncoder for EncodedMessage values. Its static initializer builds one
 * ProtobufTag, field number 1 with default integer encoding, and passes it with a new HashMap,
 * each twice, to EncoderRegistrar.register. encode casts its arguments to EncodedMessage and
 * ObjectEncoderContext, so any other value type throws ClassCastException.
 */
package app.model;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;

import java.util.HashMap;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

public final class SingleEncoderRegistry implements ObjectEncoder {
    public static final SingleEncoderRegistry INSTANCE = new SingleEncoderRegistry();


    static {
        {
            IntEncoding encoding = IntEncoding.DEFAULT;
            ProtobufTag tag = new ProtobufTag(1, encoding);
            {
                HashMap hashMap = new HashMap();
                EncoderRegistrar.register(tag, hashMap, tag, hashMap);

            }
        }
    }

    @Override
    public void encode(Object value, Object context) {
        EncodedMessage message =  (EncodedMessage) value;
        ObjectEncoderContext encodingContext = (ObjectEncoderContext) context;
        throw null;
    }

}
