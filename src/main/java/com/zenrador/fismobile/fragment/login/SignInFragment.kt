/*
 * Runs the sign-in screen. It binds the shared login view model to the layout, wires every button
 * to a click listener, and starts a biometric prompt straight away when the prefilled user has
 * biometrics turned on. A credential login calls loginViewModel.analyze(), and the analyzeRequest
 * observer sends each returned status to a challenge screen, an MFA code request, a sign-up or
 * reset flow, the locked-account screen, or login success. Password recovery and MFA codes go
 * through the shared TwoFaViewModel, and its recoveryRequest and codeRequest observers choose
 * where to go next. Each entry point sets loginFlow before it starts its request.
 */
package com.zenrador.fismobile.fragment.login

import app.ui2.showErrorDialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import androidx.biometric.BiometricPrompt
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import analytics.events.AnalyticsEvents
import com.bpc.fismobile.R
import com.zenrador.fismobile.api.isUserLocked
import com.zenrador.fismobile.model.user.AnalyzeRequestStatus
import app.ui.support.logError
import app.ui.support.showDialogWithButtons
import databinding.FragmentSignInBinding as SignInFragmentBinding
import app.dialog.AlertDialogFragment
import app.challenge.login.LoginViewModel
import app.navigation.NavigationActions
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import login.SignInClickListener
import login.SignInToSignUpGraphAction
import app.profile.viewmodel.ContactPreference as PasswordChangeResponse
import app.profile.viewmodel.TwoFaViewModel
import app.ui.BiometricAuthCallback
import app.ui.CredentialStore
import app.ui.KeyStoreCrypto
import app.ui.navigateIfNotCurrent
import app.ui.navigateTo
import app.ui.navigateWithAction
import app.ui.nullIfBlank
import app.ui.requireBaseActivityFragment
import app.ui.requireLoginActivity
import app.ui.setupStatusBar
import app.ui.trimmedValue
import java.security.InvalidAlgorithmParameterException
import java.util.concurrent.Executors

class SignInFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no view hierarchy
     * while it has no view.
     */
    var binding: SignInFragmentBinding? = null
    /**
     * Both view models come from Koin's sharedViewModel, so they are scoped to the activity and
     * share their state with the other login fragments in it.
     */
    val loginViewModel: LoginViewModel by sharedViewModel()

    val authViewModel: TwoFaViewModel by sharedViewModel()

    /**
     * Receives BiometricPrompt callbacks off the main thread. It is shut down in onDestroy rather
     * than onDestroyView, so it outlives view recreation for as long as the fragment instance
     * lives.
     */
    private val biometricExecutor = Executors.newSingleThreadExecutor()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // launchWhenResumed holds the MFA restart until this fragment is resumed again, because
        // the result can arrive while another destination is still on screen. Passing true copies
        // the login session headers again before the code is resent.
        setFragmentResultListener("MFA") { _, result ->
            val restartMfa = result.getBoolean("restartMfaFlow", false)
            lifecycleScope.launchWhenResumed {
                if (restartMfa) requestMfaCode(true, null)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        val binding = DataBindingUtil.inflate<SignInFragmentBinding>(
            inflater, R.layout.fragment_sign_in, container, false
        ).apply {
            viewModel = loginViewModel
        }
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().window.setupStatusBar()

        // A local copy lets the mutable property be smart-cast to non-null for the wiring below.
        val binding = binding
        if (binding != null) {
            loginViewModel.apply {
                // Each time the view is created, the challenge attempt count starts again from
                // zero.
                challengeAttempts = 0
                biometricAvailable = isBiometricLoginAvailable(requireLoginActivity())

                // Keeps a username already in the shared view model, for example when returning
                // from another screen. Otherwise it takes the first saved id, and otherwise an
                // empty string, so the field is non-null from here on.
                username.set(
                    username.get() ?: CredentialStore.getSavedUsernames().mIdList.firstOrNull() ?: ""
                )

                // The saved-users button gets a click handler only when at least one username is
                // stored.
                if (CredentialStore.getUsernames().isNotEmpty()) {
                    binding.savedUsersButton.setOnClickListener(SignInClickListener(this@SignInFragment, 0))
                }

                if (username.get().isNullOrEmpty()) {
                    binding.usernameInput.requestFocus()
                }

                // Every button gets the same listener type with this fragment and a distinct
                // integer, and the listener dispatches on that integer.
                binding.signInButton.setOnClickListener(SignInClickListener(this@SignInFragment, 1))
                binding.forgotPasswordButton.setOnClickListener(SignInClickListener(this@SignInFragment, 4))
                binding.biometricButton.setOnClickListener(SignInClickListener(this@SignInFragment, 9))
                binding.signUpButton.setOnClickListener(SignInClickListener(this@SignInFragment, 2))
                binding.footer.termsLink.setOnClickListener(SignInClickListener(this@SignInFragment, 8))
                binding.footer.privacyLink.setOnClickListener(SignInClickListener(this@SignInFragment, 7))
                binding.footer.faqLink.setOnClickListener(SignInClickListener(this@SignInFragment, 6))
                binding.footer.contactLink.setOnClickListener(SignInClickListener(this@SignInFragment, 5))
                binding.helpButton.setOnClickListener(SignInClickListener(this@SignInFragment, 3))
            }
        }

        // The prompt opens without a tap only when the prefilled user's stored settings enable
        // biometrics and the device check passes again. loginFlow is set first so the callback's
        // result is read as a biometric login.
        loginViewModel.username.get()?.let { name ->
            CredentialStore.getUserSettings(name)?.let {
                if (it.useBiometric) {
                    if (isBiometricLoginAvailable(requireLoginActivity())) {
                        loginViewModel.loginFlow = LoginViewModel.LoginFlow.BIOMETRIC_LOGIN
                        startBiometricLogin()
                    }
                }
            }
        }

        // Each status decides the next screen. For example, SHOW_PASSWORD with twoFaRequired true
        // calls requestMfaCode(true, null), which copies the session headers and then requests a
        // code. With twoFaRequired false, the activity finishes the login with the trimmed
        // username and the remember flag.
        loginViewModel.analyzeRequest.observe(
            viewLifecycleOwner, {
                if (it != null) {
                    if (it.isSuccess) {
                        when (it.analyzeResponse.analyzeRequestStatus) {
                            // The dialog offers Cancel and OK. SignInAnalyzeAction handles the
                            // button that was pressed.
                            AnalyzeRequestStatus.REDIRECT_COLLECT -> showDialogWithButtons(
                                R.string.login_complete_sign_up_dialog_title,
                                R.string.login_complete_sign_up_dialog_message,
                                intArrayOf(R.string.cancel, R.string.ok),
                                action = SignInAnalyzeAction(this@SignInFragment)
                            )

                            // navigateIfNotCurrent keeps a repeated emission from pushing the
                            // challenge screen a second time.
                            AnalyzeRequestStatus.SHOW_CHAL_QUESTIONS -> navigateIfNotCurrent(
                                R.id.challenge_fragment
                            )

                            AnalyzeRequestStatus.SHOW_PASSWORD,
                            AnalyzeRequestStatus.SHOW_FAKE_PASSWORD -> {
                                if (it.analyzeResponse.twoFaRequired) {
                                    requestMfaCode(true, null)
                                } else requireLoginActivity().onLoginSuccess(
                                    loginViewModel.username.trimmedValue(),
                                    loginViewModel.rememberUser.get()
                                )
                            }

                            // The spinner is hidden here because this branch leaves for the
                            // sign-up graph. The username, password and status are handed to that
                            // graph as action arguments.
                            AnalyzeRequestStatus.RESET_QUESTIONS_RESET_PASSWORD -> {
                                requireBaseActivityFragment().hideSpinner()
                                loginViewModel.loginFlow =
                                    LoginViewModel.LoginFlow.RESET_QUESTIONS_RESET_PASSWORD
                                navigateWithAction(
                                    SignInToSignUpGraphAction(
                                        loginViewModel.username.get(),
                                        loginViewModel.password.get(),
                                        AnalyzeRequestStatus.RESET_QUESTIONS_RESET_PASSWORD
                                    )
                                )
                            }

                            // This is the same recovery request forgotPassword makes, and its
                            // result comes back through the recoveryRequest observer below.
                            AnalyzeRequestStatus.SHOW_RESET_PASSWORD -> {
                                requireBaseActivityFragment().hideKeyboard()
                                requireBaseActivityFragment().analytics.logEvent(AnalyticsEvents.RESEND_CREDENTIALS_INITIATED)
                                authViewModel.sendCredentialsRecovery(
                                    loginViewModel.username.get() ?: "",
                                    R.id.change_password_fragment
                                )
                            }

                            // Any other status on a successful response leaves the screen as it
                            // is.
                            AnalyzeRequestStatus.USER_LOCKED -> showAccountLocked(it.customError)
                            else -> Unit
                        }
                    } else when (it.analyzeResponse.analyzeRequestStatus) {
                        // An unsuccessful response with a password status still continues exactly
                        // as a success would. Every status other than USER_LOCKED shows the custom
                        // error, or the generic message when that is blank.
                        AnalyzeRequestStatus.SHOW_PASSWORD, AnalyzeRequestStatus.SHOW_FAKE_PASSWORD -> {
                            if (it.analyzeResponse.twoFaRequired) {
                                requestMfaCode(true, null)
                            } else requireLoginActivity().onLoginSuccess(
                                loginViewModel.username.trimmedValue(),
                                loginViewModel.rememberUser.get()
                            )
                        }

                        AnalyzeRequestStatus.USER_LOCKED -> showAccountLocked(it.customError)
                        else -> handleDefault(it.customError)
                    }
                }
            },
            request = {
                loginViewModel.errorMessage.set("")
                requireBaseActivityFragment().showSpinner()
            },
            spinnerVm = requireBaseActivityFragment()::hideSpinner,
            error = {
                requireBaseActivityFragment().hideSpinner()
                val message = it?.errorResponse?.description?.nullIfBlank()

                if (message == null) {
                    // A missing or blank description falls back to the generic server message.
                    loginViewModel.errorMessage.set(getString(R.string.server_incorrect_response))
                } else {
                    // Descriptions may contain HTML markup; fall back to the raw text when it renders blank
                    val t = HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH)
                        .let { m ->
                            if (m.isBlank()) null else m
                        }

                    // The "Invalid User ID" substitution applies only on the fallback path. A
                    // description that renders to non-blank text is shown as rendered, even if it
                    // contains that phrase.
                    if (t != null) loginViewModel.errorMessage.set(t) else {
                        loginViewModel.errorMessage.set(
                            if (message.contains("Invalid User ID")) {
                                getString(R.string.logon_invalid_user_id_desc)
                            } else message
                        )
                    }
                }
                logError("Error in login: $it")
            }
        )

        // Any recovery result marks the flow as password recovery. BLOCK opens the locked-out
        // screen with a forced logout, NONE opens the challenge questions, and RESTRICT opens
        // contact us. Any other value switches to TWO_FA and requests a code targeting the
        // change-password screen, without copying the login headers.
        authViewModel.recoveryRequest.observe(
            viewLifecycleOwner, {
                loginViewModel.loginFlow = LoginViewModel.LoginFlow.PASSWORD_RECOVERY
                when (it) {
                    PasswordChangeResponse.BLOCK -> {
                        navigateTo(
                            R.id.unable_proceed_login_fragment, bundleOf(
                                "MESSAGE_KEY" to getString(R.string.user_account_is_locked_out),
                                "BACK_BUTTON_ACTION" to NavigationActions.BackButtonAction.FORCE_LOGOUT
                            )
                        )
                    }
                    PasswordChangeResponse.NONE -> {
                        loginViewModel.setChallengeType(LoginViewModel.ChallengeType.CHALLENGE)
                        navigateTo(R.id.challenge_fragment)
                    }
                    PasswordChangeResponse.RESTRICT -> {
                        navigateTo(R.id.contact_us_login_fragment)
                    }
                    else -> {
                        loginViewModel.setChallengeType(LoginViewModel.ChallengeType.TWO_FA)
                        requestMfaCode(false, R.id.change_password_fragment)
                    }
                }
            },
            request = {
                loginViewModel.errorMessage.set("")
                requireBaseActivityFragment().showSpinner()
            },
            spinnerVm = requireBaseActivityFragment()::hideSpinner,
            error = {
                logError("Error while updating user profile: $it")
                if (it?.errorResponse?.code == 401) {
                    // A 401 opens the unable-to-proceed screen with no message key, while a locked
                    // user gets the locked-out message. Any other failure is shown in an error
                    // dialog.
                    navigateTo(
                        R.id.unable_proceed_login_fragment, bundleOf(
                            "BACK_BUTTON_ACTION" to NavigationActions.BackButtonAction.FORCE_LOGOUT
                        )
                    )
                } else if (it != null && it.isUserLocked()) {
                    navigateTo(
                        R.id.unable_proceed_login_fragment, bundleOf(
                            "MESSAGE_KEY" to getString(R.string.user_account_is_locked_out),
                            "BACK_BUTTON_ACTION" to NavigationActions.BackButtonAction.FORCE_LOGOUT
                        )
                    )
                } else
                    requireBaseActivityFragment().showErrorDialog(it)
            }
        )

        // A delivered code always sets the challenge type to CHALLENGE, even after the recovery
        // branch set TWO_FA. The response's outTransition is stored on the TwoFa view model before
        // the two-FA graph opens, and it is null when the response is null.
        authViewModel.codeRequest.observe(
            viewLifecycleOwner, {
                loginViewModel.setChallengeType(LoginViewModel.ChallengeType.CHALLENGE)
                authViewModel.outTransition = it?.outTransition
                navigateTo(R.id.two_fa_login_graph)
            },
            request = {
                requireBaseActivityFragment().showSpinner()
            },
            spinnerVm = requireBaseActivityFragment()::hideSpinner,
            error = {
                requireBaseActivityFragment().showErrorDialog(it)
            }
        )
    }

    /**
     * A null or blank custom error is replaced by the default locked-account message.
     */
    private fun showAccountLocked(customError: String?) {
        navigateTo(
            R.id.unable_proceed_login_fragment, bundleOf(
                "MESSAGE_KEY" to (customError.nullIfBlank() ?: getString(R.string.account_locked_message)),
                "BACK_BUTTON_ACTION" to NavigationActions.BackButtonAction.FORCE_LOGOUT
            )
        )
    }

    /**
     * Failure statuses without their own branch end here. Like showAccountLocked, it prefers the
     * server's custom text.
     */
    private fun handleDefault(
        customError: String?
    ) {
        loginViewModel.errorMessage.set(
            customError.nullIfBlank()
                ?: getString(R.string.server_incorrect_response)
        )
    }

    // Biometrics can be used only when the device supports them and the keystore key can be created
    private fun isBiometricLoginAvailable(context: Context): Boolean =
        BiometricManager.from(context).canAuthenticate(BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_SUCCESS &&
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
            try {
                // Creating the crypto object serves as the check here, and the object is
                // discarded. Any exception, including an invalidated key, counts as unavailable.
                KeyStoreCrypto.createBiometricCrypto()
                true
            } catch (e: Exception) {
                false
            }

    fun startBiometricLogin() {
        // The session is cleared and biometricAvailable is refreshed even when no prompt will be
        // shown.
        val available = isBiometricLoginAvailable(requireLoginActivity())

        loginViewModel.clearSession()
        loginViewModel.biometricAvailable = available
        // The SDK check is repeated here because availability was computed in another function.
        if (available && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val activity = requireLoginActivity()
            val crypto = try {
                KeyStoreCrypto.createBiometricCrypto()
            } catch (e: Exception) {
                // Known key failures get a title and a specific description, while any other
                // exception gets only the unknown-error description with no title. The dialog's
                // single OK button does nothing, and the return means no prompt is shown.
                val (title, errorDescription) = when (e) {
                    is KeyPermanentlyInvalidatedException -> R.string.biometric_error to
                            R.string.biometric_error_key_permanently_invalidated

                    is InvalidAlgorithmParameterException -> R.string.biometric_error to
                            R.string.biometric_error_key_invalidated

                    else -> null to R.string.biometric_error_unknown
                }
                val msg = activity.getString(errorDescription)
                val titleText = title?.let(activity::getString)

                activity.showDialog(
                    AlertDialogFragment.newInstance(
                        msg,
                        titleText,
                        arrayOf(activity.getString(R.string.ok)),
                        onButtonClick = { }
                    )
                )
                return
            }

            // A negative button text is set because BiometricPrompt requires one when device
            // credentials are not allowed.
            val promptInfo = BiometricPrompt.PromptInfo.Builder()
                .setTitle(activity.getString(R.string.biometrics_sign_in))
                .setDescription(activity.getString(R.string.biometrics_confirm_fingerprint))
                .setNegativeButtonText(activity.getString(R.string.cancel))
                .build()
            // The callback runs on this fragment's single-thread executor, not the main thread. The prompt
            // is tied to the crypto object created just above.
            BiometricPrompt(
                activity,
                biometricExecutor,
                BiometricAuthCallback(loginViewModel)
            ).authenticate(promptInfo, crypto)
        }
    }

    /**
     * With isUsernameRequired true, the auth and RSA headers from the login session are copied
     * into the TwoFa session, and a missing header becomes an empty string. requestStatus is
     * forwarded as given: null after analysis, or the change-password destination id on the
     * recovery path.
     */
    fun requestMfaCode(isUsernameRequired: Boolean, requestStatus: Int?) {
        if (isUsernameRequired) {
            val authHeader = loginViewModel.loginService.session.authHeader ?: ""
            val rsa = loginViewModel.loginService.session.rsaResponseHeader ?: ""
            val session = authViewModel.loginService.session
            session.applyAuthHeader(authHeader)
            session.authHeader = authHeader
            session.rsaResponseHeader = rsa
        }
        authViewModel.sendCode(loginViewModel.username.get() ?: "", requestStatus)
    }

    fun login() {
        // The session is cleared before analyze() so the request starts from an empty session.
        // loginFlow is set before the call so it is in place when the result is observed.
        loginViewModel.clearSession()
        requireBaseActivityFragment().hideKeyboard()
        loginViewModel.loginFlow = LoginViewModel.LoginFlow.CREDENTIALS_LOGIN
        loginViewModel.analyze()
    }

    fun forgotPassword() {
        loginViewModel.loginFlow = LoginViewModel.LoginFlow.PASSWORD_RECOVERY
        requireBaseActivityFragment().hideKeyboard()
        loginViewModel.clearSession()
        // Recovery needs a username, so an empty field shows an error and sends no request.
        if (!loginViewModel.username.get().isNullOrEmpty()) {
            requireBaseActivityFragment().analytics.logEvent(AnalyticsEvents.RESEND_CREDENTIALS_INITIATED)
            authViewModel.sendCredentialsRecovery(
                loginViewModel.username.get() ?: "",
                R.id.change_password_fragment
            )
        } else {
            loginViewModel.errorMessage.set(getString(R.string.forgot_password_login_required))
        }
    }

    /** After the second factor of a password recovery the new password is chosen. */
    fun openPasswordRecovery() {
        navigateIfNotCurrent(R.id.change_password_fragment)
    }

    /** After the second factor of a login the login is complete. */
    fun openCredentialsLogin() {
        // This matches the non-2FA branch of the analyze observer, with the same trimmed username
        // and remember flag.
        requireLoginActivity().onLoginSuccess(loginViewModel.username.trimmedValue(), loginViewModel.rememberUser.get())
    }

    override fun onDestroyView() {
        // Cleared before super so no view references outlive the view.
        binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // shutdown lets callbacks already queued run to completion but rejects new ones. The
        // executor is not used again after onDestroy.
        biometricExecutor.shutdown()
        super.onDestroy()
    }
}
