/*
 * Singleton ObjectEncoder for ProtobufMessageG3. On first use of the class, the static block sets
 * INSTANCE and then registers field numbers 1 to 4. Each number gets its own ProtobufTag with
 * default integer encoding and a fresh HashMap, both passed twice to EncoderRegistrar.register. A
 * throwing register call makes class initialization fail.
 */
package app.model;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.util.HashMap;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

public final class ProtobufEncoderG3 implements ObjectEncoder {
  public static final ProtobufEncoderG3 INSTANCE;
  static {
    {
      final ProtobufEncoderG3 protobufEncoderG3 = new ProtobufEncoderG3();
      INSTANCE = protobufEncoderG3;
      final ProtobufTag protobufTag = new ProtobufTag(1, IntEncoding.DEFAULT);
      final HashMap map = new HashMap();
      EncoderRegistrar.register(protobufTag, map, protobufTag, map);
      final ProtobufTag protobufTag2 = new ProtobufTag(2, IntEncoding.DEFAULT);
      final HashMap map2 = new HashMap();
      EncoderRegistrar.register(protobufTag2, map2, protobufTag2, map2);
      final ProtobufTag protobufTag3 = new ProtobufTag(3, IntEncoding.DEFAULT);
      final HashMap map3 = new HashMap();
      EncoderRegistrar.register(protobufTag3, map3, protobufTag3, map3);
      final ProtobufTag protobufTag4 = new ProtobufTag(4, IntEncoding.DEFAULT);
      final HashMap map4 = new HashMap();
      EncoderRegistrar.register(protobufTag4, map4, protobufTag4, map4);
    }
  }

  @Override
  public final void encode(final Object o, final Object o2) {
    // o has to be a ProtobufMessageG3 and o2 an ObjectEncoderContext; any other type fails the
    // cast with ClassCastException.
    final ProtobufMessageG3 protobufMessageG3 = (ProtobufMessageG3) o;
    final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) o2;
    throw null;
  }
}
