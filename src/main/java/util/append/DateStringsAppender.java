/*
 * Appends a date and then three strings to a builder, in order. Null arguments append "null".
 */
package util.append;

import java.util.Date;

public final class DateStringsAppender {
   public static void append(StringBuilder builder, Date date, String first, String second, String third) {
      builder.append(date);
      builder.append(first);
      builder.append(second);
      builder.append(third);
   }
}
