/*
 * Holds the one required navigation argument, an AccountActivityItem, for the activity summary
 * screen and rebuilds it from a Bundle through fromBundle. Equality, hashing and the string form
 * depend only on the wrapped item.
 */
package accountactivity;

import android.os.Bundle;
import android.os.Parcelable;

import app.account.BundleUtils;


import androidx.navigation.NavArgs;

import com.zenrador.fismobile.model.accountactivity.AccountActivityItem;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class AccountActivitySummaryFragmentArgs implements NavArgs
{
    public final AccountActivityItem accountActivityItem;

    public AccountActivitySummaryFragmentArgs(final AccountActivityItem accountActivityItem) {
        this.accountActivityItem = accountActivityItem;
    }

    /**
     * Fails fast in a fixed order: a missing accountActivityItem key, then a model type that is
     * neither Parcelable nor Serializable, then a null stored value. Each one throws before any
     * instance exists.
     */
    public static final AccountActivitySummaryFragmentArgs fromBundle(final Bundle bundle) {
        if (!BundleUtils.hasArgument(bundle, "bundle", AccountActivitySummaryFragmentArgs.class, "accountActivityItem")) {
            throw new IllegalArgumentException("Required argument \"accountActivityItem\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(AccountActivityItem.class)
                && !Serializable.class.isAssignableFrom(AccountActivityItem.class)) {
            throw new UnsupportedOperationException(AccountActivityItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // The untyped get accepts the item whether it was stored as a Parcelable or as a
        // Serializable.
        final AccountActivityItem accountActivityItem = (AccountActivityItem)bundle.get("accountActivityItem");
        if (accountActivityItem == null) {
            throw new IllegalArgumentException("Argument \"accountActivityItem\" is marked as non-null but was passed a null value.");
        }
        return new AccountActivitySummaryFragmentArgs(accountActivityItem);
    }

    @Override
    public boolean equals(final Object o) {
        return this == o || (o instanceof AccountActivitySummaryFragmentArgs && Intrinsics.areEqual(this.accountActivityItem, ((AccountActivitySummaryFragmentArgs)o).accountActivityItem));
    }

    @Override
    public int hashCode() {
        // Delegates to the item. fromBundle guarantees the item is non-null, but instances built
        // through the constructor get no such check.
        return this.accountActivityItem.hashCode();
    }

    @Override
    public String toString() {
        return "AccountActivitySummaryFragmentArgs(accountActivityItem=" + this.accountActivityItem + ")";
    }
}
