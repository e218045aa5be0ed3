package app.model;

/**
 * The message ProtoEncoderFour encodes as protobuf fields 1 to 7; the encoder reads none of its members.
 */
public final class SevenFieldMessage {
}
