/*
 * ObjectEncoder for FifthRecord that registers protobuf tags 1 to 3 in its static initializer,
 * each using IntEncoding.DEFAULT. Each tag is paired with a new empty HashMap, and both are given
 * twice to EncoderRegistrar.register. The registrations run once, at first class initialization.
 */
package app.model;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import java.util.HashMap;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

/**
 * EncoderHandler for {@link FifthRecord}.
 */
public final class ThreeLevelHandlerD implements ObjectEncoder<FifthRecord> {
  /**
   * Created before the static block runs, as static initializers follow source order.
   */
  public static final ThreeLevelHandlerD INSTANCE = new ThreeLevelHandlerD();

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
  public final void encode(FifthRecord model, ObjectEncoderContext out) {
    throw null;
  }
}
