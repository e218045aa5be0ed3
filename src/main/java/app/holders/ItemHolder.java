package app.holders;

/**
 * Takes each value an observer receives.
 */
public interface ItemHolder {
    void accept(Object value);
}
