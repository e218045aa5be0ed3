/*
 * Zero-argument function that switches the calendar view it holds into month mode through the
 * static applyMode helper and returns Unit.
 */
package calendar;

import com.zenrador.fismobile.view.calendar.CalendarMode;
import com.zenrador.fismobile.view.calendar.CalendarView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowMonthViewAction extends Lambda implements Function0 {
   public final CalendarView view;

   public ShowMonthViewAction(CalendarView view) {
      super(0);
      this.view = view;
   }

   @Override
   public Object invoke() {
      CalendarView.applyMode(this.view, CalendarMode.MONTH);
      return Unit.INSTANCE;
   }
}
