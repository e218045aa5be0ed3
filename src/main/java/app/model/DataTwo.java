package app.model;

/**
 * The message FieldHandlerTwo encodes as protobuf fields 1 to 2; the encoder reads none of its members.
 */
public final class DataTwo {
}
