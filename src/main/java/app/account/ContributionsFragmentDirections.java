package app.account;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.bpc.fismobile.R;
import com.zenrador.fismobile.model.account.Account;

import java.io.Serializable;

/**
 * Navigation directions from the contributions tab: the next contribution opens the make
 * contribution graph for the account, and "link bank" opens the funding account form for the account as custodian.
 */
public final class ContributionsFragmentDirections {

    private ContributionsFragmentDirections() {
    }

    public static NavDirections upcomingContribution(Account account) {
        return new Action(R.id.upcoming_contribution, put(new Bundle(), "account", account));
    }

    public static NavDirections paySources(AccountMoneyMovementWrapper wrapper) {
        return new Action(R.id.pay_sources, put(new Bundle(), "hsaCustodian", wrapper.getAccount()));
    }

    // Parcelable is tried before Serializable; a type that is neither throws at navigation time.
    private static Bundle put(Bundle bundle, String key, Object value) {
        if (value == null || value instanceof Parcelable) {
            bundle.putParcelable(key, (Parcelable) value);
        } else if (value instanceof Serializable) {
            bundle.putSerializable(key, (Serializable) value);
        } else {
            throw new UnsupportedOperationException(value.getClass().getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return bundle;
    }

    private static final class Action implements NavDirections {
        private final int actionId;
        private final Bundle arguments;

        Action(int actionId, Bundle arguments) {
            this.actionId = actionId;
            this.arguments = arguments;
        }

        @Override
        public int getActionId() {
            return actionId;
        }

        @Override
        public Bundle getArguments() {
            return arguments;
        }
    }
}
