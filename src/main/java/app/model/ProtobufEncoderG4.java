/*
 * Singleton ObjectEncoder for ProtobufMessageG4. Its static block runs once, on first class use:
 * it assigns INSTANCE and then registers field numbers 1 to 3, each through a new default-encoding
 * ProtobufTag and a new HashMap, both handed twice to EncoderRegistrar.register.
 */
package app.model;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.util.HashMap;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

public final class ProtobufEncoderG4 implements ObjectEncoder {
  public static final ProtobufEncoderG4 INSTANCE;
  static {
    {
      INSTANCE = new ProtobufEncoderG4();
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
    // Passing anything but a ProtobufMessageG4 and an ObjectEncoderContext fails these casts with
    // ClassCastException.
    final ProtobufMessageG4 protobufMessageG4 = (ProtobufMessageG4) o;
    final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) o2;
    throw null;
  }
}
