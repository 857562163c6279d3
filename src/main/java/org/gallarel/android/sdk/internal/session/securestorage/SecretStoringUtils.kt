/*
 * Manages keys held in the Android keystore by alias and parses the format 1 byte layout. All
 * methods share one lazily loaded keystore. rsaEntry creates an RSA pair the first time an alias
 * is used, and both encryptWithRsaKey and decryptWithRsaKey go through it, so one alias always
 * yields the same pair. readFormat1 only splits a blob into its parts and decrypts nothing.
 */
package org.gallarel.android.sdk.internal.session.securestorage

import android.content.Context
import android.security.KeyPairGeneratorSpec
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.io.DataInputStream
import java.io.InputStream
import java.math.BigInteger
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.SecureRandom
import java.util.Calendar
import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.security.auth.x500.X500Principal

/**
 * The keys of the secure object store, kept in the Android keystore under their alias, and the
 * reading of its format 1: [secureRandom] the random source, [getOrGenerateSymmetricKey] the AES
 * key of an alias (API 23 and up), [encryptWithRsaKey] and [decryptWithRsaKey] wrap and unwrap a
 * key with the RSA pair of an alias (older API levels), [readFormat1] reads a format 1 blob.
 */
class SecretStoringUtils(private val context: Context) {

    /**
     * Created once per instance and public so that callers can draw from it.
     */
    @JvmField
    val secureRandom = SecureRandom()

    /**
     * Loaded on first access, so constructing this class does not touch the keystore. The Android
     * keystore must be loaded with load(null) before any entry can be read.
     */
    private val keyStore: KeyStore by lazy { KeyStore.getInstance(ANDROID_KEY_STORE).apply { load(null) } }

    /** The AES/GCM key of [alias], made in the keystore on first use. */
    fun getOrGenerateSymmetricKey(alias: String): SecretKey {
        (keyStore.getEntry(alias, null) as? KeyStore.SecretKeyEntry)?.let { return it.secretKey }
        // Generating through the AndroidKeyStore provider stores the key under alias, so the next
        // call for that alias finds it in the lookup above.
        val generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEY_STORE)
        // Requests a 128-bit AES key for GCM with no padding, usable to both encrypt and decrypt.
        // KeyGenParameterSpec requires API 23.
        generator.init(
            KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .setKeySize(128)
                .build()
        )
        return generator.generateKey()
    }

    /** [data] encrypted with the public key of [alias]'s RSA pair. */
    fun encryptWithRsaKey(alias: String, data: ByteArray): ByteArray {
        // PKCS#1 v1.5 padding limits the data to the key size minus 11 bytes; with a 2048-bit key,
        // for instance, at most 245 bytes fit in one call.
        val cipher = Cipher.getInstance(RSA_MODE)
        // The public key comes from the pair's certificate. Calling this first on a new alias
        // creates the pair.
        cipher.init(Cipher.ENCRYPT_MODE, rsaEntry(alias).certificate.publicKey)
        return cipher.doFinal(data)
    }

    /** What [input] holds, decrypted with the private key of [alias]'s RSA pair. */
    fun decryptWithRsaKey(alias: String, input: InputStream): ByteArray {
        val cipher = Cipher.getInstance(RSA_MODE)
        cipher.init(Cipher.DECRYPT_MODE, rsaEntry(alias).privateKey)
        // The stream is read to its end and then closed by use, and closing the cipher stream also
        // closes input.
        return CipherInputStream(input, cipher).use { it.readBytes() }
    }

    /** A format 1 blob, marker first: the wrapped key, the IV and the encrypted data. */
    fun readFormat1(input: InputStream): Triple<ByteArray, ByteArray, ByteArray> {
        val data = DataInputStream(input)
        // read returns -1 at the end of the stream, so an empty input also fails this check with
        // IllegalArgumentException.
        require(data.read() == 1) { "Not a format 1 blob" }
        // The layout is one marker byte, a two-byte big-endian key length, the key, a one-byte IV
        // length, the IV, and then the data. For example, 01 00 04, four key bytes, 0C and twelve
        // IV bytes leave the rest as data. readFully throws EOFException if the blob is shorter
        // than a stated length.
        val encryptedKey = ByteArray(data.readUnsignedShort()).also { data.readFully(it) }
        // read gives a value from 0 to 255 here; at the end of the stream it gives -1, and
        // ByteArray(-1) throws.
        val iv = ByteArray(data.read()).also { data.readFully(it) }
        // readBytes takes everything that is left, so the data part has no length field and must
        // come last.
        return Triple(encryptedKey, iv, data.readBytes())
    }

    private fun rsaEntry(alias: String): KeyStore.PrivateKeyEntry {
        // The pair is generated only once per alias. An alias that already holds a non-RSA entry
        // skips generation and then fails the cast below.
        if (!keyStore.containsAlias(alias)) {
            val start = Calendar.getInstance()
            // The certificate is valid for 30 years from now. The spec requires a subject, a
            // serial number, and start and end dates.
            val end = Calendar.getInstance().apply { add(Calendar.YEAR, 30) }
            @Suppress("DEPRECATION")
            val spec = KeyPairGeneratorSpec.Builder(context)
                .setAlias(alias)
                .setSubject(X500Principal("CN=$alias"))
                .setSerialNumber(BigInteger.TEN)
                .setStartDate(start.time)
                .setEndDate(end.time)
                .build()
            // With the AndroidKeyStore provider, generating the pair also stores it under alias,
            // so the returned pair is not kept.
            KeyPairGenerator.getInstance("RSA", ANDROID_KEY_STORE).apply { initialize(spec) }.generateKeyPair()
        }
        // The entry is read back from the keystore on both paths, so a new pair and an existing
        // one are returned the same way.
        return keyStore.getEntry(alias, null) as KeyStore.PrivateKeyEntry
    }

    private companion object {
        const val ANDROID_KEY_STORE = "AndroidKeyStore"
        const val RSA_MODE = "RSA/ECB/PKCS1Padding"
    }
}
