package app.fragment.violation;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Describes the violation of the rule related to getting the target fragment of a fragment.
 */
public final class GetTargetFragmentViolation extends TargetFragmentViolation {

    public GetTargetFragmentViolation(final Fragment fragment) {
      // The message is the fixed prefix followed by the fragment's string form.
      super(fragment, Intrinsics.stringPlus("Attempting to get target fragment from fragment ", fragment));
    }
}
