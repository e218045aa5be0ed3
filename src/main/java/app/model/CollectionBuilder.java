package app.model;

/**
 * Base of the immutable collection builders.
 */
public abstract class CollectionBuilder {
    /**
     * The int only tells this constructor apart; it holds no value.
     */
    public CollectionBuilder(int unused) {
    }
}
