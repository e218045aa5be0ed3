package app.fragment.violation;

import androidx.fragment.app.Fragment;

/**
 * Base class for violations of the fragment usage rules related to target fragments.
 */
public abstract class TargetFragmentViolation extends FragmentViolation {

    /**
     * Common parent of the target fragment and target request code violations.
     */
    public TargetFragmentViolation(final Fragment fragment, final String message) {
        super(fragment, message);
    }
}
