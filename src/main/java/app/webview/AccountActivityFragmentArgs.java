/*
 * Carries an optional account activity item as a navigation argument. fromBundle reads it from the
 * "accountActivityItem" key, returning null when the key is absent, and toBundle writes it back
 * under the same key. equals and hashCode compare only that item, so two args with equal items are
 * equal.
 */
package app.webview;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenrador.fismobile.model.accountactivity.AccountActivityItem;

import java.io.Serializable;

import androidx.navigation.NavArgs;

import app.account.BundleUtils;


import kotlin.jvm.internal.Intrinsics;

public final class AccountActivityFragmentArgs implements NavArgs {
    public final AccountActivityItem accountActivityItem;

    /**
     * Used when no item is passed; the field stays null.
     */
    public AccountActivityFragmentArgs() {
        this.accountActivityItem = null;
    }

    public AccountActivityFragmentArgs(AccountActivityItem accountActivityItem) {
        this.accountActivityItem = accountActivityItem;
    }

    public static final AccountActivityFragmentArgs fromBundle(Bundle bundle) {
        AccountActivityItem accountActivityItem;
        if (BundleUtils.hasArgument(bundle, "bundle", AccountActivityFragmentArgs.class, "accountActivityItem")) {
            // Bundle.get below is untyped, so the item type is first checked to be Parcelable or
            // Serializable, the kinds a bundle can store as an object; any other type fails here
            // before the cast.
            if (!Parcelable.class.isAssignableFrom(AccountActivityItem.class) && !Serializable.class.isAssignableFrom(AccountActivityItem.class)) {
                throw new UnsupportedOperationException(AccountActivityItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // The value is cast to the item type; a value of another type stored under this key
            // makes the cast throw ClassCastException.
            accountActivityItem = (AccountActivityItem)bundle.get("accountActivityItem");
        } else {
            accountActivityItem = null;
        }
        return new AccountActivityFragmentArgs(accountActivityItem);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AccountActivityFragmentArgs)) {
            return false;
        }
        AccountActivityFragmentArgs accountActivityFragmentArgs = (AccountActivityFragmentArgs)object;
        return Intrinsics.areEqual(this.accountActivityItem, accountActivityFragmentArgs.accountActivityItem);
    }

    @Override
    public final int hashCode() {
        AccountActivityItem accountActivityItem = this.accountActivityItem;
        // A null item hashes to 0, consistent with equals treating two null items as equal.
        int n = accountActivityItem == null ? 0 : accountActivityItem.hashCode();
        return n;
    }

    @Override
    public final String toString() {
        return "ClaimsPortalFragmentArgs(accountActivityItem=" + this.accountActivityItem + ")";
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Parcelable is checked first, so a type implementing both interfaces is written as a
        // Parcelable. A type implementing neither is not written, and the returned bundle is
        // empty.
        if (Parcelable.class.isAssignableFrom(AccountActivityItem.class)) {
            bundle.putParcelable("accountActivityItem", (Parcelable)this.accountActivityItem);
        } else if (Serializable.class.isAssignableFrom(AccountActivityItem.class)) {
            bundle.putSerializable("accountActivityItem", (Serializable)(Object)this.accountActivityItem);
        }
        return bundle;
    }
}
