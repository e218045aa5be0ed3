/*
 * Navigation arguments for the account validation screen: a popInclusive flag that defaults to
 * false and an optional account. fromBundle reads both with those defaults, toBundle writes both
 * under the same keys, and equals and hashCode cover both fields.
 */
package app.activityowner;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.account.BundleUtils;

import com.zenrador.fismobile.model.profile.HsaContributionAccount;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class AccountValidationFragmentArgs implements NavArgs {
    public final boolean popInclusive;
    public final HsaContributionAccount account;

    // each set bit of the mask replaces the matching argument with its default
    public AccountValidationFragmentArgs(boolean z2, HsaContributionAccount hsaContributionAccount, int i) {
        boolean z3 = (i & 1) != 0 ? false : z2;
        HsaContributionAccount hsaContributionAccount2 = (i & 2) != 0 ? null : hsaContributionAccount;
        this.popInclusive = z3;
        this.account = hsaContributionAccount2;
    }

    public AccountValidationFragmentArgs() {
        // Mask 3 sets bits 1 and 2, so the result has popInclusive false and no account.
        this(false, null, 3);
    }

    public AccountValidationFragmentArgs(boolean z2, HsaContributionAccount hsaContributionAccount) {
        this.popInclusive = z2;
        this.account = hsaContributionAccount;
    }

    public static final AccountValidationFragmentArgs fromBundle(Bundle bundle) {
        HsaContributionAccount hsaContributionAccount;
        // The flag is checked with BundleUtils.hasArgument and the account with a plain
        // containsKey; in both cases an absent key gives the default.
        boolean z2 = BundleUtils.hasArgument(bundle, "bundle", AccountValidationFragmentArgs.class, "popInclusive") ? bundle.getBoolean("popInclusive") : false;
        if (bundle.containsKey("account")) {
            if (!Parcelable.class.isAssignableFrom(HsaContributionAccount.class) && !Serializable.class.isAssignableFrom(HsaContributionAccount.class)) {
                throw new UnsupportedOperationException(HsaContributionAccount.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            } else {
                // A key that is present but maps to null is accepted and leaves the account null.
                hsaContributionAccount = (HsaContributionAccount) bundle.get("account");
            }
        } else {
            hsaContributionAccount = null;
        }
        return new AccountValidationFragmentArgs(z2, hsaContributionAccount);
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("popInclusive", this.popInclusive);
        // If the class were neither Parcelable nor Serializable, the account key would be left out
        // of the bundle rather than throwing as MarkAsPaidFragmentArgs does.
        if (Parcelable.class.isAssignableFrom(HsaContributionAccount.class)) {
            bundle.putParcelable("account", (Parcelable) this.account);
        } else if (Serializable.class.isAssignableFrom(HsaContributionAccount.class)) {
            bundle.putSerializable("account", (Serializable) (Object) this.account);
        }
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountValidationFragmentArgs)) {
            return false;
        }
        AccountValidationFragmentArgs accountValidationFragmentArgs = (AccountValidationFragmentArgs) obj;
        if (this.popInclusive != accountValidationFragmentArgs.popInclusive) {
            return false;
        }
        if (!Intrinsics.areEqual(this.account, accountValidationFragmentArgs.account)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // popInclusive true with no account hashes to 1 * 31 + 0 = 31; popInclusive false with no
        // account hashes to 0.
        int popInclusiveValue = this.popInclusive ? 1 : 0;
        // The inner conditional leaves the 0 or 1 value unchanged.
        int i2 = (popInclusiveValue != 0 ? 1 : popInclusiveValue) * 31;
        HsaContributionAccount hsaContributionAccount = this.account;
        return i2 + (hsaContributionAccount == null ? 0 : hsaContributionAccount.hashCode());
    }

    @Override
    public String toString() {
        return "AccountValidationFragmentArgs(popInclusive=" + this.popInclusive + ", account=" + this.account + ")";
    }
}
