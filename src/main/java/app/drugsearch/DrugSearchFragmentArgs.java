/*
 * Carries the optional prescription passed to the drug search screen as a navigation argument.
 * fromBundle reads it under the "selectedPrescription" key, or yields null when the key is absent.
 * equals, hashCode and toString go only by that one value, so two args holding equal prescriptions
 * are equal.
 */
package app.drugsearch;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.zenrador.fismobile.api.ApiPrescription;

import java.io.Serializable;

import app.account.BundleUtils;


import kotlin.jvm.internal.Intrinsics;

public final class DrugSearchFragmentArgs implements NavArgs {
    public final ApiPrescription prescription;

    /**
     * Used when navigation passes no prescription; the field stays null.
     */
    public DrugSearchFragmentArgs() {
        this.prescription = null;
    }

    public DrugSearchFragmentArgs(ApiPrescription apiPrescription) {
        this.prescription = apiPrescription;
    }

    public static final DrugSearchFragmentArgs fromBundle(Bundle bundle) {
        ApiPrescription prescription;
        if (BundleUtils.hasArgument(bundle, "bundle", DrugSearchFragmentArgs.class, "selectedPrescription")) {
            // Bundle.get below is untyped, so the stored type is first checked to be one a bundle
            // can hold as an object, Parcelable or Serializable; any other type is rejected with
            // an exception before the cast.
            if (!Parcelable.class.isAssignableFrom(ApiPrescription.class) && !Serializable.class.isAssignableFrom(ApiPrescription.class)) {
                throw new UnsupportedOperationException(ApiPrescription.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            prescription = (ApiPrescription)bundle.get("selectedPrescription");
        } else {
            prescription = null;
        }
        return new DrugSearchFragmentArgs(prescription);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DrugSearchFragmentArgs)) {
            return false;
        }
        DrugSearchFragmentArgs drugSearchFragmentArgs = (DrugSearchFragmentArgs)object;
        return Intrinsics.areEqual(this.prescription, drugSearchFragmentArgs.prescription);
    }

    @Override
    public final int hashCode() {
        ApiPrescription apiPrescription = this.prescription;
        // A null prescription hashes to 0, consistent with equals treating two null prescriptions
        // as equal.
        int n = apiPrescription == null ? 0 : apiPrescription.hashCode();
        return n;
    }

    @Override
    public final String toString() {
        return "DrugSearchFragmentArgs(selectedPrescription=" + this.prescription + ")";
    }
}
