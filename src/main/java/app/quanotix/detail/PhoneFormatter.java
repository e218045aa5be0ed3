/*
 * Function object that turns one ApiLocationPhoneNumber into display text. A missing or blank
 * phone gives empty text, a phone exactly ten characters long becomes (XXX) XXX-XXXX, and any
 * other phone is returned as given. QuanoTixItem passes INSTANCE to joinToString to list a
 * location's phones.
 */
package app.quanotix.detail;

import com.zenrador.fismobile.api.ApiLocationPhoneNumber;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class PhoneFormatter extends Lambda implements Function1 {
   public static final PhoneFormatter INSTANCE = new PhoneFormatter();

   public PhoneFormatter() {
      super(1);
   }

   @Override
   public Object invoke(Object value) {
      return this.invoke((ApiLocationPhoneNumber)value);
   }

   public final String invoke(ApiLocationPhoneNumber it) {
      // A null argument fails here, before its phone is read.
      Intrinsics.checkNotNullParameter(it, "it");
      String phone = it.getPhone();
      if (phone != null && !StringsKt.isBlank(phone)) {
         // Ten-digit numbers are shown as (XXX) XXX-XXXX
         if (phone.length() == 10) {
            String areaCode = phone.substring(0, 3);
            Intrinsics.checkNotNullExpressionValue(areaCode, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
            String exchange = phone.substring(3, 6);
            Intrinsics.checkNotNullExpressionValue(exchange, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
            // Example: 5551234567 splits into 555, 123 and 4567, giving (555) 123-4567.
            String lineNumber = phone.substring(6);
            Intrinsics.checkNotNullExpressionValue(lineNumber, "(this as java.lang.String).substring(startIndex)");
            phone = "(" + areaCode + ") " + exchange + "-" + lineNumber;
         }
      } else {
         phone = "";
      }

      return phone;
   }
}
