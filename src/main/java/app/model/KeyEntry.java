package app.model;

/**
 * An element of a KeySetWrapper's key list; the wrapper only compares the lists.
 */
public final class KeyEntry {
}
