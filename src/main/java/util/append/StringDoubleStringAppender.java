/*
 * Appends prefix, primitive double and suffix, in order. The double appears in Double.toString
 * form, for example 2.0.
 */
package util.append;

public final class StringDoubleStringAppender {
   public static void append(StringBuilder builder, String prefix, double value, String suffix) {
      builder.append(prefix);
      builder.append(value);
      builder.append(suffix);
   }
}
