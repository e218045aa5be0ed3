package app.challenge.login

import app.ui.JsonSerializers
import app.ui.support.ViewHelpers
import com.zenrador.fismobile.api.user.ApiChangePasswordRequest
import com.zenrador.fismobile.model.challenge.buildQuestionAnswerPair
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import retrofit2.await

/**
 * Submits the new password together with the answered challenge questions.
 */
internal suspend fun LoginViewModel.changePassword() {
    val service = loginService
    val trimmedUserName = JsonSerializers.trimmedValue(username)
    // An unset new password is sent as an empty string instead of failing here.
    val newPasswordValue = newPassword.get() ?: ""
    val answers = challengeAnswers
    val userService = service.userService
    val token = service.authenticationProvider.token()
    val response = userService.restorePassword(
        token,
        ApiChangePasswordRequest(
            trimmedUserName,
            newPasswordValue,
            answers.map {
                // Answers are sent in the same order as challengeAnswers.
                buildQuestionAnswerPair(it)
            },
        ),
    ).await()

    ViewHelpers.requireNonNullReceiver(this, response.toString())
}

/**
 * The block that changes the password after the challenge; the completion the Java callers pass
 * is not used.
 */
class ChangePasswordCoroutine(
    private val viewModel: LoginViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.changePassword()
}

/**
 * The block that signs in again with the changed password, after a new handshake.
 */
class AuthSubmitCoroutine(
    private val viewModel: LoginViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val username = JsonSerializers.trimmedValue(viewModel.username)
        viewModel.loginService.performHandshake(username)
        viewModel.loginService.completeLogin(username, viewModel.password.get() ?: "")
    }
}
