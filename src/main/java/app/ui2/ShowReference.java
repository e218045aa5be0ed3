/*
 * Function reference to DialogFragment.show that takes the dialog, fragment manager and tag as
 * arguments; the dialog and manager must be non-null, and the tag may be null. Unlike showNow,
 * show only commits the transaction for later execution, so the dialog is added afterwards.
 */
package app.ui2;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public final class ShowReference extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function3 {
   public static final ShowReference INSTANCE = new ShowReference();

   public ShowReference() {
      super(3, DialogFragment.class, "show", "show(Landroidx/fragment/app/FragmentManager;Ljava/lang/String;)V", 0);
   }

   @Override
   public Object invoke(Object dialog, Object manager, Object tag) {
      DialogFragment fragment = (DialogFragment)dialog;
      FragmentManager fragmentManager = (FragmentManager)manager;
      String fragmentTag = (String)tag;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "p0");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragmentManager, "p1");
      fragment.show(fragmentManager, fragmentTag);
      return kotlin.Unit.INSTANCE;
   }
}
