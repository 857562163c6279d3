package config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/** Fetches the app's remote settings and logs what they hold. */
class RemoteConfigManager(@JvmField val remoteConfig: FirebaseRemoteConfig)
