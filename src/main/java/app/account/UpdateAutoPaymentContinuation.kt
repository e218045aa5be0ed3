/*
 * Saves an account's auto-payment type through the repository, then reloads the full account list
 * and passes the entry with the same flexKey to setAccount.
 */
package app.account

import com.zenrador.fismobile.model.account.Account
import com.zenrador.fismobile.model.account.AutoPaymentType
import com.zenrador.fismobile.model.user.UserInfo

/**
 * Suspend extension on [AccountPreferencesViewModel] that updates the auto-payment setting
 * and reloads the account by flexKey.
 */
suspend fun AccountViewModel.updateAutoPaymentAndReload(
    user: UserInfo,
    account: Account,
    paymentType: AutoPaymentType
) {
    accountsRepository.updateAutoPayment(user, account, paymentType)
    val updatedAccount = accountsRepository.loadAccountsFull(user).find { it.flexKey == account.flexKey }
    // When no reloaded account matches the flexKey, setAccount is skipped.
    updatedAccount?.let { setAccount(it) }
}

suspend fun AccountViewModel.updateAutoPayment(account: Account, paymentType: AutoPaymentType) =
    updateAutoPaymentAndReload(service.requireUserInfo(), account, paymentType)
