/*
 * Runs the checks of the second sign-in factor. analyze sends the device's identifiers with the
 * request type and reports whether the answer marks an RSA user. The two code senders verify an
 * e-mail or SMS code and map the reply to a TwoFaResponse. Only a successful verification that
 * carries a token writes to LoginSessionState, which saves the token and the WRAP header built
 * from it.
 */
package app.service

import app.support.LookupTables
import app.ui.StringDecoder
import com.zenrador.fismobile.api.ApiAnalyzeParams
import com.zenrador.fismobile.api.ApiOtpVerifyRequest
import com.zenrador.fismobile.api.ApiOtpVerifyResponse
import com.zenrador.fismobile.api.TwoFaAuthApiService
import com.zenrador.fismobile.api.registration.ApiRequestSource
import com.zenrador.fismobile.api.user.ApiUserService
import com.zenrador.fismobile.model.twoFactorAuth.TwoFaResponse
import com.zenrador.fismobile.model.user.AnalyzeRequestType
import com.zenrador.fismobile.model.user.AnalyzeResponse
import com.zenrador.fismobile.model.user.analyzeResponse

/**
 * "Two factor authentication" specific service: analyses the user, and verifies the code sent by
 * e-mail or SMS, keeping the token it yields in the session.
 */
class TwoFaAuthService(
    val parametersProvider: DeviceParametersProvider,
    val session: LoginSessionState,
    val authApi: TwoFaAuthApiService,
    val userService: ApiUserService
) {

    /**
     * The analysis of the user for the given request, with whether the user is an RSA user.
     */
    suspend fun analyze(username: String, type: AnalyzeRequestType): Pair<AnalyzeResponse, Boolean> {
        // The parameters follow the order ApiAnalyzeParams takes them: the request type code, the
        // hardware id, the IP address, a value StringDecoder yields from a lookup table, the WCM
        // request source and the username.
        val parameters = ApiAnalyzeParams(
            type.type,
            parametersProvider.hardwareId,
            parametersProvider.ipAddress,
            StringDecoder.decode(LookupTables.secondaryTable),
            ApiRequestSource.WCM.value,
            username
        )
        val response = analyzeResponse(userService.analyze(username, parameters))
        return Pair(response, response.isRSAUser)
    }

    suspend fun sendEmailCode(username: String, code: String): TwoFaResponse =
        verified(authApi.verifyEmailCode(username, ApiOtpVerifyRequest(code)))

    suspend fun sendSmsCode(username: String, code: String): TwoFaResponse =
        verified(authApi.verifySmsCode(username, ApiOtpVerifyRequest(code)))

    private fun verified(response: ApiOtpVerifyResponse): TwoFaResponse {
        val token = response.accessToken
        return when {
            // Statuses are compared case-insensitively against the enum names, and EXPIRED is
            // checked first. For example, status "success" with token "abc" saves "abc" and gives
            // SUCCESS. Status "success" with a blank or null token, or any other status, gives
            // ERROR and leaves the session as it was.
            response.status.equals(TwoFaResponse.EXPIRED.name, true) -> TwoFaResponse.EXPIRED
            response.status.equals(TwoFaResponse.SUCCESS.name, true) && !token.isNullOrBlank() -> {
                session.save(token)
                TwoFaResponse.SUCCESS
            }
            else -> TwoFaResponse.ERROR
        }
    }
}
