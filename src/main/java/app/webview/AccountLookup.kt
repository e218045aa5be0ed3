package app.webview

import com.zenrador.fismobile.model.account.Account

/** The signed-in user's account with the given key, or null when there is none. */
suspend fun AccountsViewModel.getAccount(accountId: Long): Account? =
    accountsRepository.loadAccountsLight(service.requireUserInfo()).firstOrNull { it.flexKey == accountId }
