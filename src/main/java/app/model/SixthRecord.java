package app.model;

/**
 * The message ThreeLevelHandlerE encodes as protobuf fields 1 to 3; the encoder reads none of its members.
 */
public final class SixthRecord {
}
