package app.model;

/**
 * The message ProtoEncoderFive encodes as protobuf fields 1 to 2; the encoder reads none of its members.
 */
public final class TwoFieldMessage {
}
