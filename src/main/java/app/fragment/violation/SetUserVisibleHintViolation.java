package app.fragment.violation;

import androidx.fragment.app.Fragment;

/**
 * Describes the violation of the rule related to setting the user visible hint of a fragment.
 */
public final class SetUserVisibleHintViolation extends FragmentViolation {

   public SetUserVisibleHintViolation(final Fragment fragment, boolean isVisibleToUser) {
      // The message records the requested hint, so true and false attempts read differently.
      super(fragment, "Attempting to set user visible hint to " + isVisibleToUser + " for fragment " + fragment);
   }
}
