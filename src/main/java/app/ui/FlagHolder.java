package app.ui;

/**
 * Exposes one numeric flag whose concrete Number type the implementer chooses.
 */
public interface FlagHolder<T extends Number> {
    T getFlag();
}
