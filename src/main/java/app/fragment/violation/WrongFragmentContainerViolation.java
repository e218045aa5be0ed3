package app.fragment.violation;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Describes the violation of the rule related to adding fragment to container.
 */
public final class WrongFragmentContainerViolation extends FragmentViolation {

    // value 1 reports a container that is not a FragmentContainerView, any other value the use of the <fragment> tag
    public WrongFragmentContainerViolation(final Fragment fragment, final ViewGroup container, int value) {
      // Only value 1 gives the FragmentContainerView message; 0, 2 or any other value gives the
      // <fragment> tag message.
      super(fragment,
        value != 1 ?
          "Attempting to use <fragment> tag to add fragment " + fragment + " to container " + container
          : wrongContainerMessage(fragment, container)
      );
    }

    /**
     * This overload builds a fragment-reuse message with the previous ID, not a container message.
     */
    public WrongFragmentContainerViolation(final Fragment fragment,final String previousFragmentId) {
        super(fragment, "Attempting to reuse fragment " + fragment + " with previous ID " + previousFragmentId);
    }

    private static String wrongContainerMessage(final Fragment fragment, final ViewGroup container) {
        return "Attempting to add fragment " + fragment + " to container " + container
          + " which is not a FragmentContainerView";
    }
}
