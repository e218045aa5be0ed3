/*
 * Appends an Integer, a string, another Integer and a string, in order. Nulls append "null".
 */
package util.append;

public final class IntegerStringIntegerAppender {
   public static void append(StringBuilder builder, Integer first, String firstSuffix, Integer second, String secondSuffix) {
      builder.append(first);
      builder.append(firstSuffix);
      builder.append(second);
      builder.append(secondSuffix);
   }
}
