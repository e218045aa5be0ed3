package app.model;

/**
 * The type of the first part of a SessionState; SessionState reads none of its members.
 */
public final class FirstType {
}
