/*
 * Observable value holding whether the current-or-future option is selected, plus an optional
 * account, with value equality over both fields.
 */
package app.accounts.viewmodel;

import com.zenrador.fismobile.model.account.Account;

import androidx.databinding.BaseObservable;
import kotlin.jvm.internal.Intrinsics;

public final class HsaAdvanceState extends BaseObservable {
    public Account account;
    public boolean currentFutureSelected;

    public HsaAdvanceState() {
        this(false, null, 3);
    }

    /**
     * Bit 1 of i forces currentFutureSelected to true whatever was passed. For example, i = 3
     * gives true and a null account, which is what the no-argument constructor produces.
     */
    public HsaAdvanceState(boolean currentFutureSelected, Account account, int i) {
        currentFutureSelected = (i & 1) != 0 ? true : currentFutureSelected;

        this.currentFutureSelected = currentFutureSelected;
        // Bit 2 set defaults account to null.
        this.account = (i & 2) != 0 ? null : account;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HsaAdvanceState)) {
            return false;
        }
        HsaAdvanceState state = (HsaAdvanceState) other;
        if (currentFutureSelected != state.currentFutureSelected) {
            return false;
        }
        if (!Intrinsics.areEqual(this.account, state.account)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int selected = this.currentFutureSelected ? 1 : 0;
        // The ternary leaves selected unchanged, so this is 31 when selected and 0 otherwise; a
        // selected state with no account hashes to 31.
        int result = (selected != 0 ? 1 : selected) * 31;
        Account current = this.account;
        return result + (current == null ? 0 : current.hashCode());
    }

    @Override
    public String toString() {
        return "HsaAdvanceState(_currentFutureSelected=" + currentFutureSelected
                + ", _account=" + account + ")";
    }
}
