/*
 * Holds one public array of twelve attribute resource ids, kept in ascending numeric order.
 */
package app.viewattrs;

/**
 * Defines the {@code attr} ids.
 */
public final class ViewAttrIds {

    public static final int[] attrs = {
      16842948,
      16842987,
      16842993,
      2130968877,
      2130968878,
      2130968879,
      2130968880,
      2130968881,
      2130968988,
      2130969192,
      2130969225,
      2130969231
    };
}
