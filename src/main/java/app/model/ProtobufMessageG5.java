package app.model;

/**
 * The message ProtobufEncoderG5 encodes as protobuf fields 1 to 5; the encoder reads none of its members.
 */
public final class ProtobufMessageG5 {
}
