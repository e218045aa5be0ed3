package app.model;

/**
 * The message ProtobufEncoderG3 encodes as protobuf fields 1 to 4; the encoder reads none of its members.
 */
public final class ProtobufMessageG3 {
}
