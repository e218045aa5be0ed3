/*
 * Singleton Firebase ObjectEncoder for FourFieldEntry values. Its static initializer builds one
 * ProtobufTag for each field number 1 through 4, all with default integer encoding, and passes
 * each tag with its own new HashMap to EncoderRegistrar.register. INSTANCE is created before those
 * registrations run, because its initializer comes first in the class. encode receives the value
 * and context as plain Objects and casts them to FourFieldEntry and ObjectEncoderContext.
 */
package app.model;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;

import java.util.HashMap;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

public final class EncoderRegistry implements ObjectEncoder {
    public static final EncoderRegistry INSTANCE = new EncoderRegistry();


    static {
        {
            IntEncoding encoding = IntEncoding.DEFAULT;
            ProtobufTag tag = new ProtobufTag(1, encoding);
            {
                HashMap hashMap = new HashMap();
                // The tag and map each go into two argument positions; each block makes a new map,
                // so the four registrations never share one.
                EncoderRegistrar.register(tag, hashMap, tag, hashMap);

            }
        }
        {
            IntEncoding encoding = IntEncoding.DEFAULT;
            ProtobufTag tag = new ProtobufTag(2, encoding);
            {
                HashMap hashMap = new HashMap();
                EncoderRegistrar.register(tag, hashMap, tag, hashMap);

            }
        }
        {
            IntEncoding encoding = IntEncoding.DEFAULT;
            ProtobufTag tag = new ProtobufTag(3, encoding);
            {
                HashMap hashMap = new HashMap();
                EncoderRegistrar.register(tag, hashMap, tag, hashMap);

            }
        }
        {
            IntEncoding encoding = IntEncoding.DEFAULT;
            ProtobufTag tag = new ProtobufTag(4, encoding);
            {
                HashMap hashMap = new HashMap();
                EncoderRegistrar.register(tag, hashMap, tag, hashMap);

            }
        }
    }

    @Override
    public void encode(Object value, Object context) {
        // A value of any other type fails here with ClassCastException before the context is cast.
        FourFieldEntry binding =  (FourFieldEntry) value;
        ObjectEncoderContext encodingContext = (ObjectEncoderContext) context;
        throw null;
    }

}
