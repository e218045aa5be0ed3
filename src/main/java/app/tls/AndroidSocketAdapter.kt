/*
 * Lets OkHttp configure and read TLS features on Android 10 and later sockets through the platform
 * SSLSockets and SSLParameters APIs. isSupported and matchesSocket decide whether the adapter
 * applies. configureTlsExtensions enables session tickets and advertises ALPN protocols, and
 * getSelectedProtocol reads the negotiated protocol.
 */
package app.tls

import android.annotation.SuppressLint
import android.net.ssl.SSLSockets
import android.os.Build
import java.io.IOException
import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import okhttp3.internal.platform.Platform

/**
 * Socket adapter for the platform TLS stack on Android 10 and later.
 */
@SuppressLint("NewApi")
@Suppress("DEPRECATION")
class AndroidSocketAdapter : okhttp3.internal.platform.android.SocketAdapter {

  object SupportChecker {
    fun isSupported(): Boolean {
      // API level 29 is Android 10, the first level that has SSLSockets and
      // SSLSocket.getApplicationProtocol.
      return Platform.isAndroid && Build.VERSION.SDK_INT >= 29
    }
  }

  @SuppressLint("NewApi")
  override fun isSupported(): Boolean {
    return SupportChecker.isSupported()
  }

  @SuppressLint("NewApi")
  override fun getSelectedProtocol(socket: SSLSocket): String? {
    // A null result, meaning the protocol is not yet known, is passed through as null.
    val alpnResult = socket.applicationProtocol

    // An empty string means that no protocol was selected.
    return if (alpnResult != null && alpnResult == "") {
      null
    } else alpnResult
  }

  @SuppressLint("NewApi")
  override fun matchesSocket(socket: SSLSocket): Boolean {
    return SSLSockets.isSupportedSocket(socket)
  }

  @SuppressLint("NewApi")
  override fun configureTlsExtensions(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
    try {

      // Enable session tickets.
      SSLSockets.setUseSessionTickets(sslSocket, true)

      // Enable ALPN.
      val sslParameters = sslSocket.sslParameters
      val protocolNames = Platform.alpnProtocolNames(protocols)
      sslParameters.applicationProtocols = protocolNames.toTypedArray()
      // The parameters are written back to the socket so that the protocol list applies to it.
      sslSocket.sslParameters = sslParameters
    } catch (e: IllegalArgumentException) {
      // The failure is rethrown as IOException so that callers treat it like any other connection
      // failure.
      throw IOException("Android internal error", e)
    }
  }
}
