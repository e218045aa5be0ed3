package app.ui

/**
 * Settings of the client. The salt that stored credentials are encrypted with comes from the
 * setting fismobile.credentials.salt; without it the package name alone derives the key.
 */
object ApiConfig {
    val salt: String
        get() = System.getProperty("fismobile.credentials.salt", "")
}
