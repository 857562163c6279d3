/*
 * Adapts OkHttp's socket hooks to Conscrypt. Support is reported from ConscryptPlatform. For a
 * socket that Conscrypt recognises, the adapter enables session tickets, sets the ALPN protocol
 * names and reads back the negotiated protocol. A socket from any other provider is left untouched
 * and reports no selected protocol.
 */
package app.net.tls

import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import okhttp3.internal.platform.ConscryptPlatform
import okhttp3.internal.platform.Platform
import okhttp3.internal.platform.android.SocketAdapter
import org.conscrypt.Conscrypt

internal class ConscryptSocketAdapter : SocketAdapter {

    override fun isSupported() = ConscryptPlatform.isSupported

    override fun getSelectedProtocol(socket: SSLSocket): String? {
        return if (matchesSocket(socket)) {
            Conscrypt.getApplicationProtocol(socket)
        } else {
            null
        }
    }

    override fun matchesSocket(socket: SSLSocket) = Conscrypt.isConscrypt(socket)

    override fun configureTlsExtensions(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        if (matchesSocket(sslSocket)) {
            // Enable session tickets.
            Conscrypt.setUseSessionTickets(sslSocket, true)

            // Enable ALPN.
            val alpnProtocolNames = Platform.alpnProtocolNames(protocols)
            // Platform.alpnProtocolNames turns the Protocol list into the string names that are
            // offered through ALPN.
            Conscrypt.setApplicationProtocols(
                sslSocket,
                alpnProtocolNames.toTypedArray()
            )
        }
    }
}
