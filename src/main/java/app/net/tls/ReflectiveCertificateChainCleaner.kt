/*
 * Cleans a certificate chain by calling checkServerTrustedMethod on target through reflection,
 * with the chain array, the string RSA and the hostname, and returns the list that call produces.
 * An error thrown by the invoked method arrives wrapped in InvocationTargetException and is
 * rethrown as SSLPeerUnverifiedException. An access failure becomes an AssertionError. Equality
 * depends only on the trust manager's identity.
 */
package app.net.tls

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager
import okhttp3.internal.tls.CertificateChainCleaner

/**
 * A chain cleaner that invokes a trust-checking method by reflection.
 */
class ReflectiveCertificateChainCleaner(
    private val trustManager: X509TrustManager,
    private val target: Any,
    private val checkServerTrustedMethod: Method
) : CertificateChainCleaner() {

    override fun clean(
        chain: List<Certificate>,
        hostname: String
    ): List<Certificate> {
        try {
            @Suppress("UNCHECKED_CAST")
            val certificates = (chain as List<X509Certificate>).toTypedArray()

            // The reflected method must accept an X509Certificate array and two strings, in that
            // order, and return a list.
            @Suppress("UNCHECKED_CAST")
            return checkServerTrustedMethod.invoke(
                target,
                certificates,
                "RSA",
                hostname
            ) as List<Certificate>
        } catch (e: InvocationTargetException) {
            // The message is taken from the wrapper exception. initCause keeps the wrapper, so the
            // underlying error can still be reached through the cause chain.
            val exception = SSLPeerUnverifiedException(e.message)
            exception.initCause(e)
            throw exception
        } catch (e: IllegalAccessException) {
            throw AssertionError(e)
        }
    }

    override fun equals(other: Any?) = other is ReflectiveCertificateChainCleaner &&
        other.trustManager === trustManager

    override fun hashCode(): Int = System.identityHashCode(trustManager)
}
