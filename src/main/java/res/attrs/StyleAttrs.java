/*
 * Constant arrays of attribute ids, one with one entry and one with two.
 */
package res.attrs;

public final class StyleAttrs {

    public static final int[] norbeRio = {2130969233};
    public static final int[] colorAttrs = new int[]{16842753, 16842960};
}
