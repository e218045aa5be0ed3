package app.model;

/**
 * Collects the five parts a SessionState copies.
 */
public final class SessionStateBuilder {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
}
