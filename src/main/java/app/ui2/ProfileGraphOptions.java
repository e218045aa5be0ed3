/*
 * Shared option setter for opening the profile graph: it makes the navigation pop the back stack
 * up to the home screen, keeping home itself, and returns Unit.
 */
package app.ui2;

import com.bpc.fismobile.R;

public final class ProfileGraphOptions extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public static final ProfileGraphOptions INSTANCE = new ProfileGraphOptions();

   public ProfileGraphOptions() {
      super(1);
   }

   @Override
   public Object invoke(Object value) {
      androidx.navigation.NavOptions.Builder builder = (androidx.navigation.NavOptions.Builder)value;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(builder, "builder");
      builder.setPopUpTo(R.id.home_fragment, false);

      return kotlin.Unit.INSTANCE;
   }
}
