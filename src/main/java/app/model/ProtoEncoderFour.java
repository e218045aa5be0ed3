/*
 * Singleton object encoder for SevenFieldMessage. Static initialization first creates the
 * instance, then builds protobuf tags 1 through 7 with default int encoding, giving each to
 * EncoderRegistrar together with its own new map.
 */
package app.model;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;

import java.util.HashMap;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

public final class ProtoEncoderFour implements ObjectEncoder {
  public static final ProtoEncoderFour INSTANCE;

  static {
    // INSTANCE is assigned at the top of the static block, so it is set before any tag setup runs.
    INSTANCE = new ProtoEncoderFour();
    ProtobufTag tag1 = new ProtobufTag(1, IntEncoding.DEFAULT);
    HashMap map1 = new HashMap<>();
    // Because each call passes one tag and one map twice, register stores that tag in the map
    // under the ProtobufTag class key and then copies that same map into an unmodifiable view.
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
    ProtobufTag tag5 = new ProtobufTag(5, IntEncoding.DEFAULT);
    HashMap map5 = new HashMap<>();
    EncoderRegistrar.register(tag5, map5, tag5, map5);
    ProtobufTag tag6 = new ProtobufTag(6, IntEncoding.DEFAULT);
    HashMap map6 = new HashMap<>();
    EncoderRegistrar.register(tag6, map6, tag6, map6);
    ProtobufTag tag7 = new ProtobufTag(7, IntEncoding.DEFAULT);
    HashMap map7 = new HashMap<>();
    EncoderRegistrar.register(tag7, map7, tag7, map7);
  }

  // Always ends in a NullPointerException.
  @Override
  public final void encode(Object obj, Object obj2) {
    // The casts run before anything else, so an argument of the wrong type fails with
    // ClassCastException.
    SevenFieldMessage message = (SevenFieldMessage) obj;
    ObjectEncoderContext context = (ObjectEncoderContext) obj2;
    throw null;
  }
}
