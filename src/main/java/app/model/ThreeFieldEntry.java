package app.model;

/**
 * The message ProtoEncoderSix encodes as protobuf fields 1 to 3; the encoder reads none of its members.
 */
public final class ThreeFieldEntry {
}
