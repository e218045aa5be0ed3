/*
 * Loads the full account list of the user that the view model's service requires.
 */
package app.profile.viewmodel

import com.zenrador.fismobile.model.account.Account
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the signed-in participant's accounts.
 */
class LoadParticipantAccountsBlock(
    private val viewModel: ParticipantAccountsViewModel
) : suspend (CoroutineScope) -> List<@JvmSuppressWildcards Account> {
    /**
     * The scope argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope): List<Account> =
        viewModel.accountsRepository.loadAccountsFull(viewModel.service.requireUserInfo())
}
