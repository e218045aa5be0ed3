/*
 * Reads the prescription savings screen's one argument out of a Bundle and holds it. fromBundle
 * checks three things in order: that the key is present, that the type can be stored in a Bundle,
 * and that the stored value is non-null. Each failed check throws instead of returning.
 */
package prescription;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.account.BundleUtils;

import com.zenrador.fismobile.model.opportunity.PrescriptionSaving;

import java.io.Serializable;

/**
 * Navigation arguments of the prescription savings screen: one required, non-null
 * PrescriptionSaving under the key "prescriptionSaving", the key the opportunity bundle uses.
 */
public final class PrescriptionSavingsFragmentArgs implements NavArgs {
    public final PrescriptionSaving prescriptionSaving;

    public PrescriptionSavingsFragmentArgs(PrescriptionSaving prescriptionSaving) {
        this.prescriptionSaving = prescriptionSaving;
    }

    public static final PrescriptionSavingsFragmentArgs fromBundle(Bundle bundle) {
        // BundleUtils.hasArgument decides whether the key is present; a missing key throws,
        // because the argument has no default to fall back on.
        if (!BundleUtils.hasArgument(bundle, "bundle", PrescriptionSavingsFragmentArgs.class, "prescriptionSaving")) {
            throw new IllegalArgumentException("Required argument \"prescriptionSaving\" is missing and does not have an android:defaultValue");
        }
        // This checks the class, not the value: only Parcelable or Serializable types can be read
        // back with Bundle.get.
        if (!Parcelable.class.isAssignableFrom(PrescriptionSaving.class) && !Serializable.class.isAssignableFrom(PrescriptionSaving.class)) {
            throw new UnsupportedOperationException(PrescriptionSaving.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // The cast throws ClassCastException if the key holds a value of another type.
        PrescriptionSaving prescriptionSaving = (PrescriptionSaving) bundle.get("prescriptionSaving");
        if (prescriptionSaving == null) {
            throw new IllegalArgumentException("Argument \"prescriptionSaving\" is marked as non-null but was passed a null value.");
        }
        return new PrescriptionSavingsFragmentArgs(prescriptionSaving);
    }
}
