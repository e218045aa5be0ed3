/*
 * Singleton ObjectEncoder for ProtobufMessageG5. The static initializer runs once, when the class
 * is first used: it stores INSTANCE, then for field numbers 1 to 5 creates a ProtobufTag with
 * default integer encoding plus an empty HashMap, and passes the pair twice to
 * EncoderRegistrar.register. If a register call throws, class initialization fails and the class
 * cannot be used afterwards.
 */
package app.model;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.util.HashMap;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

public final  class ProtobufEncoderG5 implements ObjectEncoder {
  public static final ProtobufEncoderG5 INSTANCE;
  static {
    {
      final ProtobufEncoderG5 protobufEncoderG5 = new ProtobufEncoderG5();
      INSTANCE = protobufEncoderG5;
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
      // Field 5 closes the sequence; each number from 1 up gets its own tag object and its own
      // map.
      final ProtobufTag protobufTag5 = new ProtobufTag(5, IntEncoding.DEFAULT);
      final HashMap map5 = new HashMap();
      EncoderRegistrar.register(protobufTag5, map5, protobufTag5, map5);
    }
  }

  @Override
  public final void encode(final Object o, final Object o2) {
    // o has to be a ProtobufMessageG5 and o2 an ObjectEncoderContext, or the casts throw
    // ClassCastException.
    final ProtobufMessageG5 protobufMessageG5 = (ProtobufMessageG5) o;
    final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) o2;
    throw null;
  }
}
