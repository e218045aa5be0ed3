package app.fragment.violation;

import androidx.fragment.app.Fragment;

/**
 * Base class for violations of the fragment usage rules related to
 * getting and setting the retain instance state of a fragment.
 */
public abstract class RetainInstanceViolation extends FragmentViolation {

    /**
     * Shared parent so callers can catch get and set retain-instance violations together.
     */
    public RetainInstanceViolation(final Fragment fragment, final String message) {
        super(fragment, message);
    }
}
