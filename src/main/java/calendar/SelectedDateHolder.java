/*
 * Mutable pair of calendar dates, the selected date and startOfMonth, both starting as today.
 */
package calendar;

import org.threeten.bp.LocalDate;

public final class SelectedDateHolder {
   public LocalDate date;
   public LocalDate startOfMonth;

   public SelectedDateHolder() {
      LocalDate now = LocalDate.now();
      this.date = now;
      now = LocalDate.now();
      this.startOfMonth = now;
   }

   public final void setDate(LocalDate date) {
      this.date = date;
      // plusDays(0) yields an equal date, so after setDate both fields hold the same day.
      LocalDate startOfMonth = date.plusDays(0L);
      this.startOfMonth = startOfMonth;
   }
}
