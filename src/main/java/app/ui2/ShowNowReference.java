/*
 * Function reference to DialogFragment.showNow that takes the dialog, fragment manager and tag as
 * its three arguments; the dialog and manager are checked for null, while the tag may be null.
 * showNow commits the fragment transaction immediately, so the dialog is added before invoke
 * returns.
 */
package app.ui2;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public final class ShowNowReference extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function3 {
   public static final ShowNowReference INSTANCE = new ShowNowReference();

   public ShowNowReference() {
      super(3, DialogFragment.class, "showNow", "showNow(Landroidx/fragment/app/FragmentManager;Ljava/lang/String;)V", 0);
   }

   @Override
   public Object invoke(Object dialog, Object manager, Object tag) {
      DialogFragment fragment = (DialogFragment)dialog;
      FragmentManager fragmentManager = (FragmentManager)manager;
      String fragmentTag = (String)tag;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "p0");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragmentManager, "p1");
      fragment.showNow(fragmentManager, fragmentTag);





      return kotlin.Unit.INSTANCE;
   }
}
