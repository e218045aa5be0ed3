/*
 * ObjectEncoder for SeventhRecord whose static initializer registers nine protobuf tags, with
 * field numbers 1 through 9. Each tag pairs its number with IntEncoding.DEFAULT. The tag and a
 * fresh empty HashMap are each passed twice to EncoderRegistrar.register. The registrations happen
 * once, on first initialization of the class, for instance when INSTANCE is first read.
 */
package app.model;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import java.util.HashMap;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

/**
 * EncoderHandler for {@link SeventhRecord}.
 */
public final class NineLevelHandler implements ObjectEncoder<SeventhRecord> {
  /**
   * Static initializers run in source order, so this shared instance is created before the
   * registrations below.
   */
  public static final NineLevelHandler INSTANCE = new NineLevelHandler();

  static {
    // Tag numbers rise by one per block, from 1 here to 9 in the last block.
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
    IntEncoding encoding5 = IntEncoding.DEFAULT;
    ProtobufTag tag5 = new ProtobufTag(6, encoding5);
    HashMap properties5 = new HashMap<>();
    EncoderRegistrar.register(tag5, properties5, tag5, properties5);
    IntEncoding encoding6 = IntEncoding.DEFAULT;
    ProtobufTag tag6 = new ProtobufTag(7, encoding6);
    HashMap properties6 = new HashMap<>();
    EncoderRegistrar.register(tag6, properties6, tag6, properties6);
    IntEncoding encoding7 = IntEncoding.DEFAULT;
    ProtobufTag tag7 = new ProtobufTag(8, encoding7);
    HashMap properties7 = new HashMap<>();
    EncoderRegistrar.register(tag7, properties7, tag7, properties7);
    IntEncoding encoding8 = IntEncoding.DEFAULT;
    ProtobufTag tag8 = new ProtobufTag(9, encoding8);
    HashMap properties8 = new HashMap<>();
    EncoderRegistrar.register(tag8, properties8, tag8, properties8);
  }

  @Override
  public final void encode(SeventhRecord model, ObjectEncoderContext out) {
    throw null;
  }
}
