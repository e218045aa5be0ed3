package app.ui2;

import com.bpc.fismobile.R;

public final class ProfileGraphOptions extends pb.j_2 implements ob.l_2 {
   /**
    * Shared single instance, passed to navigate$default when the profile graph is opened.
    */
   public static final ProfileGraphOptions INSTANCE = new ProfileGraphOptions();

   public ProfileGraphOptions() {
      super(1);
   }

   @Override
   public Object k(Object value) {
      androidx.navigation.r_2.a_2 builder = (androidx.navigation.r_2.a_2)value;
      pb.i_2.e(builder, "builder");
      builder.b = R.id.home_fragment;
      builder.c = false;
      return db.o_2.a;
   }
}
