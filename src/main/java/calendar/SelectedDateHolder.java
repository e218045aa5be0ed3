package calendar;

import tf.g_2;

public final class SelectedDateHolder {
   public g_2 date;
   public g_2 startOfMonth;

   public SelectedDateHolder() {
      g_2 now = g_2.R();
      this.date = now;
      now = g_2.R();
      this.startOfMonth = now;
   }

   /**
    * startOfMonth follows date only through setDate. Writing date directly skips that.
    */
   public final void setDate(g_2 date) {
      this.date = date;
      g_2 startOfMonth = date.Y(0L);
      this.startOfMonth = startOfMonth;
   }
}
