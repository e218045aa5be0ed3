package app.navigation;

import com.bpc.fismobile.R;

/**
 * Navigation options of a bottom menu selection: the home screen stays under the opened graph.
 */
public final class NavDefaults extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public static final NavDefaults DEFAULT = new NavDefaults();

   public NavDefaults() {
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
