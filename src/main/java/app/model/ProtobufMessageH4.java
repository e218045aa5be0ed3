package app.model;

/**
 * The message ProtobufEncoderH4 encodes as protobuf fields 1 to 6; the encoder reads none of its members.
 */
public final class ProtobufMessageH4 {
}
