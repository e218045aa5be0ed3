package app.account

import com.zenrador.fismobile.model.account.Account
import com.zenrador.fismobile.model.user.UserInfo

/**
 * Suspend extension on [AccountPreferencesViewModel] that loads the account list of [user] and finds
 * the account matching the given [account]'s flexKey.
 */
suspend fun AccountViewModel.findAccount(user: UserInfo, account: Account): Account? {
    // Fetches the full account list on every call; returns null when no account has the same
    // flexKey.
    return accountsRepository.loadAccountsFull(user).find { it.flexKey == account.flexKey }
}

/**
 * The signed-in user's current copy of [account], or [account] itself when the list no longer has it.
 */
suspend fun AccountViewModel.loadAccount(account: Account): Account =
    findAccount(service.requireUserInfo(), account) ?: account
