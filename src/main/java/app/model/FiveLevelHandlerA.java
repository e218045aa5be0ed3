/*
 * ObjectEncoder for OpaqueKeyC whose static initializer registers five protobuf tags, numbered 1
 * to 5. Each tag uses the default int encoding and gets its own empty HashMap. Registration
 * happens once, when the class is first initialized, for example on first access to INSTANCE.
 */
package app.model;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import java.util.HashMap;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

/**
 * EncoderHandler for {@link OpaqueKeyC}.
 */
public final class FiveLevelHandlerA implements ObjectEncoder<OpaqueKeyC> {
  /**
   * Static initializers run in textual order, so this instance exists before any tag is
   * registered.
   */
  public static final FiveLevelHandlerA INSTANCE = new FiveLevelHandlerA();

  static {
    // Each step builds a tag and a map and passes both, twice over, to EncoderRegistrar.register.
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
    IntEncoding encoding3 = IntEncoding.DEFAULT;
    ProtobufTag tag3 = new ProtobufTag(4, encoding3);
    HashMap properties3 = new HashMap<>();
    EncoderRegistrar.register(tag3, properties3, tag3, properties3);
    IntEncoding encoding4 = IntEncoding.DEFAULT;
    ProtobufTag tag4 = new ProtobufTag(5, encoding4);
    HashMap properties4 = new HashMap<>();
    EncoderRegistrar.register(tag4, properties4, tag4, properties4);
  }

  @Override
  public final void encode(OpaqueKeyC model, ObjectEncoderContext out) {
    throw null;
  }
}
