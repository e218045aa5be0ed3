/*
 * Lets OkHttp advertise and read ALPN protocols on BouncyCastle JSSE sockets.
 * configureTlsExtensions silently skips any socket that is not a BCSSLSocket. getSelectedProtocol
 * casts without checking, so it expects a socket that matchesSocket has already accepted.
 */
package app.tls

import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import okhttp3.internal.platform.BouncyCastlePlatform
import okhttp3.internal.platform.Platform
import org.bouncycastle.jsse.BCSSLSocket

class BouncyCastleSocketAdapter : okhttp3.internal.platform.android.SocketAdapter {

  override fun isSupported(): Boolean {
    return BouncyCastlePlatform.isSupported
  }

  override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
    val bcSocket = sslSocket as BCSSLSocket
    val alpnResult = bcSocket.applicationProtocol

    // An empty string means that no protocol was selected.
    return if (alpnResult != null && (alpnResult == "")) {
      null
    } else alpnResult
  }

  override fun matchesSocket(socket: SSLSocket): Boolean {
    return socket is BCSSLSocket
  }

  override fun configureTlsExtensions(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
    if (matchesSocket(sslSocket)) {
      val bcSocket = sslSocket as BCSSLSocket

      // Enable ALPN.
      val params = bcSocket.parameters
      val protocolNames = Platform.alpnProtocolNames(protocols)
      params.applicationProtocols = protocolNames.toTypedArray()
      // The parameters are set back on the socket so that the new protocol list takes effect.
      bcSocket.parameters = params
    }
  }
}
