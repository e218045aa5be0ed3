/*
 * Exposes one public static array of seven integer ids, no behaviour.
 */
package app.ids;

public final class AttrIds {
    // Attribute resource ids
    public static final int[] ids = {2130968664, 2130968738, 2130968831, 2130969057, 2130969193, 2130969218, 2130969343};
}
