package app.support;

/**
 * The tables that StringDecoder reads the application id and the brand from. Their content is not
 * part of these sources; empty tables stand in, so both decode to empty strings.
 */
public final class LookupTables {
    public static final int[] primaryTable = {0};

    public static final int[] secondaryTable = {0};
}
