/*
 * Runs two checks on two CertificateChainCleaner implementations that share one Conscrypt trust
 * manager, whose key store holds only the root. A cleaner must reorder a server's chain to leaf,
 * intermediate, root, taking the root from the trust store and dropping certificates that don't
 * chain. It must throw SSLPeerUnverifiedException when no trusted root can be reached.
 */
package app.net.tls

import android.app.Application
import android.net.http.X509TrustManagerExtensions
import java.security.KeyStore
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import okhttp3.internal.tls.CertificateChainCleaner
import okhttp3.tls.HeldCertificate
import org.conscrypt.TrustManagerImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Both cleaners, on a chain made here: a root that the trust manager holds, an intermediate, a leaf. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CertificateChainCleanerTest {
    /**
     * certificateAuthority(1) lets the root sign one CA below it. The intermediate's 0 lets it
     * sign only end-entity certificates, such as the leaf.
     */
    private val root = HeldCertificate.Builder().certificateAuthority(1).build()
    private val intermediate = HeldCertificate.Builder().certificateAuthority(0).signedBy(root).build()
    private val leaf = HeldCertificate.Builder().addSubjectAlternativeName("chat.local").signedBy(intermediate).build()
    /**
     * A self-signed CA that is missing from the key store. It serves as noise in one chain and as
     * the untrusted issuer in the other.
     */
    private val stranger = HeldCertificate.Builder().certificateAuthority(0).build()

    private val trustManager = TrustManagerImpl(KeyStore.getInstance(KeyStore.getDefaultType()).apply {
        // load(null, null) creates an empty key store, and this must happen before any entry can
        // be set.
        load(null, null)
        setCertificateEntry("root", root.certificate)
    })
    private val extensions = X509TrustManagerExtensions(trustManager)

    private val cleaners: List<CertificateChainCleaner> = listOf(
        AndroidCertificateChainCleaner(trustManager, extensions),
        ReflectiveCertificateChainCleaner(trustManager, extensions, X509TrustManagerExtensions::class.java
            .getMethod("checkServerTrusted", Array<X509Certificate>::class.java, String::class.java, String::class.java))
    )

    @Test
    fun ordersServerChainFromLeafToTrustedRoot() {
        // The server sends an unrelated certificate and no root.
        val sent = listOf<Certificate>(leaf.certificate, stranger.certificate, intermediate.certificate)
        for (cleaner in cleaners) {
            assertEquals(listOf(leaf.certificate, intermediate.certificate, root.certificate), cleaner.clean(sent, "chat.local"))
        }
    }

    @Test
    fun refusesChainWithoutTrustedRoot() {
        // This leaf's only issuer is stranger, so its chain never reaches the trusted root.
        val untrusted = HeldCertificate.Builder().signedBy(stranger).build()
        for (cleaner in cleaners) {
            assertThrows(SSLPeerUnverifiedException::class.java) {
                cleaner.clean(listOf(untrusted.certificate, stranger.certificate), "chat.local")
            }
        }
    }
}
