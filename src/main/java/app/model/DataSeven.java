package app.model;

/**
 * The message FieldHandlerSeven encodes as protobuf fields 1 to 8; the encoder reads none of its members.
 */
public final class DataSeven {
}
