package app.service

import app.ui.CredentialStore
import app.ui.Preference
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Holds the authorization header the backend calls carry (read by AuthHeaderInterceptor): first
 * the signed handshake, then the WRAP access token of the signed-in user.
 */
class AuthenticationProvider {

    /** Where the active header is persisted. */
    val headerStore: Preference<String> = CredentialStore.authHeaderStore.value

    /** The signed handshake header of the current sign-in. */
    var handshakeHeader: String? = null

    /** The access token of the signed-in user, without the WRAP prefix. */
    @JvmField
    var userToken: String? = null

    var pendingLogin: String? = null

    var pendingChallenge: String? = null

    val sessionFlag = AtomicBoolean(false)

    val tokenFlag = AtomicBoolean(false)

    /** The RSA response header of the current sign-in, handed on to the second factor. */
    var rsaResponseHeader: String? = null

    private var currentHeader: String? = null

    /** The header sent as Authorization, or null before a handshake. */
    val authHeader: String?
        get() = currentHeader

    fun setAuthHeader(header: String) {
        currentHeader = header
        // Only a WRAP header carries a user token; the handshake header does not.
        if (header.startsWith(WRAP_PREFIX)) {
            userToken = header.substring(WRAP_PREFIX.length)
        }
    }

    /** The active header, empty before a handshake. */
    fun token(): String = currentHeader ?: ""

    private companion object {
        const val WRAP_PREFIX = "WRAP access_token="
    }
}
