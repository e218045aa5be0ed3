package app.quanotix.detail;

import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Upper-cases one string with Locale.US, so the result does not change with the device locale. It
 * is passed with the language list in QuanoTixItem.
 */
public final class UpperCaseTransform extends Lambda implements Function1 {
   public static final UpperCaseTransform INSTANCE = new UpperCaseTransform();

   public UpperCaseTransform() {
      super(1);
   }

   @Override
   public Object invoke(Object value) {
      return this.invoke((String)value);
   }

   /**
    * A null argument fails the not-null check.
    */
   public final String invoke(String it) {
      Intrinsics.checkNotNullParameter(it, "it");
      Locale locale = Locale.US;
      Intrinsics.checkNotNullExpressionValue(locale, "US");
      String upperCase = it.toUpperCase(locale);
      Intrinsics.checkNotNullExpressionValue(upperCase, "(this as java.lang.String).toUpperCase(locale)");
      return upperCase;
   }
}
