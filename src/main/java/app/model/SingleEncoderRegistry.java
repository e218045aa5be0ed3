package app.model;

import app.encoding.EncodingContext;
import app.encoding.ObjectEncoder;

import java.util.HashMap;

public final class SingleEncoderRegistry implements ObjectEncoder {
    /**
     * Assigned before the static block runs, because static initializers run in textual order.
     */
    public static final SingleEncoderRegistry INSTANCE = new SingleEncoderRegistry();


    static {
        {
            // Only tag 1 is registered, with a fresh map passed twice alongside the tag.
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
        EncodingContext encodingContext = (EncodingContext) context;
        throw null;
    }

}
