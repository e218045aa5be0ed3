package calendar;

import com.zenrador.fismobile.view.calendar.CalendarMode;
import com.zenrador.fismobile.view.calendar.CalendarView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tf.g_2;

public final class SetDayAction extends Lambda implements Function1 {
   public final CalendarView view;

   public SetDayAction(CalendarView view) {
      super(1);
      this.view = view;
   }

   @Override
   public Object invoke(Object value) {
      int intValue = ((Number) value).intValue();
      SelectedDateHolder holder = this.view.getSelectedDate();
      g_2 date = this.view.getSelectedDate().date.g0(intValue);
      // startOfMonth is read before setDate replaces it, so f comes from the previous selection.
      g_2 startOfMonth = this.view.getSelectedDate().startOfMonth;
      date = date.h0(startOfMonth.f);
      holder.setDate(date);
      // Mode changes only after the new date is stored.
      CalendarView.applyMode(this.view, CalendarMode.DAY);
      return Unit.INSTANCE;
   }
}
