/*
 * Appends a boxed double and then three strings, in order. Any null appends "null".
 */
package util.append;

public final class DoubleStringsAppender {
   public static void append(StringBuilder builder, Double value, String first, String second, String third) {
      builder.append(value);
      builder.append(first);
      builder.append(second);
      builder.append(third);
   }
}
