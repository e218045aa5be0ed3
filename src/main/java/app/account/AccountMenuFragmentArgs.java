/*
 * Carries the account and the action to open, as navigation arguments for the account menu screen.
 * fromBundle rebuilds them from a Bundle and throws IllegalArgumentException when either key is
 * missing or holds null. toBundle writes them back under the same "account" and "action" keys, so
 * the two methods must agree on key names. equals, hashCode and toString give value semantics over
 * the two fields.
 */
package app.account;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;



import com.zenrador.fismobile.fragment.account.AccountAction;
import com.zenrador.fismobile.model.account.Account;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class AccountMenuFragmentArgs implements NavArgs {
    public final Account account;
    public final AccountAction action;

    public AccountMenuFragmentArgs(Account account, AccountAction accAction) {
        // Only action is checked for null here; account may be stored as null.
        Intrinsics.checkNotNullParameter(accAction, "action");
        this.account = account;
        this.action = accAction;
    }

    /**
     * Checks run in a fixed order: account presence, account type, account non-null, then action
     * presence, type and non-null. The first failure throws, so a bundle missing both keys reports
     * only account.
     */
    public static final AccountMenuFragmentArgs fromBundle(Bundle bundle) {
        Account account;
        AccountAction action;
        // hasArgument also sets the bundle's class loader before the lookup, so bundle.get can
        // load the Account class.
        if (!BundleUtils.hasArgument(bundle, "bundle", AccountMenuFragmentArgs.class, "account")) {
            throw new IllegalArgumentException("Required argument \"account\" is missing and does not have an android:defaultValue");
        }
        if (Parcelable.class.isAssignableFrom(Account.class) || Serializable.class.isAssignableFrom(Account.class)) {
            account = (Account) bundle.get("account");
            if (account == null) {
                throw new IllegalArgumentException("Argument \"account\" is marked as non-null but was passed a null value.");
            } else if (bundle.containsKey("action")) {
                if (!Parcelable.class.isAssignableFrom(AccountAction.class) && !Serializable.class.isAssignableFrom(AccountAction.class)) {
                    throw new UnsupportedOperationException(AccountAction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                action = (AccountAction) bundle.get("action");
                if (action == null) {
                    throw new IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value.");
                } else {
                    AccountMenuFragmentArgs accountMenuFragmentArgs = new AccountMenuFragmentArgs(account, action);
                    return accountMenuFragmentArgs;
                }
            } else {
                throw new IllegalArgumentException("Required argument \"action\" is missing and does not have an android:defaultValue");
            }
        } else {
            throw new UnsupportedOperationException(Account.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Parcelable is preferred when a type implements both interfaces, and action below follows
        // the same order. A type implementing neither throws UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(Account.class)) {
            bundle.putParcelable("account", (Parcelable) (Object) account);
        } else if (Serializable.class.isAssignableFrom(Account.class)) {
            bundle.putSerializable("account", (Serializable) (Object) account);
        } else {
            throw new UnsupportedOperationException(Account.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }

        if (Parcelable.class.isAssignableFrom(AccountAction.class)) {
            bundle.putParcelable("action", (Parcelable) (Object) action);
        } else if (Serializable.class.isAssignableFrom(AccountAction.class)) {
            bundle.putSerializable("action", (Serializable) action);
        } else {
            throw new UnsupportedOperationException(AccountAction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return bundle;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountMenuFragmentArgs)) {
            return false;
        }
        AccountMenuFragmentArgs accountMenuFragmentArgs = (AccountMenuFragmentArgs) obj;
        if(!Intrinsics.areEqual(account, accountMenuFragmentArgs.account)) {
          return false;
        }
        // action is compared by reference with ==, while account uses null-safe equality.
        if(action == accountMenuFragmentArgs.action) {
          return true;
        }
        return false;
    }

    public final int hashCode() {
        // Example: an account hash of 10 and an action hash of 3 give 10 * 31 + 3 = 313.
        return action.hashCode() + ((account.hashCode()) * 31);
    }

    public final String toString() {
        StringBuilder s = new StringBuilder("AccountMenuFragmentArgs(account=");
        s.append(account);
        s.append(", action=");
        s.append(action);
        s.append(')');
        return s.toString();
    }
}
