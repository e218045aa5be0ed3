/*
 * Navigation arguments that carry the creation mode into the pharmacy name search screen.
 * fromBundle rebuilds them from a Bundle and checks three things in order: that the "mode" key is
 * present, that the mode type can be stored in a bundle, and that the stored value is not null.
 * Each failed check throws. Equality and hashing use only the mode, and
 * ZenviLioToPharmacySearchAction writes the same "mode" key.
 */
package app.zenvilio;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.account.BundleUtils;


import com.zenrador.fismobile.fragment.zenvilio.CreationMode;

import java.io.Serializable;

public final class PharmacyNameSearchArgs implements NavArgs {

    public final CreationMode mode;

    public PharmacyNameSearchArgs(CreationMode creationmode) {
        mode = creationmode;
    }

    public static final PharmacyNameSearchArgs fromBundle(Bundle bundle) {
        // A missing key is fatal because the mode has no default value to fall back on.
        if (!BundleUtils.hasArgument(bundle, "bundle", PharmacyNameSearchArgs.class, "mode")) {
            throw new IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(CreationMode.class)
                && !Serializable.class.isAssignableFrom(CreationMode.class)) {
            throw new UnsupportedOperationException(CreationMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // The cast assumes the value stored under "mode" is a CreationMode; any other type stored
        // under that key throws ClassCastException here.
        CreationMode creationmode = (CreationMode) bundle.get("mode");
        if (creationmode == null) {
            throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
        }
        return new PharmacyNameSearchArgs(creationmode);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PharmacyNameSearchArgs)) {
            return false;
        }
        return mode == ((PharmacyNameSearchArgs) obj).mode;
    }

    @Override
    public int hashCode() {
        return mode.hashCode();
    }

    @Override
    public String toString() {
        return "PharmacyNameSearchFragmentArgs(mode=" + mode + ")";
    }
}
