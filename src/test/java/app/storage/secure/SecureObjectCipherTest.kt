/*
 * Checks that SecureObjectCipher, built over SecretStoringUtils and a key store installed once per
 * class, writes an object to a stream and reads it back only under the same alias and only while
 * its bytes are unchanged. The first byte of each blob tags which scheme wrote it, and that choice
 * follows Build.VERSION.SDK_INT, which one test lowers and restoreSdk puts back. RealmKeysUtils is
 * checked for keeping one 64-byte database key in shared preferences without the key's plain
 * Base64 in them.
 */
package app.storage.secure

import android.app.Application
import android.os.Build
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import keystore.AndroidKeyStoreStandIn
import kj.RealmKeysUtils
import org.gallarel.android.sdk.internal.session.securestorage.SecretStoringUtils
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers

/** Objects stored encrypted under a key alias of the (stand-in) Android keystore, and loaded back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SecureObjectCipherTest {
    companion object {
        /**
         * This must run before any test instance exists, because each instance builds its cipher
         * in a field initializer.
         */
        @JvmStatic @BeforeClass
        fun installKeyStore() = AndroidKeyStoreStandIn.install()
    }

    private val context = RuntimeEnvironment.getApplication()
    private val cipher = SecureObjectCipher(SecretStoringUtils(context))
    /**
     * The real SDK level is saved here so that restoreSdk can put it back. setStaticField changes
     * a JVM-wide static, so without the restore later tests would see 22.
     */
    private val sdk = Build.VERSION.SDK_INT
    private val secret = hashMapOf("room" to "!abc:server", "keys" to listOf(1, 2, 3))

    @After
    fun restoreSdk() = ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)

    private fun store(alias: String) = ByteArrayOutputStream().also { cipher.storeObject(secret, alias, it) }.toByteArray()

    private fun load(blob: ByteArray, alias: String): Any? = cipher.loadObject(ByteArrayInputStream(blob), alias)

    @Test
    fun storedObjectIsLoadedBackAndATamperedBlobIsRefused() {
        val blob = store("alias.a")
        // At the default SDK level the blob starts with a 0 tag byte, while the lowered level
        // below writes 1.
        assertEquals(0, blob[0].toInt())
        assertEquals(secret, load(blob, "alias.a"))

        // This flips the lowest bit of the fifth byte from the end. Loading must then fail with
        // IOException rather than return a wrong object.
        blob[blob.size - 5] = (blob[blob.size - 5].toInt() xor 1).toByte()
        assertThrows(IOException::class.java) { load(blob, "alias.a") }
        // Another alias has another key.
        assertThrows(IOException::class.java) { load(store("alias.a"), "alias.b") }
    }

    @Test
    fun oldApiLevelsWrapTheKeyWithRsa() {
        // Setting level 22 makes the cipher take the path tagged 1. The change lasts only until
        // restoreSdk runs after the test.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 22)
        val blob = store("alias.rsa")
        assertEquals(1, blob[0].toInt())
        assertEquals(secret, load(blob, "alias.rsa"))

        blob[blob.size - 5] = (blob[blob.size - 5].toInt() xor 1).toByte()
        assertThrows(IOException::class.java) { load(blob, "alias.rsa") }
    }

    @Test
    fun databaseKeyIsMadeOnceAndKeptEncrypted() {
        val key = RealmKeysUtils(context, cipher).getRealmEncryptionKey("session_db_x")
        assertEquals(64, key.size)
        // A second RealmKeysUtils with a fresh cipher must return the same bytes, so the key is
        // read back from storage, not made anew.
        assertArrayEquals(key, RealmKeysUtils(context, SecureObjectCipher(SecretStoringUtils(context))).getRealmEncryptionKey("session_db_x"))
        val stored = context.getSharedPreferences("realm_keys", 0).getString("session_db_x", null)!!
        // The stored preference value must not contain the key's NO_WRAP Base64.
        assertEquals(false, stored.contains(android.util.Base64.encodeToString(key, android.util.Base64.NO_WRAP)))
    }
}
