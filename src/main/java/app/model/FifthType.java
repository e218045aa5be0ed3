package app.model;

/**
 * The type of the fifth part of a SessionState; SessionState reads none of its members.
 */
public final class FifthType {
}
