/*
 * Validates server certificate chains by running the platform's default X509 trust manager first;
 * outside the BETA and QA environments it then requires the leaf certificate to be pinned, unless
 * the config disables pinning, and checks each certificate's validity dates. Client checks and
 * accepted issuers are passed straight to the default manager.
 */
package app.ui

import java.security.KeyStore
import java.security.NoSuchAlgorithmException
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

class EnvironmentTrustManager(val config: EnvironmentConfig) : X509TrustManager {

    var defaultTrustManager: X509TrustManager?

    init {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        factory.init(null as KeyStore?)
        val trustManagers = factory.trustManagers
        if (trustManagers.isEmpty()) {
            throw NoSuchAlgorithmException("no trust manager found")
        }
        // A factory initialised with a null KeyStore uses the system's default trusted CAs; the
        // first manager it returns is kept.
        defaultTrustManager = trustManagers[0] as X509TrustManager
    }

    override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String?) {
        val trustManager = defaultTrustManager ?: throw CertificateException("no trust manager found")
        trustManager.checkServerTrusted(chain, authType)
        val environment = config.environment
        // Test environments skip certificate pinning
        if (environment == EnvironmentConfig.Environment.BETA || environment == EnvironmentConfig.Environment.QA) {
            return
        }
        // Only chain[0], the server's own certificate, is tested against the pins.
        if (!config.isPinningDisabled() && !config.isPinned(chain[0])) {
            throw CertificateException("certificate is not pinned")
        }
        for (certificate in chain) {
            certificate.checkValidity()
        }
    }

    override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String?) {
        defaultTrustManager?.checkClientTrusted(chain, authType)
    }

    override fun getAcceptedIssuers(): Array<X509Certificate> {
        return defaultTrustManager?.acceptedIssuers ?: arrayOf()
    }

}
