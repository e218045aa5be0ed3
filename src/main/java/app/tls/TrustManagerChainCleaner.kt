/*
 * Validates and cleans a server certificate chain for OkHttp by handing it to the platform
 * X509TrustManagerExtensions, which returns the verified chain. A validation failure is rethrown
 * as SSLPeerUnverifiedException with the original CertificateException kept as its cause.
 */
package app.tls

import android.net.http.X509TrustManagerExtensions
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager
import okhttp3.internal.tls.CertificateChainCleaner

/**
 * Certificate chain cleaner that validates the chain with [X509TrustManagerExtensions].
 */
class TrustManagerChainCleaner(private val trustManager: X509TrustManager,
                               private val extensions: X509TrustManagerExtensions)
  : CertificateChainCleaner() {

  @Throws(SSLPeerUnverifiedException::class)
  override fun clean(chain: List<Certificate>, hostname: String): List<Certificate> {
    try {
      @Suppress("UNCHECKED_CAST")
      val array = (chain as List<X509Certificate>).toTypedArray()
      @Suppress("DEPRECATION")
      return extensions.checkServerTrusted(array, "RSA", hostname)
    } catch (e: CertificateException) {
      val ssle = SSLPeerUnverifiedException(e.message)
      ssle.initCause(e)
      throw ssle
    }
  }

  /**
   * Equality and hashCode both depend only on the trust manager's identity, so two cleaners over
   * the same trust manager instance are equal whatever extensions they hold.
   */
  override fun equals(other: Any?): Boolean {
    return other is TrustManagerChainCleaner
            && other.trustManager === trustManager
  }

  override fun hashCode(): Int {
    return System.identityHashCode(trustManager)
  }
}
