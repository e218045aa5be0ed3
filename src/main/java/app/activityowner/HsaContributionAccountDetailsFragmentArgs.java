/*
 * Carries the single required argument of the HSA contribution account details screen, a non-null
 * HsaContributionAccount under the Bundle key "account". toBundle writes it and fromBundle reads
 * it back, so both must use the same key. The isAssignableFrom checks decide at run time whether
 * the value travels as a Parcelable or as a Serializable.
 */
package app.activityowner;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.zenrador.fismobile.model.profile.HsaContributionAccount;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class HsaContributionAccountDetailsFragmentArgs implements NavArgs {
    public final HsaContributionAccount account;

    public HsaContributionAccountDetailsFragmentArgs(HsaContributionAccount hsaContributionAccount) {
        this.account = hsaContributionAccount;
    }

    /**
     * Parcelable is tried before Serializable, so a type implementing both is stored as a
     * Parcelable; a type implementing neither throws UnsupportedOperationException.
     */
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (Parcelable.class.isAssignableFrom(HsaContributionAccount.class)) {
            bundle.putParcelable("account", this.account);
        } else if (Serializable.class.isAssignableFrom(HsaContributionAccount.class)) {
            bundle.putSerializable("account", (Serializable) (Object) this.account);
        } else {
            throw new UnsupportedOperationException(HsaContributionAccount.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return bundle;
    }

    /**
     * Fails with IllegalArgumentException when the key is missing or holds null, so a returned
     * instance always has a non-null account.
     */
    public static final HsaContributionAccountDetailsFragmentArgs fromBundle(Bundle bundle) {
        // Setting the class loader lets Bundle.get rebuild the account with the app's classes.
        bundle.setClassLoader(HsaContributionAccountDetailsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("account")) {
            HsaContributionAccount hsaContributionAccount = null;
            if (Parcelable.class.isAssignableFrom(HsaContributionAccount.class) || Serializable.class.isAssignableFrom(HsaContributionAccount.class)) {
                hsaContributionAccount = (HsaContributionAccount) bundle.get("account");
                if (hsaContributionAccount == null) {
                    throw new IllegalArgumentException("Argument \"account\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(HsaContributionAccount.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            return new HsaContributionAccountDetailsFragmentArgs(hsaContributionAccount);
        }
        throw new IllegalArgumentException("Required argument \"account\" is missing and does not have an android:defaultValue");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HsaContributionAccountDetailsFragmentArgs)) {
            return false;
        }
        HsaContributionAccountDetailsFragmentArgs hsaContributionAccountDetailsFragmentArgs = (HsaContributionAccountDetailsFragmentArgs) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise defers to the account's
        // equals.
        return Intrinsics.areEqual((Object) this.account, (Object) hsaContributionAccountDetailsFragmentArgs.account);
    }

    @Override
    public int hashCode() {
        // Calls hashCode on account directly, so it assumes a non-null account, as fromBundle
        // ensures.
        return this.account.hashCode();
    }

    @Override
    public String toString() {
        return "HsaContributionsAccountDetailsFragmentArgs(account=" + this.account + ")";
    }
}
