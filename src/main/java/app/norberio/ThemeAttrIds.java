/*
 * Holds five public int arrays of attribute resource ids, each in ascending numeric order;
 * attrGroupOne and attrGroupFive both start with 16843173. Code reading these arrays by index sees
 * positions shift if an id is inserted, removed or reordered.
 */
package app.norberio;

/**
 * Defines the {@code attr} ids.
 */
public final class ThemeAttrIds {

    public static final int[] attrGroupOne = {
      16843173,
      16843551,
      16844359,
      2130968621,
      2130968972
    };
    public static final int[] attrGroupTwo = {
      2130968906,
      2130968907,
      2130968908,
      2130968909,
      2130968910,
      2130968911,
      2130968912
    };
    public static final int[] attrGroupThree = {
      16844082,
      16844083,
      16844095,
      16844143,
      16844144,
      2130968904,
      2130968913,
      2130968914,
      2130968915,
      2130969357
    };
    public static final int[] attrGroupFour = {
      16843165,
      16843166,
      16843169,
      16843170,
      16843171,
      16843172,
      16843265,
      16843275,
      16844048,
      16844049,
      16844050,
      16844051
    };
    public static final int[] attrGroupFive = {
      16843173,
      16844052
    };
}
