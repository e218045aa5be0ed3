/*
 * Carries the two optional arguments of the HSA contribution account form screen: the account
 * under the key "account" and the custodian Account under "hsaCustodian", either of which may be
 * null. toBundle always writes both keys, and fromBundle turns a missing key into null, so an
 * empty Bundle and a default instance agree. equals and hashCode compare both fields with null
 * handled on each side.
 */
package app.activityowner;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.zenrador.fismobile.model.account.Account;
import com.zenrador.fismobile.model.profile.HsaContributionAccount;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class HsaContributionAccountFormFragmentArgs implements NavArgs {
    public final HsaContributionAccount account;
    public final Account hsaCustodian;

    /**
     * With mask 3 both bits are set, so the instance starts with both fields null.
     */
    public HsaContributionAccountFormFragmentArgs() {
        this((HsaContributionAccount) null, (Account) null, 3);
    }

    public HsaContributionAccountFormFragmentArgs(HsaContributionAccount hsaContributionAccount, Account account2) {
        this.account = hsaContributionAccount;
        this.hsaCustodian = account2;
    }

    /**
     * Each mask bit replaces one argument with null: bit 1 clears the account and bit 2 the
     * custodian. Example: mask 2 keeps the given account and sets the custodian to null.
     */
    public HsaContributionAccountFormFragmentArgs(HsaContributionAccount hsaContributionAccount, Account account2, int i) {
        this((i & 1) != 0 ? null : hsaContributionAccount, (i & 2) != 0 ? null : account2);
    }

    /**
     * Both keys are written even when their values are null, and a type that is neither Parcelable
     * nor Serializable is skipped silently rather than rejected.
     */
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (Parcelable.class.isAssignableFrom(HsaContributionAccount.class)) {
            bundle.putParcelable("account", this.account);
        } else if (Serializable.class.isAssignableFrom(HsaContributionAccount.class)) {
            bundle.putSerializable("account", (Serializable) (Object) this.account);
        }
        if (Parcelable.class.isAssignableFrom(Account.class)) {
            bundle.putParcelable("hsaCustodian", this.hsaCustodian);
        } else if (Serializable.class.isAssignableFrom(Account.class)) {
            bundle.putSerializable("hsaCustodian", (Serializable) (Object) this.hsaCustodian);
        }
        return bundle;
    }

    /**
     * Both arguments are optional: an absent key leaves the field null and a stored null is
     * accepted, unlike the required argument in the details screen's class.
     */
    public static final HsaContributionAccountFormFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(HsaContributionAccountFormFragmentArgs.class.getClassLoader());
        HsaContributionAccount hsaContributionAccount = null;
        if (bundle.containsKey("account")) {
            if (Parcelable.class.isAssignableFrom(HsaContributionAccount.class) || Serializable.class.isAssignableFrom(HsaContributionAccount.class)) {
                hsaContributionAccount = (HsaContributionAccount) bundle.get("account");
            } else {
                throw new UnsupportedOperationException(HsaContributionAccount.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        Account account = null;
        if (bundle.containsKey("hsaCustodian")) {
            if (Parcelable.class.isAssignableFrom(Account.class) || Serializable.class.isAssignableFrom(Account.class)) {
                account = (Account) bundle.get("hsaCustodian");
            } else {
                throw new UnsupportedOperationException(Account.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return new HsaContributionAccountFormFragmentArgs(hsaContributionAccount, account);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HsaContributionAccountFormFragmentArgs)) {
            return false;
        }
        HsaContributionAccountFormFragmentArgs hsaContributionAccountFormFragmentArgs = (HsaContributionAccountFormFragmentArgs) obj;
        if (!Intrinsics.areEqual((Object) this.account, (Object) hsaContributionAccountFormFragmentArgs.account)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.hsaCustodian, (Object) hsaContributionAccountFormFragmentArgs.hsaCustodian)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the fields as 31 * hash(account) + hash(hsaCustodian), with null counting as 0.
     * Example: an account hashing to 7 and a null custodian give 217.
     */
    @Override
    public int hashCode() {
        int i;
        HsaContributionAccount hsaContributionAccount = this.account;
        int i2 = 0;
        if (hsaContributionAccount == null) {
            i = 0;
        } else {
            i = hsaContributionAccount.hashCode();
        }
        int i3 = i * 31;
        Account account = this.hsaCustodian;
        if (account != null) {
            i2 = account.hashCode();
        }
        return i3 + i2;
    }

    @Override
    public String toString() {
        return "HsaContributionsAccountFormFragmentArgs(account=" + this.account + ", hsaCustodian=" + this.hsaCustodian + ")";
    }
}
