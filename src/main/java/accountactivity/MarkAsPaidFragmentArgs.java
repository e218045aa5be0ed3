/*
 * Navigation arguments for the mark-as-paid screen, carrying one required item collection that may
 * not be null. fromBundle rebuilds the arguments from a Bundle under the key accountActivityItems,
 * and toBundle writes the collection back under the same key as Parcelable or Serializable.
 * Equality and hashing depend on that single field.
 */
package accountactivity;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.account.BundleUtils;

import com.zenrador.fismobile.model.accountactivity.AccountActivityItems;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class MarkAsPaidFragmentArgs implements NavArgs {
    public final AccountActivityItems accountActivityItems;

    public MarkAsPaidFragmentArgs(AccountActivityItems accountActivityItems2) {
        this.accountActivityItems = accountActivityItems2;
    }

    public static final MarkAsPaidFragmentArgs fromBundle(Bundle bundle) {
        AccountActivityItems accountActivityItems2;
        // When hasArgument reports the key absent, IllegalArgumentException is thrown, because
        // this argument has no default.
        if (BundleUtils.hasArgument(bundle, "bundle", MarkAsPaidFragmentArgs.class, "accountActivityItems")) {
            // The type check looks at the class, not the stored value, so it gives the same result
            // on every call.
            if (!Parcelable.class.isAssignableFrom(AccountActivityItems.class) && !Serializable.class.isAssignableFrom(AccountActivityItems.class)) {
                throw new UnsupportedOperationException(AccountActivityItems.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            } else {
                accountActivityItems2 = (AccountActivityItems) bundle.get("accountActivityItems");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"accountActivityItems\" is missing and does not have an android:defaultValue");
        }
        // A key that is present but maps to null is rejected too, so fromBundle only returns
        // instances whose collection is not null.
        if (accountActivityItems2 != null) {
            return new MarkAsPaidFragmentArgs(accountActivityItems2);
        }
        throw new IllegalArgumentException("Argument \"accountActivityItems\" is marked as non-null but was passed a null value.");
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Parcelable is tried first, so a type that implements both interfaces is written with
        // putParcelable.
        if (Parcelable.class.isAssignableFrom(AccountActivityItems.class)) {
            bundle.putParcelable("accountActivityItems", (Parcelable) this.accountActivityItems);
        } else if (Serializable.class.isAssignableFrom(AccountActivityItems.class)) {
            bundle.putSerializable("accountActivityItems", (Serializable) this.accountActivityItems);
        } else {
            throw new UnsupportedOperationException(AccountActivityItems.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarkAsPaidFragmentArgs)) {
            return false;
        }
        MarkAsPaidFragmentArgs markAsPaidFragmentArgs = (MarkAsPaidFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.accountActivityItems, markAsPaidFragmentArgs.accountActivityItems)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is that of the collection alone, which matches equals comparing only that
        // field.
        return this.accountActivityItems.hashCode();
    }

    @Override
    public String toString() {
        return "MarkAsPaidFragmentArgs(accountActivityItems=" + this.accountActivityItems + ")";
    }
}
