/*
 * One-argument function that takes a day-of-month number and builds a date with startOfMonth's
 * year and month and that day. It stores the date and reports it through the view's date-selection
 * callback.
 */
package calendar;

import com.zenrador.fismobile.view.calendar.CalendarView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.threeten.bp.LocalDate;

public final class SetDateAction extends Lambda implements Function1 {
   public final CalendarView view;

   public SetDateAction(CalendarView view) {
      super(1);
      this.view = view;
   }

   @Override
   public Object invoke(Object value) {
      int intValue = ((Number) value).intValue();
      SelectedDateHolder holder = this.view.getSelectedDate();
      // The year and month are set before the day, so the day is checked against the target month.
      // withDayOfMonth throws DateTimeException for a day the month lacks, such as 31 in a 30-day
      // month.
      LocalDate date = this.view.getSelectedDate().date.withYear(this.view.getSelectedDate().startOfMonth.getYear()).withMonth(this.view.getSelectedDate().startOfMonth.getMonthValue()).withDayOfMonth(intValue);
      holder.setDate(date);
      this.view.getOnDateSelection().invoke(this.view.getSelectedDate().date);
      return Unit.INSTANCE;
   }
}
