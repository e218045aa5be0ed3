package app.model;

/**
 * The message SingleEncoderRegistry encodes as protobuf field 1; the encoder reads none of its members.
 */
public final class EncodedMessage {
}
