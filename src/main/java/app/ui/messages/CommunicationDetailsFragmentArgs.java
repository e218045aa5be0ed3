/*
 * Carries one CommunicationItem to the message screen inside a Bundle. fromBundle reads it back
 * and throws on a missing key, on a null value, or on a type that can be neither parcelled nor
 * serialized; toBundle writes it under the same "message" key.
 */
package app.ui.messages;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.account.BundleUtils;

import com.zenrador.fismobile.model.communications.CommunicationItem;

import java.io.Serializable;

/**
 * Navigation arguments of the message screen: one required, non-null CommunicationItem under the
 * key "message".
 */
public final class CommunicationDetailsFragmentArgs implements NavArgs {
    public final CommunicationItem message;

    public CommunicationDetailsFragmentArgs(CommunicationItem message) {
        this.message = message;
    }

    public static final CommunicationDetailsFragmentArgs fromBundle(Bundle bundle) {
        // Presence is checked before the value is read, so a missing key raises this error rather
        // than the null check below.
        if (!BundleUtils.hasArgument(bundle, "bundle", CommunicationDetailsFragmentArgs.class, "message")) {
            throw new IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue");
        }
        // The result depends only on the class and not on the bundle, so a type that fails here
        // fails on every call.
        if (!Parcelable.class.isAssignableFrom(CommunicationItem.class) && !Serializable.class.isAssignableFrom(CommunicationItem.class)) {
            throw new UnsupportedOperationException(CommunicationItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // bundle.get returns Object; the cast succeeds for whatever was stored under "message" by
        // toBundle.
        CommunicationItem message = (CommunicationItem) bundle.get("message");
        if (message == null) {
            throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
        }
        return new CommunicationDetailsFragmentArgs(message);
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // A class that is both Parcelable and Serializable is stored as a Parcelable.
        if (Parcelable.class.isAssignableFrom(CommunicationItem.class)) {
            // The cast goes through Object because CommunicationItem is not statically known here
            // to implement Parcelable.
            bundle.putParcelable("message", (Parcelable) (Object) this.message);
        } else if (Serializable.class.isAssignableFrom(CommunicationItem.class)) {
            bundle.putSerializable("message", (Serializable) (Object) this.message);
        } else {
            throw new UnsupportedOperationException(CommunicationItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return bundle;
    }
}
