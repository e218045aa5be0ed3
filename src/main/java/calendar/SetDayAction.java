/*
 * One-argument function that writes a chosen month number into the held date and takes the year
 * from startOfMonth. It stores the result through setDate and then switches the calendar to day
 * mode.
 */
package calendar;

import com.zenrador.fismobile.view.calendar.CalendarMode;
import com.zenrador.fismobile.view.calendar.CalendarView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.threeten.bp.LocalDate;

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
      // withMonth throws DateTimeException outside 1 to 12. A day the new month lacks is clamped
      // to its last day, so day 31 moved to month 4 becomes 30.
      LocalDate date = this.view.getSelectedDate().date.withMonth(intValue);
      LocalDate startOfMonth = this.view.getSelectedDate().startOfMonth;
      // withYear likewise clamps day 29 of month 2 to 28 in a non-leap year.
      date = date.withYear(startOfMonth.getYear());
      holder.setDate(date);
      CalendarView.applyMode(this.view, CalendarMode.DAY);
      return Unit.INSTANCE;
   }
}
