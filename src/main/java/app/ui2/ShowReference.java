package app.ui2;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Callable reference to DialogFragment.show(FragmentManager, String). Unlike ShowNowReference it
 * goes through the public show call, which commits asynchronously.
 */
public final class ShowReference extends pb.h_2 implements ob.q_2 {
   public static final ShowReference INSTANCE = new ShowReference();

   public ShowReference() {
      super(3, DialogFragment.class, "show", "show(Landroidx/fragment/app/FragmentManager;Ljava/lang/String;)V", 0);
   }

   @Override
   public Object h(Object dialog, Object manager, Object tag) {
      DialogFragment fragment = (DialogFragment)dialog;
      FragmentManager fragmentManager = (FragmentManager)manager;
      String fragmentTag = (String)tag;
      pb.i_2.e(fragment, "p0");
      pb.i_2.e(fragmentManager, "p1");
      fragment.show(fragmentManager, fragmentTag);
      return db.o_2.a;
   }
}
