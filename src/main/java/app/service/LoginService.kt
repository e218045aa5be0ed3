/*
 * Drives the sign-in sequence against the remote user, handshake and challenge services, and
 * assembles the signed-in user's profile. A handshake first produces an auth header that is stored
 * on the authentication provider. A logon call then returns a token that replaces that header.
 * With the new header in place, user info, the employee profile and the participant summary are
 * fetched and merged into one UserInfo record. That record is kept on the device parameters
 * provider and persisted through the credential store. Risk analysis and security-question calls
 * run alongside these steps.
 */
package app.service

import accountactivity2.OpportunityRepository
import app.ui.support.logDebug
import app.support.LookupTables
import app.ui.CredentialStore
import app.ui.StringDecoder
import com.zenrador.fismobile.api.ApiAnalyzeParams
import com.zenrador.fismobile.api.ApiException
import com.zenrador.fismobile.api.getAuthHeader
import com.zenrador.fismobile.api.challenge.ApiChallengeService
import com.zenrador.fismobile.api.handshake.ApiHandshakeService
import com.zenrador.fismobile.api.registration.ApiRequestSource
import com.zenrador.fismobile.api.user.ApiUserService
import com.zenrador.fismobile.model.challenge.Question
import com.zenrador.fismobile.model.challenge.QuestionAnswerPair
import com.zenrador.fismobile.model.user.AnalyzeRequestType
import com.zenrador.fismobile.model.user.AnalyzeResponse
import com.zenrador.fismobile.model.user.UserInfo
import com.zenrador.fismobile.model.user.analyzeResponse
import com.zenrador.fismobile.model.user.shortUserInfo
import java.net.URLDecoder
import java.util.Date
import java.util.Locale

class LoginService(
    val parametersProvider: DeviceParametersProvider,
    val authenticationProvider: AuthenticationProvider,
    val handshakeService: ApiHandshakeService,
    val userService: ApiUserService,
    val challengeApiService: ApiChallengeService,
    val opportunityRepository: OpportunityRepository,
    val employeeService: EmployeeService
) {

    /**
     * Builds the analyze parameters from the request type, the device's hardware id and IP
     * address, and the username. It returns the service reply mapped through analyzeResponse.
     */
    suspend fun analyze(username: String, requestType: AnalyzeRequestType): AnalyzeResponse {
        val parameters = ApiAnalyzeParams(
            requestType.type,
            this.parametersProvider.hardwareId,
            this.parametersProvider.ipAddress,
            StringDecoder.decode(LookupTables.secondaryTable),
            ApiRequestSource.WCM.value,
            username
        )

        val response = this.userService.analyze(username, parameters)
        return analyzeResponse(response)
    }

    /** The headers of the current sign-in. */
    val session: AuthenticationProvider
        get() = authenticationProvider

    /**
     * Analyze result paired with the logon outcome: isSuccess is false and customError carries the
     * API error description when the logon failed.
     */
    data class AnalyzeCustomResponse(
        val analyzeResponse: AnalyzeResponse,
        val isSuccess: Boolean,
        val customError: String?
    )

    /**
     * The handshake runs before the logon. The analyze call runs whether or not the logon
     * succeeded, so a failed logon still yields an analyze result.
     */
    suspend fun analyzeLogin(username: String, password: String): AnalyzeCustomResponse {
        this.performHandshake(username)
        var exception: ApiException? = null

        // API errors from the logon are reported in the result instead of being thrown
        try {
            this.requestLogon(username, password)
        } catch (e: Exception) {
            // Only ApiException is folded into the result; any other failure propagates to the
            // caller and skips the analyze call.
            if (e !is ApiException) {
                throw e
            }

            exception = e
        }

        val analyzeResponse = this.analyze(username, AnalyzeRequestType.LOGIN)
        logDebug("Analyze response: $analyzeResponse")
        return AnalyzeCustomResponse(analyzeResponse, exception == null, exception?.errorResponse?.description)
    }

    suspend fun fetchChallenges(username: String): List<Question> {
        val challengeResponse = this.challengeApiService.challenge(username)
        logDebug("Challenge response: $challengeResponse")

        // A null challenge reply yields an empty list, and entries that buildQuestion maps to null
        // are dropped. For example, three entries with one unbuildable entry give two questions.
        val list = mutableListOf<Question>()
        (challengeResponse ?: listOf()).forEach {
            val q = com.zenrador.fismobile.model.challenge.buildQuestion(it)
            if (q != null) {
                list.add(q)
            }
        }

        return list
    }

    suspend fun requestHandshake(username: String): String {
        // The username is lowercased before the handshake, and a null reply becomes an empty
        // string.
        val user = username.lowercase(Locale.US)
        val deviceId = this.parametersProvider.hardwareId
        val applicationId = StringDecoder.first
        val response = this.handshakeService.performHandshake(user, deviceId, applicationId)
        return response ?: ""
    }

    /**
     * The username is lowercased with the root locale, and a null reply is returned as an empty
     * string.
     */
    suspend fun requestLogon(username: String, password: String): String {
        val user = username.lowercase(Locale.ROOT)
        val domain = "https://m.portal.example/ServiceProvider/services/"
        val key = StringDecoder.first
        val response = this.userService.logon(user, password, domain, key)
        return response ?: ""
    }

    suspend fun completeLogin(username: String, password: String) {
        val logonResult = this.requestLogon(username, password)
        logDebug("Logon result received")

        // The logon reply is URL-decoded, and everything after the first "wrap_access_token="
        // becomes the token, including any later parameters. For example, "wrap_access_token=abc"
        // gives the header "WRAP access_token=abc". If the marker is absent, substringAfter
        // returns the whole decoded string.
        val decoded = URLDecoder.decode(logonResult, Charsets.UTF_8.displayName())
        val afterStr = decoded.substringAfter("wrap_access_token=")
        val header = buildString {
            append("WRAP access_token=")
            append(afterStr)
        }

        // The token header replaces the handshake header before the user info, profile and summary
        // requests that follow.
        this.authenticationProvider.setAuthHeader(header)
        val userInfoResponse = this.userService.userInfo()
        val userInfo = shortUserInfo(userInfoResponse)

        // Missing user info fields fall back to empty ids, which are still passed to the profile
        // and summary lookups.
        val tpaId = userInfo?.tpaId ?: ""
        val employerId = userInfo?.employerId ?: ""
        val employeeId = userInfo?.employeeId ?: ""
        val user = this.employeeService.getProfile(tpaId, employerId, employeeId)
        logDebug("User Info response: $userInfo")
        val smartAccountId = userInfo?.smartAccountId ?: ""
        val participantResponse = this.opportunityRepository.loadSummary(smartAccountId)
        logDebug("Participant summary: $participantResponse")
        val participant = participantResponse?.body()
        // The participant id comes from a response header rather than the summary body, and
        // defaults to an empty string.
        val participantId = participantResponse?.headers()?.get("X-ParticipantId") ?: ""
        val participantAccessRights = userInfo?.participantAccessRights ?: 0L
        val partnerIds = userInfo?.innoPartnerIds ?: emptyList()
        val rxCardId = participant?.rxCardId?.toString() ?: ""
        val wasProvidersSearched = participant?.isProvidersSearched ?: false
        val isLocationTrackingEnabled = participant?.isLocationTrackingEnabled ?: false
        val isFundingCalculatorUsed = participant?.isFundingCalculatorUsed ?: false
        val isTutorialCompleted = participant?.isTutorialCompleted ?: false
        val isOnboardingCompleted = participant?.isOnboardingCompleted ?: false
        // Without a birth date in the profile, the current time is used.
        val birthDate = user.birthDate ?: Date()
        val investmentSolutionStates = userInfo?.investmentSolutionStates ?: emptyList()

        // The username is stored as entered, not in the lowercased form sent to the logon.
        val result = UserInfo(
            employeeId,
            employerId,
            tpaId,
            username,
            participantId,
            participantAccessRights,
            user.firstName,
            user.middleInitial,
            user.lastName,
            smartAccountId,
            partnerIds,
            rxCardId,
            wasProvidersSearched,
            isLocationTrackingEnabled,
            isFundingCalculatorUsed,
            isTutorialCompleted,
            isOnboardingCompleted,
            birthDate,
            user.gender,
            investmentSolutionStates
        )

        // The merged record is kept in memory on the parameters provider and also saved through
        // the credential store.
        this.parametersProvider.userInfo = result
        CredentialStore.getUserInfoHolder().save(result)
    }

    suspend fun performHandshake(username: String) {
        val handshakeResponseString = this.requestHandshake(username)
        logDebug("Handshake response received")

        val auth = getAuthHeader(handshakeResponseString)
        logDebug("Auth header built")
        // The header built from the handshake reply is kept as the handshake header, saved in the
        // header store and set as the active auth header.
        this.authenticationProvider.handshakeHeader = auth
        this.authenticationProvider.headerStore.save(auth)
        this.authenticationProvider.setAuthHeader(auth)
    }

    /**
     * Each pair is converted before sending, and the raw service reply is returned untyped.
     */
    suspend fun verifyAnswers(username: String, pairs: List<QuestionAnswerPair>): Any {
        val q = pairs.map {
            com.zenrador.fismobile.model.challenge.buildQuestionAnswerPair(it)
        }

        val response = this.challengeApiService.answers(username, q)
        logDebug("Answers response: $response")
        return response
    }
}
