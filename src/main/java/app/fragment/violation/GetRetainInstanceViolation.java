package app.fragment.violation;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Describes the violation of the rule related to getting the retain instance state of a fragment.
 */
public final class GetRetainInstanceViolation extends RetainInstanceViolation {

    public GetRetainInstanceViolation(final Fragment fragment) {
        // Intrinsics.stringPlus appends the fragment's string form, so a null fragment prints as
        // "null".
        super(fragment, Intrinsics.stringPlus("Attempting to get retain instance for fragment ", fragment));
    }
}
