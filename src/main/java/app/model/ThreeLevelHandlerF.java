/*
 * ObjectEncoder for OpaqueKeyB that, in its static initializer, registers protobuf tags 1, 2 and 3
 * with the default int encoding. Each tag goes alongside a newly made empty HashMap, and tag and
 * map are passed twice to EncoderRegistrar.register. Registration runs a single time, on first
 * class initialization.
 */
package app.model;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import java.util.HashMap;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

public final class ThreeLevelHandlerF implements ObjectEncoder<OpaqueKeyB> {
  /**
   * Built before the static block, as it comes first in source order.
   */
  public static final ThreeLevelHandlerF INSTANCE = new ThreeLevelHandlerF();

  static {
    IntEncoding encoding = IntEncoding.DEFAULT;
    ProtobufTag tag = new ProtobufTag(1, encoding);
    HashMap properties = new HashMap<>();
    EncoderRegistrar.register(tag, properties, tag, properties);
    IntEncoding encoding1 = IntEncoding.DEFAULT;
    ProtobufTag tag1 = new ProtobufTag(2, encoding1);
    HashMap properties1 = new HashMap<>();
    EncoderRegistrar.register(tag1, properties1, tag1, properties1);
    IntEncoding encoding2 = IntEncoding.DEFAULT;
    ProtobufTag tag2 = new ProtobufTag(3, encoding2);
    HashMap properties2 = new HashMap<>();
    EncoderRegistrar.register(tag2, properties2, tag2, properties2);
  }

  @Override
  public final void encode(OpaqueKeyB model, ObjectEncoderContext out) {
    throw null;
  }
}
