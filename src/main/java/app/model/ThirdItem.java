package app.model;

/**
 * The element type of the third part of a SessionState; SessionState reads none of its members.
 */
public final class ThirdItem {
}
