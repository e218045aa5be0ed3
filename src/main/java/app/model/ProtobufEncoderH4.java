/*
 * Singleton ObjectEncoder for ProtobufMessageH4, the widest of these encoders, with six fields.
 * The static initializer runs once, at first class use. It sets INSTANCE and then, for field
 * numbers 1 through 6, builds a ProtobufTag with default integer encoding and a new HashMap,
 * passing each tag and map twice to EncoderRegistrar.register. An exception from any register call
 * fails class initialization.
 */
package app.model;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.util.HashMap;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

public final class ProtobufEncoderH4 implements ObjectEncoder {
  public static final ProtobufEncoderH4 INSTANCE;
  static {
    {
      final ProtobufEncoderH4 protobufEncoderH4 = new ProtobufEncoderH4();
      INSTANCE = protobufEncoderH4;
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
      final ProtobufTag protobufTag5 = new ProtobufTag(5, IntEncoding.DEFAULT);
      final HashMap map5 = new HashMap();
      EncoderRegistrar.register(protobufTag5, map5, protobufTag5, map5);
      // Tag 6 is the highest field number; the numbers run from 1 without gaps, and none is
      // repeated.
      final ProtobufTag protobufTag6 = new ProtobufTag(6, IntEncoding.DEFAULT);
      final HashMap map6 = new HashMap();
      EncoderRegistrar.register(protobufTag6, map6, protobufTag6, map6);
    }
  }

  @Override
  public final void encode(final Object o, final Object o2) {
    // o has to be a ProtobufMessageH4 and o2 an ObjectEncoderContext; other types make these casts
    // throw ClassCastException.
    final ProtobufMessageH4 protobufMessageH4 = (ProtobufMessageH4) o;
    final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) o2;
    throw null;
  }
}
