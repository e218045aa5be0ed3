package util

/**
 * The key the login handshake is signed with. It is the backend's secret, so the code does not
 * hold it: it comes from the setting fismobile.hmac.key, like the backend's addresses.
 */
object AuthKeys {
    val hmacKey: String
        get() = System.getProperty("fismobile.hmac.key")
            ?: throw IllegalStateException("Setting fismobile.hmac.key is missing")
}
