package app.challenge.login

import com.zenrador.fismobile.api.user.ApiUsernameRecoveryRequest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Sends the user names registered under [email] to that address; the completion the caller passes
 * is not used.
 */
class ForgotUsernameAction(
    private val viewModel: LoginViewModel,
    private val email: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val service = viewModel.loginService
        service.userService.sendUsername(ApiUsernameRecoveryRequest(email, service.parametersProvider.tpaId))
    }
}
