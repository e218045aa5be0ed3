/*
 * Singleton ObjectEncoder whose input type is ValueHolder. When the class is first used, the
 * static block sets INSTANCE and registers field numbers 1 to 3, each as a new default-encoding
 * ProtobufTag with a new HashMap, both passed twice to EncoderRegistrar.register.
 */
package app.model;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.util.HashMap;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

public final class ProtobufEncoderH5 implements ObjectEncoder {
  public static final ProtobufEncoderH5 INSTANCE;
  static {
    {
      final ProtobufEncoderH5 protobufEncoderH5 = new ProtobufEncoderH5();
      INSTANCE = protobufEncoderH5;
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
    // The casts require a ValueHolder and an ObjectEncoderContext; any other types throw
    // ClassCastException.
    final ValueHolder valueHolder = (ValueHolder) o;
    final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) o2;
    throw null;
  }
}
