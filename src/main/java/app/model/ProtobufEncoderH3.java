/*
 * Singleton ObjectEncoder for ProtobufMessageH3. On first use of the class, the static block sets
 * INSTANCE and then registers field numbers 1 to 3, each with a fresh ProtobufTag using default
 * integer encoding and a fresh HashMap, both given twice to EncoderRegistrar.register.
 */
package app.model;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.util.HashMap;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

public final class ProtobufEncoderH3 implements ObjectEncoder {
  public static final ProtobufEncoderH3 INSTANCE;
  static {
    {
      final ProtobufEncoderH3 protobufEncoderH3 = new ProtobufEncoderH3();
      INSTANCE = protobufEncoderH3;
      final ProtobufTag protobufTag = new ProtobufTag(1, IntEncoding.DEFAULT);
      final HashMap map = new HashMap();
      EncoderRegistrar.register(protobufTag, map, protobufTag, map);
      final ProtobufTag protobufTag2 = new ProtobufTag(2, IntEncoding.DEFAULT);
      final HashMap map2 = new HashMap();
      EncoderRegistrar.register(protobufTag2, map2, protobufTag2, map2);
      final ProtobufTag protobufTag3 = new ProtobufTag(3, IntEncoding.DEFAULT);
      final HashMap map3 = new HashMap();
      EncoderRegistrar.register(protobufTag3, map3, protobufTag3, map3);
    }
  }

  @Override
  public final void encode(final Object o, final Object o2) {
    // These casts require a ProtobufMessageH3 and an ObjectEncoderContext; any other argument
    // types throw ClassCastException.
    final ProtobufMessageH3 protobufMessageH3 = (ProtobufMessageH3) o;
    final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) o2;
    throw null;
  }
}
