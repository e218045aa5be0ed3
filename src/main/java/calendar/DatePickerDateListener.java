/*
 * Kotlin one-argument function that forwards each chosen date to the date-selection callback of
 * the picker it was built with.
 */
package calendar;

import com.zenrador.fismobile.view.calendar.DatePickerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDate;

public final class DatePickerDateListener extends Lambda implements Function1 {
   public final DatePickerView picker;

   public DatePickerDateListener(DatePickerView picker) {
      super(1);
      this.picker = picker;
   }

   @Override
   public Object invoke(Object value) {
      // A non-LocalDate argument throws ClassCastException here. A null date fails the Kotlin
      // non-null check before the callback is reached.
      LocalDate date = (LocalDate) value;
      Intrinsics.checkNotNullParameter(date, "date");
      this.picker.getOnDateSelection().invoke(date);
      return Unit.INSTANCE;
   }
}
