package app.model;

/**
 * The message SevenLevelHandlerA encodes as protobuf fields 1 to 7; the encoder reads none of its members.
 */
public final class FourthRecord {
}
