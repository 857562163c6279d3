/*
 * Tests ConscryptSocketAdapter during a real TLS handshake over loopback, between a Conscrypt
 * server that offers h2 and http/1.1 and a Conscrypt client that the adapter configures. The
 * adapter must recognise Conscrypt sockets, set their ALPN protocols, and report the protocol the
 * handshake chose. For any other SSLSocket, it must not match, configuring must not throw, and the
 * selected protocol is null. The server runs on its own thread because accept and the handshake
 * block until the client connects.
 */
package app.net.tls

import java.net.InetAddress
import java.security.KeyStore
import javax.net.ssl.HandshakeCompletedListener
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSession
import javax.net.ssl.SSLSocket
import kotlin.concurrent.thread
import okhttp3.Protocol
import okhttp3.internal.platform.Platform
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import org.conscrypt.Conscrypt
import org.conscrypt.TrustManagerImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class ConscryptSocketAdapterTest {

    @Test
    fun negotiatesAlpnOnConscryptSocketsOnly() {
        Platform.get() // OkHttp sets its platform up before it asks a socket adapter anything.
        val adapter = ConscryptSocketAdapter()
        assertTrue(adapter.isSupported())

        // The server certificate names localhost and is signed by a root that only the client's
        // key store holds, so the client can verify the server.
        val root = HeldCertificate.Builder().certificateAuthority(0).build()
        val serverCertificate = HeldCertificate.Builder().addSubjectAlternativeName("localhost").signedBy(root).build()
        val trusted = KeyStore.getInstance(KeyStore.getDefaultType()).apply {
            load(null, null)
            setCertificateEntry("root", root.certificate)
        }
        val server = SSLContext.getInstance("TLS", Conscrypt.newProvider()).apply {
            // The server gets only a key manager, which presents its certificate; it is given no
            // trust managers of its own.
            init(arrayOf(HandshakeCertificates.Builder().heldCertificate(serverCertificate).build().keyManager), null, null)
        }
        val client = SSLContext.getInstance("TLS", Conscrypt.newProvider()).apply {
            init(null, arrayOf(TrustManagerImpl(trusted)), null)
        }

        // Port 0 picks any free port, the backlog of 1 allows one pending connection, and the
        // socket binds only to loopback.
        val serverSocket = server.serverSocketFactory.createServerSocket(0, 1, InetAddress.getLoopbackAddress())
        val serverThread = thread {
            (serverSocket.accept() as SSLSocket).use { accepted ->
                Conscrypt.setApplicationProtocols(accepted, arrayOf("h2", "http/1.1"))
                accepted.startHandshake()
                // Reading one byte keeps the accepted socket open until the client closes its end,
                // so the client's handshake and protocol check finish first.
                accepted.inputStream.read()
            }
        }
        val socket = client.socketFactory.createSocket(serverSocket.inetAddress, serverSocket.localPort) as SSLSocket
        socket.use {
            // A ten-second read timeout stops the test from hanging if the server never answers.
            socket.soTimeout = 10_000
            assertTrue(adapter.matchesSocket(socket))
            // ALPN has to be set before startHandshake, because the protocol list is sent in the
            // client's first handshake message.
            adapter.configureTlsExtensions(socket, "localhost", listOf(Protocol.HTTP_2, Protocol.HTTP_1_1))
            socket.startHandshake()
            assertEquals("h2", adapter.getSelectedProtocol(socket))
        }
        // Joining waits for the server thread, which ends once the client socket above has been
        // closed.
        serverThread.join()
        serverSocket.close()

        // Every method of this socket is a stub, so the three calls below must work without any
        // real TLS state.
        val other = OtherSslSocket()
        assertFalse(adapter.matchesSocket(other))
        adapter.configureTlsExtensions(other, "localhost", listOf(Protocol.HTTP_2))
        assertNull(adapter.getSelectedProtocol(other))
    }

    /** An SSLSocket that isn't Conscrypt's (the JDK's own can't start once Robolectric has put Conscrypt first). */
    private class OtherSslSocket : SSLSocket() {
        override fun getSupportedCipherSuites() = arrayOf<String>()
        override fun getEnabledCipherSuites() = arrayOf<String>()
        override fun setEnabledCipherSuites(suites: Array<String>) {}
        override fun getSupportedProtocols() = arrayOf<String>()
        override fun getEnabledProtocols() = arrayOf<String>()
        override fun setEnabledProtocols(protocols: Array<String>) {}
        override fun getSession(): SSLSession? = null
        override fun addHandshakeCompletedListener(listener: HandshakeCompletedListener) {}
        override fun removeHandshakeCompletedListener(listener: HandshakeCompletedListener) {}
        override fun startHandshake() {}
        override fun setUseClientMode(mode: Boolean) {}
        override fun getUseClientMode() = true
        override fun setNeedClientAuth(need: Boolean) {}
        override fun getNeedClientAuth() = false
        override fun setWantClientAuth(want: Boolean) {}
        override fun getWantClientAuth() = false
        override fun setEnableSessionCreation(flag: Boolean) {}
        override fun getEnableSessionCreation() = true
    }
}
