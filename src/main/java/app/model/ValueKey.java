/*
 * Declares a key type that overrides both equals and hashCode.
 */
package app.model;

public final class ValueKey {

    @Override
    public final boolean equals(Object val) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
