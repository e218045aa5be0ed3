package app.fragment.violation;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Describes the violation of the rule related to setting the retain instance state of a fragment.
 */
public final class SetRetainInstanceViolation extends RetainInstanceViolation {

   public SetRetainInstanceViolation(final Fragment fragment) {
      // Same message form as the get variant, with "set" so the two stay distinguishable.
      super(fragment, Intrinsics.stringPlus("Attempting to set retain instance for fragment ", fragment));
   }
}
