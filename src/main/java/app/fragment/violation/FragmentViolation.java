package app.fragment.violation;

import androidx.fragment.app.Fragment;

/**
 * Base class for the violations of the fragment usage rules.
 */
public abstract class FragmentViolation extends RuntimeException {
    /**
     * Exposed so whoever catches the violation can see which fragment broke the rule.
     */
    public final Fragment fragment;

    public FragmentViolation(final Fragment fragment, String message) {
        super(message);
        this.fragment = fragment;
    }
}
