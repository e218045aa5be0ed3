/*
 * Derived flag that is true only when the selection view model holds more than one account and is
 * not loading. It is recomputed on each get, and the dependencies passed to the superclass trigger
 * its change notices.
 */
package app.profile.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

import com.zenrador.fismobile.model.account.Account;

import java.util.List;

public final class MultipleAccountsObservable extends ObservableBoolean {
    @Override
    public boolean get() {
        List<Account> l = selectionModel.accounts.get();
        // A null list counts as zero accounts.
        return ((l == null) ? 0 : l.size()) > 1 && !selectionModel.loading.get();
    }

    @NonNull
    public final AccountSelectionViewModel selectionModel;

    public MultipleAccountsObservable(@NonNull AccountSelectionViewModel selectionModel,
                                      @NonNull Observable[] dependencies) {
        super(dependencies);
        this.selectionModel = selectionModel;
    }
}
