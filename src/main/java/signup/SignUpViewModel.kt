package signup

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.service.LoginService
import app.ui.LoadableRequest
import app.ui.TrackedFlag
import com.zenrador.fismobile.model.challenge.Answer
import com.zenrador.fismobile.model.signup.RegUserInfo
import com.zenrador.fismobile.model.signup.RegistrationSendCodeResponse
import com.zenrador.fismobile.model.signup.RegistrationValidationResponse
import service.PasswordService
import service.SignUpService

/**
 * The sign-up, shared by the screens of the sign-up graph: the form, the search for the employee,
 * the verification code, the credentials of the new user and the security answers.
 */
class SignUpViewModel(
    val signUpService: SignUpService,
    val passwordService: PasswordService,
    val loginService: LoginService
) : ViewModel() {

    @JvmField
    val credentials = CredentialsViewModel()

    /** How the employee was searched for; set from the search result of the first screen. */
    @JvmField
    var flowType: FlowType? = null

    @JvmField
    val verificationState = VerificationState(credentials.verificationCode)

    /** The answers of the questions screen, one per question. */
    val answers: List<ObservableField<Answer>> = List(QUESTION_COUNT) { ObservableField<Answer>() }

    val employeeSearch = TrackedFlag<ParametrizedSearchEmployeeResponse>()

    val sendCodeRequest = TrackedFlag<RegistrationSendCodeResponse>()

    @JvmField
    val resendAction = TrackedFlag<RegistrationSendCodeResponse>()

    val onValidationResponse = TrackedFlag<RegistrationValidationResponse>()

    val signUpRequest = TrackedFlag<Unit>()

    val userInfoRequest = LoadableRequest<RegUserInfo>()

    /** The answers of a new user saved; the sign-up is complete. */
    val submitted = TrackedFlag<Unit>()

    /** The answers of an existing user saved; the login goes on. */
    val continueRequested = TrackedFlag<Unit>()

    /** The requests above under the names the Java listeners launch them by. */
    @JvmField
    val submitAction = employeeSearch

    @JvmField
    val launcher = sendCodeRequest

    /** The verification state under the names the verification screens use. */
    val state get() = verificationState

    val verificationViewModel get() = verificationState

    /** The last code sent, which the check of the typed code refers to. */
    private var sentCode: RegistrationSendCodeResponse? = null

    private val employerId get() = credentials.newPassword.peekValue().orEmpty()

    private val employeeId get() = credentials.securityAnswer.peekValue().orEmpty()

    private val username get() = credentials.userIdField.peekValue().orEmpty().trim()

    fun searchEmployee() {
        employeeSearch.launch(viewModelScope, SignUpSubmitAction(this, null))
    }

    /** Sends a verification code to the contact picked on the verification screen. */
    fun sendCode() {
        sendCodeRequest.launch(viewModelScope, SignUpRefreshCoroutine(this, null))
    }

    /** Checks the code the user typed against the last code sent. */
    fun onContinue() {
        onValidationResponse.launch(viewModelScope) {
            signUpService.validateCode(sentCode, verificationState.codeViewModel.codeInput.get().orEmpty())
        }
    }

    /** The details of the user signing up, new or completing the sign-up at sign-in. */
    fun loadUserInfo(): suspend () -> RegUserInfo = { signUpService.userInfo(username) }

    /**
     * The first screen's search: by name and ZIP code, or with the card number as well, which
     * makes the flow [FlowType.MODIFIED].
     */
    internal suspend fun findEmployee(): ParametrizedSearchEmployeeResponse {
        val identifier = credentials.emailValidated.peekValue()
        val response = signUpService.searchEmployee(
            credentials.password.peekValue().orEmpty().trim(),
            credentials.confirmPassword.peekValue().orEmpty().trim(),
            credentials.userIdRequired.peekValue().orEmpty(),
            identifier,
            "",
            ""
        )
        return ParametrizedSearchEmployeeResponse(
            response,
            if (identifier.isNullOrBlank()) FlowType.PRIMARY else FlowType.MODIFIED
        )
    }

    /** E-mail goes to the address in phoneField, SMS to the number picked into message. */
    internal suspend fun sendVerificationCode(): RegistrationSendCodeResponse {
        val form = verificationState.codeViewModel
        val byEmail = form.selectedMethod == DeliveryMethod2.EMAIL
        val destination = if (byEmail) form.phoneField.get() else form.message.get()
        return signUpService.sendCode(employerId, employeeId, if (byEmail) "EMAIL" else "SMS", destination.orEmpty())
            .also { sentCode = it }
    }

    /** Creates the user and starts a session for it, which the questions are loaded with. */
    internal suspend fun createUser() {
        passwordService.createUser(
            employerId,
            employeeId,
            username,
            credentials.passwordField.peekValue().orEmpty(),
            credentials.emailAddress.peekValue().orEmpty().trim()
        )
        loginService.performHandshake(username)
    }

    internal suspend fun saveAnswers() {
        signUpService.saveAnswers(username, answers.mapNotNull { it.get() })
    }

    /**
     * The delivery of the verification code: the contact picked and the code typed.
     */
    class VerificationState(@JvmField val codeViewModel: VerificationCodeViewModel) {

        val verificationModel get() = codeViewModel

        /** Forgets the picked contact and the typed code, for a new search. */
        fun reset() {
            codeViewModel.codeError.set(0)
            codeViewModel.message.set(null)
            codeViewModel.codeInput.set(null)
            codeViewModel.selectedMethod = DeliveryMethod2.NONE
        }

        fun clear() = reset()
    }

    companion object {
        const val QUESTION_COUNT = 4
    }
}
