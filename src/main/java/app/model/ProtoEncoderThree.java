/*
 * Singleton object encoder for FourFieldMessage. Static initialization creates the instance and
 * then builds protobuf tags 1 to 4 with default int encoding, registering each with a new map of
 * its own.
 */
package app.model;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;

import java.util.HashMap;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

public final class ProtoEncoderThree implements ObjectEncoder {
  public static final ProtoEncoderThree INSTANCE;

  static {
    INSTANCE = new ProtoEncoderThree();
    ProtobufTag tag1 = new ProtobufTag(1, IntEncoding.DEFAULT);
    HashMap map1 = new HashMap<>();
    // Tag and map are duplicated across the argument pairs, so each map ends up holding its tag
    // under the ProtobufTag class key.
    EncoderRegistrar.register(tag1, map1, tag1, map1);
    ProtobufTag tag2 = new ProtobufTag(2, IntEncoding.DEFAULT);
    HashMap map2 = new HashMap<>();
    EncoderRegistrar.register(tag2, map2, tag2, map2);
    ProtobufTag tag3 = new ProtobufTag(3, IntEncoding.DEFAULT);
    HashMap map3 = new HashMap<>();
    EncoderRegistrar.register(tag3, map3, tag3, map3);
    ProtobufTag tag4 = new ProtobufTag(4, IntEncoding.DEFAULT);
    HashMap map4 = new HashMap<>();
    EncoderRegistrar.register(tag4, map4, tag4, map4);
  }

  // Always ends in a NullPointerException.
  @Override
  public final void encode(Object obj, Object obj2) {
    // The casts come first, so a wrong argument type throws ClassCastException.
    FourFieldMessage message = (FourFieldMessage) obj;
    ObjectEncoderContext context = (ObjectEncoderContext) obj2;
    throw null;
  }
}
