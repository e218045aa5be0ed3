/*
 * Prefills a single withdrawal form from a profile user whenever a user is assigned, leaving later
 * edits to the form itself.
 */
package withdrawal

import androidx.lifecycle.ViewModel
import com.zenrador.fismobile.model.profile.AccountType
import com.zenrador.fismobile.model.profile.ProfileUser
import withdrawal.account.WithdrawalAccountForm

/**
 * The bill-pay withdrawal account being edited. Setting [user] fills the form with the user's
 * bank account.
 */
class WithdrawalViewModel : ViewModel() {

    val withdrawalAccountForm = WithdrawalAccountForm()

    var user: ProfileUser? = null
        set(value) {
            field = value
            // Assigning null stores null but leaves the form's current values in place.
            value?.let {
                withdrawalAccountForm.holderName.value.set(it.bankName)
                withdrawalAccountForm.accountNumber.value.set(it.bankAccountNumber)
                // Each confirmation field gets the same number as its original, so the pairs start
                // out equal.
                withdrawalAccountForm.accountNumberConfirmation.value.set(it.bankAccountNumber)
                withdrawalAccountForm.routingNumber.value.set(it.bankRoutingNumber)
                withdrawalAccountForm.routingNumberConfirmation.value.set(it.bankRoutingNumber)
                // NONE becomes CHECKING, so a user without a saved type gets checking preselected.
                withdrawalAccountForm.accountType.set(
                    if (it.bankAccountType == AccountType.NONE) AccountType.CHECKING else it.bankAccountType
                )
            }
        }
}
