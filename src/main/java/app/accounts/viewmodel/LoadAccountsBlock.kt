package app.accounts.viewmodel

import com.zenrador.fismobile.model.account.Account
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Loads the signed-in user's accounts of the loader's tab and sets the loader's flags from them:
 * loadFailed for an HSA, filterChanged for an FSA, expanded when investments are available,
 * refreshing (master account) when an account takes manual claims, sorted (satellite account) when
 * an HSA or VEBA takes them, sort (payments can be scheduled) for an HSA or VEBA, and loadingFirst
 * (primary account) for an account of the current plan year.
 */
class LoadAccountsBlock(private val loader: AccountListLoader) : suspend (CoroutineScope) -> List<@JvmSuppressWildcards Account> {
    constructor(loader: AccountListLoader, completion: Continuation<*>?) : this(loader)

    override suspend fun invoke(scope: CoroutineScope): List<Account> {
        val userInfo = loader.service.requireUserInfo()
        val accounts = loader.accountsRepository.loadAccountsFull(userInfo, loader.filterType)
        loader.loadFailed = accounts.any { it.isHSA }
        loader.filterChanged = accounts.any { it.isFSA }
        loader.expanded = accounts.any { it.isInvestmentAvailable }
        loader.refreshing = accounts.any { it.allowManualClaims }
        loader.sorted = accounts.any { (it.isHSA || it.isVEBA) && it.allowManualClaims }
        loader.sort = accounts.any { it.isHSA || it.isVEBA }
        loader.loadingFirst = accounts.any { it.isCurrent }
        return accounts
    }
}
