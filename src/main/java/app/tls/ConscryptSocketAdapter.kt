/*
 * Lets OkHttp enable session tickets and ALPN on Conscrypt sockets and read the negotiated
 * protocol. Each method that touches a socket first checks Conscrypt.isConscrypt, so other sockets
 * are left unconfigured and report no protocol.
 */
package app.tls

import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import okhttp3.internal.platform.ConscryptPlatform
import okhttp3.internal.platform.Platform
import org.conscrypt.Conscrypt

  class ConscryptSocketAdapter:okhttp3.internal.platform.android.SocketAdapter {

    override fun isSupported(): Boolean {
      return ConscryptPlatform.isSupported
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
      return if (matchesSocket(sslSocket)) {
        // The value from Conscrypt is returned as-is, without mapping an empty string to null.
        Conscrypt.getApplicationProtocol(sslSocket)
      } else null
    }

    override fun matchesSocket(socket: SSLSocket): Boolean {
      return Conscrypt.isConscrypt(socket)
    }

    override fun configureTlsExtensions(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
      if (matchesSocket(sslSocket)) {
        Conscrypt.setUseSessionTickets(sslSocket, true)
        val protocolNames = Platform.alpnProtocolNames(protocols)
        Conscrypt.setApplicationProtocols(sslSocket, protocolNames.toTypedArray())
      }
    }
  }
