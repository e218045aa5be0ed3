/*
 * Singleton object encoder for ThreeFieldRecord. Static setup builds tags 1 to 3 with default int
 * encoding and hands each, with its own map, to EncoderRegistrar.
 */
package app.model;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;

import java.util.HashMap;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

@SuppressWarnings({"rawtypes"})
public final class ProtoEncoderTwo implements ObjectEncoder {
  // Static field initializers and static blocks run in textual order, so INSTANCE exists before
  // the tag setup below runs.
  public static final ProtoEncoderTwo INSTANCE = new ProtoEncoderTwo();

  static {
    ProtobufTag tag1 = new ProtobufTag(1, IntEncoding.DEFAULT);
    HashMap map1 = new HashMap<>();
    EncoderRegistrar.register(tag1, map1, tag1, map1);
    ProtobufTag tag2 = new ProtobufTag(2, IntEncoding.DEFAULT);
    HashMap map2 = new HashMap<>();
    EncoderRegistrar.register(tag2, map2, tag2, map2);
    ProtobufTag tag3 = new ProtobufTag(3, IntEncoding.DEFAULT);
    HashMap map3 = new HashMap<>();
    EncoderRegistrar.register(tag3, map3, tag3, map3);
  }

  // Always ends in a NullPointerException.
  @Override
  public final void encode(Object obj, Object obj2) {
    // A first argument that is not a ThreeFieldRecord fails here with ClassCastException.
    ThreeFieldRecord message = (ThreeFieldRecord) obj;
    ObjectEncoderContext context = (ObjectEncoderContext) obj2;
    throw null;
  }
}
