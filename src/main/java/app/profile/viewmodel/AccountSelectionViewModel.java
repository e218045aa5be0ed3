package app.profile.viewmodel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.ui.FieldValidationState;
import app.ui.ValidationRules;

import com.zenrador.fismobile.model.account.Account;
import com.zenrador.fismobile.model.profile.ProfileUser;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import withdrawal.account.WithdrawalAccountForm;

import java.util.List;

/**
 * Holds the accounts to choose from and the one that is selected.
 */
public final class AccountSelectionViewModel extends WithdrawalAccountForm {
    /**
     * Starts as an empty list, so canSwitch is false until accounts arrive. The unchecked cast is
     * harmless because the list holds no elements.
     */
    @NonNull
    public final ObservableField<List<Account>> accounts =
        new ObservableField<>((List<Account>) (List<?>) EmptyList.INSTANCE);

    /**
     * Used to refer to the currently selected account.
     */
    @NonNull
    public final ObservableField<Account> selectedAccount = new ObservableField<>();

    @NonNull
    public final ObservableBoolean loading = new ObservableBoolean(false);
    /**
     * Indicates that we should be able to switch to a different account.
     */
    @NonNull
    public final ObservableBoolean canSwitch = new MultipleAccountsObservable(this, new Observable[]{accounts, loading});

    @NonNull
    public final ObservableBoolean enabled = new ObservableBoolean(true);

    @Nullable
    public ProfileUser profileUser;

    @NonNull
    public final FieldValidationState<String> accountNumber2
        = ValidationRules.notBlankField();

    // the marker only tells this constructor apart; it is not used
    public AccountSelectionViewModel(DefaultConstructorMarker marker) {
    }
}
