/*
 * Carries the one required navigation argument, an AccountActivityItem, for the activity details
 * screen and converts it to and from a Bundle. fromBundle checks the key, the model type and the
 * value before it builds an instance. toBundle writes the item under the same accountActivityItem
 * key, so the two methods round-trip. Equality and hashing depend only on the wrapped item.
 */
package accountactivity;

import android.os.Bundle;
import android.os.Parcelable;

import app.account.BundleUtils;


import androidx.navigation.NavArgs;

import com.zenrador.fismobile.model.accountactivity.AccountActivityItem;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class AccountActivityDetailsFragmentArgs implements NavArgs
{
    public final AccountActivityItem accountActivityItem;

    public AccountActivityDetailsFragmentArgs(final AccountActivityItem accountActivityItem) {
        this.accountActivityItem = accountActivityItem;
    }

    /**
     * The checks run in a fixed order: the key must be present, the model type must be storable in
     * a Bundle, and the stored value must be non-null. The first check that fails throws, and no
     * instance is returned.
     */
    public static final AccountActivityDetailsFragmentArgs fromBundle(final Bundle bundle) {
        if (!BundleUtils.hasArgument(bundle, "bundle", AccountActivityDetailsFragmentArgs.class, "accountActivityItem")) {
            throw new IllegalArgumentException("Required argument \"accountActivityItem\" is missing and does not have an android:defaultValue");
        }
        // This test looks only at the AccountActivityItem class, so it gives the same answer on
        // every call whatever the bundle holds.
        if (!Parcelable.class.isAssignableFrom(AccountActivityItem.class)
                && !Serializable.class.isAssignableFrom(AccountActivityItem.class)) {
            throw new UnsupportedOperationException(AccountActivityItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        final AccountActivityItem accountActivityItem = (AccountActivityItem)bundle.get("accountActivityItem");
        if (accountActivityItem == null) {
            throw new IllegalArgumentException("Argument \"accountActivityItem\" is marked as non-null but was passed a null value.");
        }
        return new AccountActivityDetailsFragmentArgs(accountActivityItem);
    }

    public final Bundle toBundle() {
        final Bundle bundle = new Bundle();
        // If the item type is both Parcelable and Serializable, Parcelable is used. fromBundle
        // reads the value with the untyped get, so it accepts either form written here.
        if (Parcelable.class.isAssignableFrom(AccountActivityItem.class)) {
            bundle.putParcelable("accountActivityItem", (Parcelable)this.accountActivityItem);
        }
        else {
            if (!Serializable.class.isAssignableFrom(AccountActivityItem.class)) {
                throw new UnsupportedOperationException(AccountActivityItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            bundle.putSerializable("accountActivityItem", (Serializable)(Object)this.accountActivityItem);
        }
        return bundle;
    }

    @Override
    public boolean equals(final Object o) {
        return this == o || (o instanceof AccountActivityDetailsFragmentArgs && Intrinsics.areEqual(this.accountActivityItem, ((AccountActivityDetailsFragmentArgs)o).accountActivityItem));
    }

    @Override
    public int hashCode() {
        // Delegates to the item. fromBundle guarantees the item is non-null, but the constructor
        // does no such check.
        return this.accountActivityItem.hashCode();
    }

    @Override
    public String toString() {
        return "AccountActivityDetailsFragmentArgs(accountActivityItem=" + this.accountActivityItem + ")";
    }
}
