/*
 * Zero-argument function that switches its calendar view into year mode through the static
 * applyMode helper and returns Unit as Kotlin callers expect.
 */
package calendar;

import com.zenrador.fismobile.view.calendar.CalendarMode;
import com.zenrador.fismobile.view.calendar.CalendarView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SelectYearAction extends Lambda implements Function0 {
   public final CalendarView view;

   public SelectYearAction(CalendarView view) {
      super(0);
      this.view = view;
   }

   @Override
   public Object invoke() {
      CalendarView.applyMode(this.view, CalendarMode.YEAR);
      return Unit.INSTANCE;
   }
}
