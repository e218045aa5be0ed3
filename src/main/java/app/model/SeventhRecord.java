package app.model;

/**
 * The message NineLevelHandler encodes as protobuf fields 1 to 9; the encoder reads none of its members.
 */
public final class SeventhRecord {
}
