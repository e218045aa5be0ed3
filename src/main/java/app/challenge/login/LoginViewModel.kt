package app.challenge.login

import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.service.LoginService
import app.ui.CredentialStore
import com.zenrador.fismobile.fragment.login.MainState
import com.zenrador.fismobile.model.InternalCredentials
import com.zenrador.fismobile.model.user.AnalyzeRequestType
import app.ui.JsonSerializers
import app.ui.TrackedFlag
import com.bpc.fismobile.R
import com.zenrador.fismobile.SmartHsaApplication
import com.zenrador.fismobile.model.challenge.QuestionAnswerPair
import com.zenrador.fismobile.model.user.AnalyzeRequestStatus
import com.zenrador.fismobile.model.user.AnalyzeResponse

/**
 * [ViewModel] for the login flow: credential login, login analysis, biometric availability
 * and the new-password form with its validation state.
 *
 * @property loginService The [LoginService] for remote login operations.
 */
class LoginViewModel(
    val loginService: LoginService,
) : ViewModel() {

    /** Result of a credential login. */
    val loginRequest = TrackedFlag<Unit>()

    /** Result of analyzing the entered credentials. */
    val analyzeRequest = TrackedFlag<LoginService.AnalyzeCustomResponse>()

    @JvmField val changePasswordRequest = TrackedFlag<Unit>()

    val analyzeResponse = TrackedFlag<AnalyzeResponse>()

    val twoFactorRequest = TrackedFlag<Unit>()

    /** The login with the changed password that follows a password change. */
    @JvmField val loginTrigger = TrackedFlag<Unit>()

    /** The request that sends a forgotten user name to the user's e-mail address. */
    val navigateEvent = TrackedFlag<Unit>()

    /** Whether the user name is remembered on this device after the login. */
    val rememberUser = ObservableBoolean(true)

    /** Set by the challenge screen's forgot-password dialog before it returns to the first screen. */
    val state = ObservableField<MainState>()

    /** Entered user name; a change clears [errorMessage] and refreshes [isKnownUser]. */
    @JvmField val username: ObservableField<String> = object : ObservableField<String>() {
        // errorMessage is cleared on every set, even when the value is unchanged. get() still
        // returns the previous value here, before super.set, so isKnownUser is only refreshed when
        // the value really changes.
        override fun set(value: String?) {
            errorMessage.set("")
            if (get() != value) {
                // The name is trimmed before lookup; a null name is looked up as an empty string.
                isKnownUser.set(CredentialStore.getUsernames().contains(value?.trim() ?: ""))
            }
            super.set(value)
        }
    }

    /** Entered password; a change clears [errorMessage]. */
    @JvmField val password: ObservableField<String> = object : ObservableField<String>("") {
        override fun set(value: String?) {
            errorMessage.set("")
            super.set(value)
        }
    }

    val errorMessage = ObservableField<CharSequence>()

    /** True when both user name and password are filled in. */
    val loginEnabled: ObservableBoolean = object : ObservableBoolean(username, password) {
        // Whitespace counts as filled in; only a null or empty field disables login.
        override fun get(): Boolean =
            !username.get().isNullOrEmpty() && !password.get().isNullOrEmpty()
    }

    var biometricAvailable: Boolean = false

    /** Visible only when the entered user has biometric login enabled and it is available. */
    val biometricButtonVisibility: ObservableInt = object : ObservableInt(username) {
        // Only userName is a dependency, so a change to biometricAvailable or to the stored
        // settings notifies no binding until userName changes.
        override fun get(): Int {
            val settings = CredentialStore.getUserSettings(JsonSerializers.trimmedValue(username))
            val visible = settings != null && settings.useBiometric && biometricAvailable
            return if (visible) View.VISIBLE else View.GONE
        }
    }

    @JvmField val newPassword = ObservableField<String>()

    /** Whether the password rules are colored by their state instead of gray. */
    val showPasswordValidation = ObservableBoolean(false)

    val confirmPassword = ObservableField<String>()

    /**
     * Sent by changePassword together with the new password.
     */
    var challengeAnswers: List<QuestionAnswerPair> = emptyList()

    /** True when the entered user name belongs to a known user. */
    val isKnownUser = ObservableBoolean(false)

    @JvmField var loginFlow: LoginFlow? = LoginFlow.CREDENTIALS_LOGIN

    var verificationType: ChallengeType = ChallengeType.CHALLENGE

    var challengeAttempts: Int = 0

    /** Validation of [newPassword] against the password rules. */
    val passwordValidation: ObservableField<PasswordValidationResult> =
        object : ObservableField<PasswordValidationResult>(newPassword) {
            override fun get(): PasswordValidationResult {
                val value = newPassword.get() ?: ""
                // Length 8 to 16 inclusive, counted in UTF-16 chars.
                val charactersValid = value.length in 8..16
                var uppercaseValid = false
                var lowercaseValid = false
                var numberValid = false
                var specialValid = false
                for (char in value) {
                    // The isLetter check keeps digits and symbols out of the case classes.
                    if (char.isLetter() && char.isUpperCase()) {
                        uppercaseValid = true
                    }
                    if (char.isLetter() && char.isLowerCase()) {
                        lowercaseValid = true
                    }
                    if (char.isDigit()) {
                        numberValid = true
                    }
                    // Anything that is neither letter nor digit counts as special, spaces
                    // included.
                    if (!char.isLetterOrDigit()) {
                        specialValid = true
                    }
                }
                // At least three of the four character classes are required.
                val passwordValid = charactersValid &&
                    listOf(uppercaseValid, lowercaseValid, numberValid, specialValid).count { it } >= 3
                // Example: "Abcdefg1" is 8 long and has upper, lower and number, so it is valid
                // without a special character; "abcdefg1" has two classes and is not.
                return PasswordValidationResult(
                    charactersValid,
                    uppercaseValid,
                    lowercaseValid,
                    numberValid,
                    specialValid,
                    passwordValid,
                )
            }
        }

    /**
     * Length is mandatory, so this color has no blue state. Only passwordValidation is a
     * dependency; toggling showPasswordValidation does not by itself notify this binding.
     */
    val charactersColor: ObservableInt = object : ObservableInt(passwordValidation) {
        override fun get(): Int {
            val application = SmartHsaApplication.instance()
            val color = when {
                !showPasswordValidation.get() -> R.color.label_gray
                passwordValidation.get()?.charactersValid == true -> R.color.correct_green
                else -> R.color.error_red
            }
            return ContextCompat.getColor(application, color)
        }
    }

    val uppercaseColor: ObservableInt = object : ObservableInt(passwordValidation) {
        override fun get(): Int {
            val application = SmartHsaApplication.instance()
            val color = when {
                !showPasswordValidation.get() -> R.color.label_gray
                passwordValidation.get()?.uppercaseValid == true -> R.color.correct_green
                // Blue marks a class that is absent but not needed, because the password already
                // meets three of the four classes.
                passwordValidation.get()?.passwordValid == true -> R.color.blue
                else -> R.color.error_red
            }
            return ContextCompat.getColor(application, color)
        }
    }

    val lowercaseColor: ObservableInt = object : ObservableInt(passwordValidation) {
        override fun get(): Int {
            val application = SmartHsaApplication.instance()
            val color = when {
                !showPasswordValidation.get() -> R.color.label_gray
                passwordValidation.get()?.lowercaseValid == true -> R.color.correct_green
                passwordValidation.get()?.passwordValid == true -> R.color.blue
                else -> R.color.error_red
            }
            return ContextCompat.getColor(application, color)
        }
    }

    val numberColor: ObservableInt = object : ObservableInt(passwordValidation) {
        override fun get(): Int {
            val application = SmartHsaApplication.instance()
            val color = when {
                !showPasswordValidation.get() -> R.color.label_gray
                passwordValidation.get()?.numberValid == true -> R.color.correct_green
                passwordValidation.get()?.passwordValid == true -> R.color.blue
                else -> R.color.error_red
            }
            return ContextCompat.getColor(application, color)
        }
    }

    val specialColor: ObservableInt = object : ObservableInt(passwordValidation) {
        override fun get(): Int {
            val application = SmartHsaApplication.instance()
            val color = when {
                !showPasswordValidation.get() -> R.color.label_gray
                passwordValidation.get()?.specialValid == true -> R.color.correct_green
                passwordValidation.get()?.passwordValid == true -> R.color.blue
                else -> R.color.error_red
            }
            return ContextCompat.getColor(application, color)
        }
    }

    /** 0 while there is nothing to compare, 1 when the confirmation matches, 2 when it does not. */
    val passwordMatchState: ObservableInt = object : ObservableInt(newPassword, confirmPassword) {
        override fun get(): Int {
            var state = 0
            // Nothing is compared until the new password is valid and a confirmation is entered,
            // so the state stays 0 before that.
            if (passwordValidation.get()?.passwordValid == true && !confirmPassword.get().isNullOrEmpty()) {
                state = if (newPassword.get() == confirmPassword.get()) 1 else 2
            }
            return state
        }
    }

    /**
     * Resets the session state kept by the login service.
     */
    fun clearSession() {
        val provider = loginService.authenticationProvider
        provider.pendingLogin = null
        provider.pendingChallenge = null
        provider.sessionFlag.set(true)
        provider.tokenFlag.set(true)
    }

    /**
     * Analyzes the entered credentials and logs in right away when the analysis asks
     * for the password to be shown.
     */
    fun analyze() {
        // The login runs inside the same tracked launch, so analyzeRequest completes only after
        // it; the analysis result is what gets delivered, and the login's return is not used.
        analyzeRequest.launch(viewModelScope) {
            // The user name is trimmed but the password is sent as entered; a null password
            // becomes empty.
            val result = loginService.analyzeLogin(JsonSerializers.trimmedValue(username), password.get() ?: "")
            if (listOf(AnalyzeRequestStatus.SHOW_PASSWORD, AnalyzeRequestStatus.SHOW_FAKE_PASSWORD)
                    .contains(result.analyzeResponse.analyzeRequestStatus)
            ) {
                loginService.completeLogin(JsonSerializers.trimmedValue(username), password.get() ?: "")
            }
            result
        }
    }

    /**
     * Logs in with the entered user name and password.
     */
    fun login() {
        loginRequest.launch(viewModelScope) {
            // The password is sent untrimmed; only the user name is trimmed.
            loginService.completeLogin(JsonSerializers.trimmedValue(username), password.get() ?: "")
        }
    }

    /**
     * Checks that the entered user exists before the password recovery questions are loaded; the
     * answer arrives in [analyzeResponse].
     */
    fun analyzeUser() {
        analyzeResponse.launch(viewModelScope) {
            val name = JsonSerializers.trimmedValue(username)
            loginService.performHandshake(name)
            loginService.analyze(name, AnalyzeRequestType.LOGIN)
        }
    }

    fun setChallengeType(type: ChallengeType) {
        verificationType = type
    }

    /**
     * Stores the entered credentials for this user, with biometric login turned on or off.
     */
    fun setFeatureEnabled(enabled: Boolean) {
        CredentialStore.saveCredentials(
            SmartHsaApplication.instance(),
            JsonSerializers.trimmedValue(username),
            InternalCredentials(password.get() ?: ""),
            enabled
        )
    }

    /**
     * Clears what was entered for the previous login before another flow starts.
     */
    fun reset() {
        clearSession()
        password.set("")
        newPassword.set(null)
        confirmPassword.set(null)
        challengeAnswers = emptyList()
        errorMessage.set("")
    }

    data class PasswordValidationResult(
        val charactersValid: Boolean,
        val uppercaseValid: Boolean,
        val lowercaseValid: Boolean,
        val numberValid: Boolean,
        val specialValid: Boolean,
        val passwordValid: Boolean,
    )

    enum class LoginFlow {
        CREDENTIALS_LOGIN,
        BIOMETRIC_LOGIN,
        PASSWORD_RECOVERY,
        RESET_QUESTIONS_RESET_PASSWORD,
    }

    enum class ChallengeType {
        CHALLENGE,
        TWO_FA,
    }
}
