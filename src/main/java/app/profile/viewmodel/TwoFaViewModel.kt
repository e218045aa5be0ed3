package app.profile.viewmodel

import app.quanotix.detail.BaseViewModel
import app.quanotix.detail.ParametersViewModel
import app.service.TwoFaAuthService
import app.ui.JsonSerializers
import app.ui.TrackedFlag
import com.zenrador.fismobile.api.ApiOOBSmsRequest
import com.zenrador.fismobile.api.ApiOtpEmailRequest
import com.zenrador.fismobile.model.twoFactorAuth.TwoFaResponse
import com.zenrador.fismobile.model.user.AnalyzeRequestType
import signup.DeliveryMethod2
import signup.VerificationCodeViewModel
import androidx.lifecycle.viewModelScope
import java.util.regex.Pattern

/**
 * Holds two-factor state: the analysed user's contact details, the last channel a code went to,
 * and one result holder per request kind.
 */
class TwoFaViewModel(val twoFaService: TwoFaAuthService) : BaseViewModel() {
    var employerId: String? = null
    var tpaId: String? = null
    var lastAnalyzedCode: Int? = null

    var hasPendingCode = false

    /** Whether the last analysed user proves a sign-in by a one-time code (an RSA user). */
    var rsaUser = false
    var lastRequest: LastRequest? = null

    val userInfoResult: ParametersViewModel<TwoFaUserInfoResponse> = createRequest()
    val analyzeResult: ParametersViewModel<ContactPreference> = createRequest()
    val emailCodeResult: ParametersViewModel<Any> = createRequest()
    val smsCodeResult: ParametersViewModel<Any> = createRequest()
    val sendCodeResult: ParametersViewModel<TwoFaResponse> = createRequest()
    val eventState = SsnFormatState()
    val formState = VerificationCodeViewModel()
    val dismissEvent = TrackedFlag<Unit>()

    /**
     * [request2faUpdate] under the name the edit-profile screen calls it by: the destination opens
     * at once, or after a one-time code when the user must give one.
     */
    fun navigate(destinationId: Int) = request2faUpdate(destinationId)

    private suspend fun checkRestriction(
        username: String,
        type: AnalyzeRequestType,
        outTransition: Int
    ): ContactPreference {
        // Cleared before analysing so resend and sendCode cannot reuse a target from an earlier
        // user or flow.
        lastRequest = null
        twoFaService.session.clear()
        val apiResponse = twoFaService.analyze(username, type)
        // A null response counts as neither blocked nor restricted, so the flow goes on to load
        // user info.
        val apiResult = apiResponse ?: Pair(null, false)
        val analyzeResponse = apiResult.first
        rsaUser = apiResult.second
        return when {
            // Block is checked first, so it wins when both flags are set.
            analyzeResponse?.isBlock == true -> ContactPreference.BLOCK
            analyzeResponse?.isRedirectCollect == true -> ContactPreference.RESTRICT
            else -> {
                initUserInfo(username, outTransition)
                // Set only after initUserInfo returns; if it throws, the previous value stays.
                lastAnalyzedCode = outTransition
                ContactPreference.NONE
            }
        }
    }

    /**
     * Resets every delivery field on formState before filling it, so nothing from an earlier user
     * survives.
     */
    suspend fun initUserInfo(username: String, outTransition: Int?): TwoFaUserInfoResponse {
        val regUserInfo = twoFaService.authApi.regUserInfo(username)
        tpaId = regUserInfo.tpaId
        employerId = regUserInfo.employerId
        val email = regUserInfo.email ?: ""
        val mobileNum = regUserInfo.mobileNum ?: ""
        val cellPhone = regUserInfo.phone ?: ""
        val hasPhone: Boolean
        formState.login.set(username)
        formState.selectedMethod = DeliveryMethod2.NONE
        formState.deliveryMethod = DeliveryMethod2.NONE
        formState.email.set("")
        formState.deliveryOptions.set(emptyList<String>())
        if (mobileNum.isBlank() && cellPhone.isBlank()) {
            hasPhone = false
        } else {
            // Mobile comes before phone and blanks are dropped; two equal numbers both stay.
            formState.deliveryOptions.set(listOf(mobileNum, cellPhone).filter { !it.isBlank() })
            hasPhone = true
        }
        val hasEmail = !email.isBlank()
        if (hasEmail) {
            formState.email.set(email)
        }
        // Phone only gives SMS; both give BOTH; neither gives NONE.
        formState.deliveryMethod = when {
            hasPhone && hasEmail -> DeliveryMethod2.BOTH
            hasPhone -> DeliveryMethod2.SMS
            hasEmail -> DeliveryMethod2.EMAIL
            else -> DeliveryMethod2.NONE
        }
        return TwoFaUserInfoResponse(regUserInfo, outTransition)
    }

    fun resendLastCode() {
        // Does nothing until a code has been requested since the last analyse.
        val request = lastRequest ?: return
        when (request.type) {
            CodeChannel.EMAIL -> generateOtpCode(request.target)
            CodeChannel.SMS -> generateSmsCode(request.target)
        }
    }

    fun generateOtpCode(email: String) {
        // Recorded before the call, so a failed send can still be resent or verified on this
        // channel.
        lastRequest = LastRequest(CodeChannel.EMAIL, email)
        emailCodeResult.launch(this.viewModelScope) {
            val serialized = JsonSerializers.serializeString(formState.login)
            val empId = employerId ?: ""
            val host = tpaId ?: service.tpaId
            // An empty response counts as success
            twoFaService.authApi.emailToUser(
                serialized,
                ApiOtpEmailRequest(email, empId, "\$TPA_SITE_URL", host)
            ) ?: true
        }
    }

    fun generateSmsCode(phone: String) {
        lastRequest = LastRequest(CodeChannel.SMS, phone)
        smsCodeResult.launch(this.viewModelScope) {
            val serialized = JsonSerializers.serializeString(formState.login)
            // Strip all non-digit characters
            val digits = Pattern.compile("\\D+").matcher(phone).replaceAll("")
            val length = digits.length
            // "(555) 123-4567" becomes 10 digits: "555", "1", "1234567". "15551234567" becomes
            // "555", "1", "1234567". Under 10 digits are sent whole.
            val body = when {
                length < 10 -> ApiOOBSmsRequest(phoneNumber = digits)
                length == 10 -> ApiOOBSmsRequest(
                    digits.substring(0, 3),
                    "1",
                    phoneNumber = digits.substring(3, length)
                )
                else -> ApiOOBSmsRequest(
                    digits.substring(1, 4),
                    digits.substring(0, 1),
                    phoneNumber = digits.substring(4, length)
                )
            }
            twoFaService.authApi.smsToUser(serialized, body)
        }
    }

    fun request2faUpdate(outTransition: Int) {
        analyzeResult.launchWithUser(this.viewModelScope) { info, _ ->
            checkRestriction(info.username, AnalyzeRequestType.UPDATE, outTransition)
                // An RSA user proves a change by a one-time code (ANY), as in a password recovery.
                .let { if (it == ContactPreference.NONE && rsaUser) ContactPreference.ANY else it }
        }
    }

    fun sendCode() {
        sendCodeResult.launch(this.viewModelScope) {
            // With no earlier request, the result is ERROR and the service is not called.
            when (lastRequest?.type) {
                CodeChannel.EMAIL -> twoFaService.sendEmailCode(
                    JsonSerializers.serializeString(formState.login),
                    formState.codeInput.get() ?: ""
                )
                CodeChannel.SMS -> twoFaService.sendSmsCode(
                    JsonSerializers.serializeString(formState.login),
                    formState.codeInput.get() ?: ""
                )
                else -> TwoFaResponse.ERROR
            }
        }
    }

    // The password recovery of the login screens.

    /** Where the screens go once the code is checked, handed on from the code request. */
    var outTransition: Int? = null

    /** Whether a user recovering the password may go on: blocked, restricted or not. */
    val recoveryRequest = TrackedFlag<ContactPreference>()

    /** The contact details of the user, read before a code is sent. */
    val codeRequest = TrackedFlag<TwoFaUserInfoResponse>()

    /** The password change the checked code allows. */
    @JvmField
    val changePasswordRequest = TrackedFlag<Unit>()

    /** The service under the name the login screens use. */
    val loginService: TwoFaAuthService
        get() = twoFaService

    fun sendCredentialsRecovery(username: String, outTransition: Int) {
        recoveryRequest.launch(viewModelScope) {
            val preference = checkRestriction(username, AnalyzeRequestType.LOGIN, outTransition)
            // An RSA user proves who they are by a one-time code, the others by their security
            // questions (NONE).
            if (preference == ContactPreference.NONE && rsaUser) ContactPreference.ANY else preference
        }
    }

    /** Reads the contact details of the user, which the code delivery screen offers. */
    fun sendCode(username: String, outTransition: Int?) {
        codeRequest.launch(viewModelScope) { initUserInfo(username, outTransition) }
    }

    /**
     * Equality and hash use both type and target.
     */
    class LastRequest(val type: CodeChannel, val target: String) {
        override fun toString(): String {
            return "LastRequest(type=$type, target=$target)"
        }

        override fun equals(other: Any?): Boolean {
            return this === other || (other is LastRequest && type == other.type && target == other.target)
        }

        override fun hashCode(): Int {
            return target.hashCode() + type.hashCode() * 31
        }
    }

    enum class CodeChannel { SMS, EMAIL }

    companion object {
        /**
         * [checkRestriction] under the name [TwoFaRequestContinuation] calls it by, with the
         * continuation last as Java passes it. Username and type must be given.
         */
        @JvmStatic
        suspend fun request2FAInternal(
            viewModel: TwoFaViewModel,
            username: String?,
            type: AnalyzeRequestType?,
            outTransition: Int
        ): ContactPreference = viewModel.checkRestriction(requireNotNull(username), requireNotNull(type), outTransition)
    }
}
