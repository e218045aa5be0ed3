/*
 * Appends a boxed double, a string, another boxed double and a string, in order. Nulls append as
 * "null".
 */
package util.append;

public final class DoubleStringDoubleAppender {
   public static void append(StringBuilder builder, Double first, String firstSuffix, Double second, String secondSuffix) {
      builder.append(first);
      builder.append(firstSuffix);
      builder.append(second);
      builder.append(secondSuffix);
   }
}
