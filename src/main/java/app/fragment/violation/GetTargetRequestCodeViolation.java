package app.fragment.violation;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Describes the violation of the rule related to getting the target request code of a fragment.
 */
public final class GetTargetRequestCodeViolation extends TargetFragmentViolation {

   public GetTargetRequestCodeViolation(final Fragment fragment) {
      // The message is the fixed prefix followed by the fragment's string form.
      super(fragment, Intrinsics.stringPlus("Attempting to get target request code from fragment ", fragment));
   }
}
