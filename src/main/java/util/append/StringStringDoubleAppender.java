/*
 * Appends two strings, a boxed double and a suffix, in order. A null double appends "null".
 */
package util.append;

public final class StringStringDoubleAppender {
   public static void append(StringBuilder builder, String first, String second, Double value, String suffix) {
      builder.append(first);
      builder.append(second);
      builder.append(value);
      builder.append(suffix);
   }
}
