/*
 * Lets OkHttp clean a server certificate chain by passing it to Android's
 * X509TrustManagerExtensions, which checks it for the hostname and returns the verified chain. A
 * CertificateException is rethrown as SSLPeerUnverifiedException, with the original kept as the
 * cause.
 */
package app.net.tls

import android.net.http.X509TrustManagerExtensions
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager
import okhttp3.internal.tls.CertificateChainCleaner

/**
 * A chain cleaner that checks the chain with [X509TrustManagerExtensions].
 */
class AndroidCertificateChainCleaner(
    private val trustManager: X509TrustManager,
    private val trustManagerExtensions: X509TrustManagerExtensions,
) : CertificateChainCleaner() {

    override fun clean(
        chain: List<Certificate>,
        hostname: String
    ): List<Certificate> {
        try {
            @Suppress("UNCHECKED_CAST")
            val certificates = (chain as List<X509Certificate>).toTypedArray()

            // RSA is passed as the authType string. The method returns the trust chain as it
            // checked it, and that chain is returned in place of the input.
            return trustManagerExtensions.checkServerTrusted(certificates, "RSA", hostname)
        } catch (e: CertificateException) {
            val exception = SSLPeerUnverifiedException(e.message)
            exception.initCause(e)
            throw exception
        }
    }

    /**
     * Two cleaners are equal only when they wrap the same trust manager instance. The extensions
     * object is not compared, which keeps equals consistent with hashCode.
     */
    override fun equals(other: Any?) = other is AndroidCertificateChainCleaner &&
        other.trustManager === trustManager

    override fun hashCode(): Int = System.identityHashCode(trustManager)
}
