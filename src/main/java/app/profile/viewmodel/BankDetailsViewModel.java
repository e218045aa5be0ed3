/*
 * Prefills a withdrawal account form from the profile's bank name, account number, routing number
 * and account type, and exposes the form through getForm.
 */
package app.profile.viewmodel;

import androidx.lifecycle.ViewModel;

import com.zenrador.fismobile.model.profile.AccountType;
import com.zenrador.fismobile.model.profile.ProfileUser;

import kotlin.jvm.internal.Intrinsics;
import withdrawal.account.WithdrawalAccountForm;

public final class BankDetailsViewModel extends ViewModel {
    public final WithdrawalAccountForm bankDetails;

    public BankDetailsViewModel(ProfileUser user) {
        super();
        Intrinsics.checkNotNullParameter(user, "profile");
        WithdrawalAccountForm details = new WithdrawalAccountForm();
        details.getHolderName().value.set(user.getBankName());
        details.getAccountNumber().value.set(user.getBankAccountNumber());
        details.getRoutingNumber().value.set(user.getBankRoutingNumber());
        AccountType bankAccountType = user.getBankAccountType();
        AccountType tmpType;
        // A profile whose type is NONE is shown as CHECKING, so the form built here never starts
        // on NONE.
        if (bankAccountType == AccountType.NONE) {
            tmpType = AccountType.CHECKING;
        } else {
            tmpType = user.getBankAccountType();
        }
        details.getAccountType().set(tmpType);
        // The confirmation fields get the same values as the originals, so a prefilled form starts
        // with matching pairs.
        details.getAccountNumberConfirmation().value.set(user.getBankAccountNumber());
        details.getRoutingNumberConfirmation().value.set(user.getBankRoutingNumber());
        bankDetails=details;
    }

    public final WithdrawalAccountForm getForm() {
        return bankDetails;
    }
}
