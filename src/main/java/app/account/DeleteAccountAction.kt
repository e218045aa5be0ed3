package app.account

import app.settings.DeleteAccountContinuation
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import viewmodel.BiometricViewModel

/**
 * Deletes the online account of the signed-in user; the completion the caller passes is not used.
 */
class DeleteAccountAction(
    private val viewModel: BiometricViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        DeleteAccountContinuation(viewModel).deleteAccount(viewModel.parametersProvider.requireUserInfo())
    }
}
