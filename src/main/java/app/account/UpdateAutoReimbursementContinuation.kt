/*
 * Saves an account's auto-reimbursement type through the repository, then reloads the full account
 * list and passes the entry with the same flexKey to setAccount; nothing is set when none matches.
 */
package app.account

import com.zenrador.fismobile.model.account.Account
import com.zenrador.fismobile.model.account.AutoReimbursementType
import com.zenrador.fismobile.model.user.UserInfo

/**
 * Suspend extension on [AccountPreferencesViewModel] that updates the auto-reimbursement setting
 * and reloads the account by flexKey.
 */
suspend fun AccountViewModel.updateAutoReimbursementAndReload(
    user: UserInfo,
    account: Account,
    reimbursementType: AutoReimbursementType
) {
    accountsRepository.updateAutoReimbursement(user, account, reimbursementType)
    // The list is loaded only after the update call returns, since both are sequential suspend
    // calls.
    val updatedAccount = accountsRepository.loadAccountsFull(user).find { it.flexKey == account.flexKey }
    updatedAccount?.let { setAccount(it) }
}

suspend fun AccountViewModel.updateAutoReimbursement(account: Account, reimbursementType: AutoReimbursementType) =
    updateAutoReimbursementAndReload(service.requireUserInfo(), account, reimbursementType)
