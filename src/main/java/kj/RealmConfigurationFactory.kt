package kj

import android.content.SharedPreferences
import java.io.File

/**
 * What the session database's configuration is made from: the preferences that hold its "clear on
 * next start" flag, the user, the folder of its files, its keys and its encryption key.
 */
class RealmConfigurationFactory(
    @JvmField val sharedPreferences: SharedPreferences,
    @JvmField val userId: String,
    @JvmField val directory: File,
    @JvmField val realmKeysUtils: RealmKeysUtils,
    @JvmField val userMd5: String,
    @JvmField val encryptionKey: ByteArray,
)
