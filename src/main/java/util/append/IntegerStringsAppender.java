/*
 * Appends a boxed integer followed by three strings, in order. Null arguments append "null".
 */
package util.append;

public final class IntegerStringsAppender {
   public static void append(StringBuilder builder, Integer value, String first, String second, String third) {
      builder.append(value);
      builder.append(first);
      builder.append(second);
      builder.append(third);
   }
}
