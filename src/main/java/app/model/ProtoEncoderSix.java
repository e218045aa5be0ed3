/*
 * Singleton object encoder for ThreeFieldEntry. Its static block creates the instance and then
 * builds tags 1, 2 and 3 with default int encoding, each registered with its own fresh map.
 */
package app.model;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;

import java.util.HashMap;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

public final class ProtoEncoderSix implements ObjectEncoder {
  public static final ProtoEncoderSix INSTANCE;

  static {
    INSTANCE = new ProtoEncoderSix();
    ProtobufTag tag1 = new ProtobufTag(1, IntEncoding.DEFAULT);
    HashMap map1 = new HashMap<>();
    // Each call uses one tag and one map for both pairs of arguments, so the map stores that tag
    // under the ProtobufTag class key.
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
    // The cast fails with ClassCastException unless the first argument is a ThreeFieldEntry.
    ThreeFieldEntry message = (ThreeFieldEntry) obj;
    ObjectEncoderContext context = (ObjectEncoderContext) obj2;
    throw null;
  }
}
