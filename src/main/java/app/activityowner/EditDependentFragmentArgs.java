/*
 * Carries the one required navigation argument of the edit-dependent screen, a non-null
 * DependentDetails stored under the Bundle key "dependent". fromBundle is the only way shown to
 * build it from a Bundle, and it rejects a missing or null value before the constructor is
 * reached.
 */
package app.activityowner;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.zenrador.fismobile.model.profile.DependentDetails;

import java.io.Serializable;

public final class EditDependentFragmentArgs implements NavArgs {
    public final DependentDetails dependent;

    public EditDependentFragmentArgs(DependentDetails dependentDetails) {
        this.dependent = dependentDetails;
    }

    /**
     * Reads "dependent" back from the Bundle. A missing key throws IllegalArgumentException, a
     * stored null also throws IllegalArgumentException, and a type that is neither Parcelable nor
     * Serializable throws UnsupportedOperationException, so a returned instance always holds a
     * non-null dependent.
     */
    public static final EditDependentFragmentArgs fromBundle(Bundle bundle) {
        DependentDetails dependentDetails;
        // The class loader is set first so that Bundle.get can rebuild the stored DependentDetails
        // with the app's own classes rather than the framework's default loader.
        bundle.setClassLoader(EditDependentFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("dependent")) {
            if (Parcelable.class.isAssignableFrom(DependentDetails.class) || Serializable.class.isAssignableFrom(DependentDetails.class)) {
                dependentDetails = (DependentDetails) bundle.get("dependent");
                if (dependentDetails == null) {
                    throw new IllegalArgumentException("Argument \"dependent\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(DependentDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"dependent\" is missing and does not have an android:defaultValue");
        }
        return new EditDependentFragmentArgs(dependentDetails);
    }

    /**
     * Two instances are equal when both dependents are null or the dependents are equal by
     * DependentDetails.equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditDependentFragmentArgs)) {
            return false;
        }
        EditDependentFragmentArgs editDependentFragmentArgs = (EditDependentFragmentArgs) obj;
        DependentDetails dependentDetails = this.dependent;
        if (dependentDetails != null) {
            if (!dependentDetails.equals(editDependentFragmentArgs.dependent)) {
                return false;
            }
        } else if (editDependentFragmentArgs.dependent != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Relies on dependent being non-null, which fromBundle guarantees; an instance built with
        // null through the constructor would throw here.
        return this.dependent.hashCode();
    }

    @Override
    public String toString() {
        return "EditDependentFragmentArgs(dependent=" + this.dependent + ")";
    }
}
