/*
 * Creates or reloads a Realm encryption key by alias and hands it to a RealmConfiguration builder.
 * getRealmEncryptionKey either decodes the stored Base64 blob and has SecureStorage load the key
 * from it, or makes a new key, stores it, and saves the blob. configure only forwards that key.
 */
package kj

import android.content.Context
import android.util.Base64
import app.storage.SecureStorage
import io.realm.RealmConfiguration
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.security.SecureRandom

/**
 * The databases' encryption keys: one random 64-byte key per alias, kept in preferences encrypted
 * by [secureStorage] under that alias.
 */
class RealmKeysUtils(context: Context, private val secureStorage: SecureStorage) {
    private val preferences = context.getSharedPreferences("realm_keys", Context.MODE_PRIVATE)

    /** Gives [builder] the key of [alias]. */
    fun configure(builder: RealmConfiguration.Builder, alias: String) {
        builder.encryptionKey(getRealmEncryptionKey(alias))
    }

    /** The key of [alias], made and stored on first use. */
    fun getRealmEncryptionKey(alias: String): ByteArray {
        // A stored entry wins, so after the first call the same alias always gets the same key
        // back.
        preferences.getString(alias, null)?.let {
            return secureStorage.loadObject(ByteArrayInputStream(Base64.decode(it, Base64.NO_WRAP)), alias)
        }
        // Realm expects a 64-byte key, and SecureRandom fills it.
        val key = ByteArray(64).also { SecureRandom().nextBytes(it) }
        val blob = ByteArrayOutputStream().also { secureStorage.storeObject(key, alias, it) }
        // apply writes to disk asynchronously, so the key is returned before its entry is certain
        // to be persisted.
        preferences.edit().putString(alias, Base64.encodeToString(blob.toByteArray(), Base64.NO_WRAP)).apply()
        return key
    }
}
