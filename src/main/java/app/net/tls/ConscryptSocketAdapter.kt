package app.net.tls

import app.net.platform.Platform
import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import org.conscrypt.Conscrypt

internal class ConscryptSocketAdapter : SocketAdapter {

    override fun isSupported() = okhttp3.internal.platform.b_2.e

    /**
     * Non-Conscrypt sockets yield null instead of an exception.
     */
    override fun getSelectedProtocol(socket: SSLSocket): String? {
        return if (isConscryptSocket(socket)) {
            Conscrypt.getApplicationProtocol(socket)
        } else {
            null
        }
    }

    override fun isConscryptSocket(socket: SSLSocket) = Conscrypt.isConscrypt(socket)

    /**
     * Only Conscrypt sockets are configured; others are left unchanged. These settings apply only
     * if made before the handshake.
     */
    override fun configureTls(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        if (isConscryptSocket(sslSocket)) {
            // Enable session tickets.
            Conscrypt.setUseSessionTickets(sslSocket, true)

            // Enable ALPN.
            val alpnProtocolNames = Platform.alpnProtocolNames(protocols)
            // ALPN names are offered in the order of the protocols list, which sets the client's
            // preference.
            Conscrypt.setApplicationProtocols(
                sslSocket,
                alpnProtocolNames.toTypedArray()
            )
        }
    }
}
