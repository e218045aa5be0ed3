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

    fun clear() {
        rsaStore.clear(false)
        tokenStore.clear(false)
        authHeaderStore.clear(false)
    }
}
