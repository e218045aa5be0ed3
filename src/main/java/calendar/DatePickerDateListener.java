package calendar;

import com.zenrador.fismobile.view.calendar.DatePickerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.util2.i_2;

import tf.g_2;

public final class DatePickerDateListener extends Lambda implements Function1 {
   public final DatePickerView picker;

   public DatePickerDateListener(DatePickerView picker) {
      super(1);
      this.picker = picker;
   }

   /**
    * onDateSelection is read on every call, so replacing it later takes effect.
    */
   @Override
   public Object invoke(Object value) {
      g_2 date = (g_2) value;
      i_2.e(date, "date");
      this.picker.getOnDateSelection().invoke(date);
      return Unit.INSTANCE;
   }
}
