/*
 * Singleton object encoder for TwoFieldMessage. Its static setup builds protobuf tags 1 and 2 with
 * default int encoding and passes each to EncoderRegistrar with a fresh map.
 */
package app.model;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;

import java.util.HashMap;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

public final class ProtoEncoderFive implements ObjectEncoder {
  public static final ProtoEncoderFive INSTANCE;

  static {
    INSTANCE = new ProtoEncoderFive();
    ProtobufTag tag1 = new ProtobufTag(1, IntEncoding.DEFAULT);
    HashMap map1 = new HashMap<>();
    // The same tag and map fill both argument pairs, so each map ends up holding its own tag under
    // the ProtobufTag class key.
    EncoderRegistrar.register(tag1, map1, tag1, map1);
    ProtobufTag tag2 = new ProtobufTag(2, IntEncoding.DEFAULT);
    HashMap map2 = new HashMap<>();
    EncoderRegistrar.register(tag2, map2, tag2, map2);
  }

  // Always ends in a NullPointerException.
  @Override
  public final void encode(Object obj, Object obj2) {
    // A non-TwoFieldMessage argument fails here with ClassCastException.
    TwoFieldMessage message = (TwoFieldMessage) obj;
    ObjectEncoderContext context = (ObjectEncoderContext) obj2;
    throw null;
  }
}
