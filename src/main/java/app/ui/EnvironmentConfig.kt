package app.ui

import android.util.Base64
import java.security.MessageDigest
import java.security.cert.X509Certificate

/**
 * The backend environment the app talks to and the certificate pins its server must match.
 * Each pin is the Base64 SHA-256 digest of a certificate's public key (SubjectPublicKeyInfo).
 */
class EnvironmentConfig(
    val environment: Environment,
    val pins: Set<String> = emptySet(),
) {
    enum class Environment { PROD, BETA, QA }

    /** With no pins configured, pinning is off. */
    fun isPinningDisabled(): Boolean = pins.isEmpty()

    fun isPinned(certificate: X509Certificate): Boolean {
        val digest = MessageDigest.getInstance("SHA-256").digest(certificate.publicKey.encoded)
        return Base64.encodeToString(digest, Base64.NO_WRAP) in pins
    }
}
