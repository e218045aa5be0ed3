/*
 * Sends a two-factor password change: when invoked as a suspend lambda, it reads the login,
 * entered code and chosen method from the view model's form state, then posts them with the new
 * password and session token and awaits the reply.
 */
package app.profile.viewmodel

import app.ui.JsonSerializers
import app.ui.support.requireNonNullReceiver as exhaustive
import com.zenrador.fismobile.api.user.ApiChangePassword2FARequest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import retrofit2.await
import signup.DeliveryMethod2

class ChangePasswordAction(
    private val viewModel: TwoFaViewModel,
    private val newPassword: String?
) : suspend (CoroutineScope) -> Unit {

    /** As the Java listeners build it; the completion they pass is not used. */
    constructor(viewModel: TwoFaViewModel, newPassword: String?, completion: Continuation<*>?) : this(viewModel, newPassword)

    /**
     * The scope is not used; run does all the work.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val service = viewModel.twoFaService
        val login = JsonSerializers.serializeString(viewModel.formState.login)
        // A missing code goes out as an empty string.
        val codeInput = viewModel.formState.codeInput.get() ?: ""
        // Any method other than SMS, including BOTH or NONE, sends false.
        val isSms = viewModel.formState.selectedMethod == DeliveryMethod2.SMS
        val token = service.session.currentToken()
        val response = (
            service.authApi.restorePassword2FA(
                token,
                ApiChangePassword2FARequest(isSms, login, newPassword, codeInput)
            )
        ).await()
        viewModel.exhaustive(response.toString())
    }
}
