package app.ui2;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Callable reference to DialogFragment.showNow(FragmentManager, String); h does the same steps
 * inline for dialog, manager and tag.
 */
public final class ShowNowReference extends pb.h_2 implements ob.q_2 {
   public static final ShowNowReference INSTANCE = new ShowNowReference();

   public ShowNowReference() {
      super(3, DialogFragment.class, "showNow", "showNow(Landroidx/fragment/app/FragmentManager;Ljava/lang/String;)V", 0);
   }

   @Override
   public Object h(Object dialog, Object manager, Object tag) {
      DialogFragment fragment = (DialogFragment)dialog;
      FragmentManager fragmentManager = (FragmentManager)manager;
      String fragmentTag = (String)tag;
      pb.i_2.e(fragment, "p0");
      pb.i_2.e(fragmentManager, "p1");
      fragment.r0 = false;
      fragment.s0 = true;
      androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
      transaction.p = true;
      transaction.g(0, fragment, fragmentTag, 1);
      transaction.e();
      return db.o_2.a;
   }
}
