package app.fragment.violation;

import androidx.fragment.app.Fragment;

/**
 * Describes the violation of the rule related to setting the target fragment of a fragment.
 */
public final class SetTargetFragmentViolation extends TargetFragmentViolation {

   public SetTargetFragmentViolation(final Fragment fragment,final Fragment targetFragment, int requestCode) {
      // The target and request code come first in the message; a null target prints as "null".
      super(fragment, "Attempting to set target fragment " + targetFragment + " with request code " + requestCode
         + " for fragment " + fragment);
   }
}
