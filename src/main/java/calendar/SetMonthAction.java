/*
 * One-argument function that writes a chosen year number into the held date, stores it through
 * setDate, and switches the calendar to month mode.
 */
package calendar;

import com.zenrador.fismobile.view.calendar.CalendarMode;
import com.zenrador.fismobile.view.calendar.CalendarView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.threeten.bp.LocalDate;

public final class SetMonthAction extends Lambda implements Function1 {
   public final CalendarView view;

   public SetMonthAction(CalendarView view) {
      super(1);
      this.view = view;
   }

   @Override
   public Object invoke(Object value) {
      int intValue = ((Number) value).intValue();
      SelectedDateHolder holder = this.view.getSelectedDate();
      // withYear keeps month and day but clamps day 29 of month 2 to 28 when the new year is not a
      // leap year.
      LocalDate date = this.view.getSelectedDate().date.withYear(intValue);
      holder.setDate(date);
      CalendarView.applyMode(this.view, CalendarMode.MONTH);
      return Unit.INSTANCE;
   }
}
