package signup

import com.zenrador.fismobile.model.challenge.Question
import com.zenrador.fismobile.model.signup.EmployersModel
import com.zenrador.fismobile.model.signup.RegistrationSendCodeResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The blocks the sign-up view models launch, as the Java listeners build them; the completion
// they pass is not used.

/** The employee search of the first sign-up screen. */
class SignUpSubmitAction(
    private val viewModel: SignUpViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> ParametrizedSearchEmployeeResponse {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.findEmployee()
}

/** Sends the verification code. */
class SignUpRefreshCoroutine(
    private val viewModel: SignUpViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> RegistrationSendCodeResponse {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.sendVerificationCode()
}

/** Sends the verification code again. */
class SignUpResendAction(
    private val viewModel: SignUpViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> RegistrationSendCodeResponse {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.sendVerificationCode()
}

/** The security questions a new user picks from. */
class LoadQuestionsTask(
    private val viewModel: ChallengeViewModel,
    completion: Continuation<*>?
) : suspend () -> List<@JvmSuppressWildcards Question> {
    override suspend fun invoke() =
        viewModel.challengeService.masterQuestion(viewModel.loginService.authenticationProvider.token())
}

/** The employers of the app's TPA. */
class ConnectionErrorInfo(
    private val viewModel: RegistrationViewModel,
    completion: Continuation<*>?
) : suspend () -> EmployersModel {
    override suspend fun invoke() = viewModel.registrationService.employers()
}
