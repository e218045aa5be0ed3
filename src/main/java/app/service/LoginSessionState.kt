package app.service

import app.ui.Preference

/**
 * The second-factor session: the RSA state, the token a verified code yields and the header
 * built from it, each kept in its own preference.
 */
open class LoginSessionState(
    val rsaStore: Preference<String>,
    val tokenStore: Preference<String>,
    val authHeaderStore: Preference<String>
) {

    /** The second-factor token, empty when no code has been verified. */
    fun currentToken(): String = tokenStore.load() ?: ""

    fun save(token: String) {
        tokenStore.save(token)
        authHeaderStore.save("WRAP access_token=$token")
    }

    /** The header of the sign-in the second factor belongs to. */
    var authHeader: String?
        get() = authHeaderStore.load()
        set(value) = if (value == null) authHeaderStore.clear(false) else authHeaderStore.save(value)

    var rsaResponseHeader: String?
        get() = rsaStore.load()
        set(value) = if (value == null) rsaStore.clear(false) else rsaStore.save(value)

    /** Makes the header of the sign-in the one the second factor is requested under. */
    fun applyAuthHeader(header: String) {
        authHeaderStore.save(header)
    }

    fun clear() {
        rsaStore.clear(false)
        tokenStore.clear(false)
        authHeaderStore.clear(false)
    }
}
