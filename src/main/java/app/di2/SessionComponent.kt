/*
 * Builds the object graph of one session from the sign-in parameters, the app context and the
 * session's Moshi. Each public provider pairs a SessionDependencyFactory id with an input provider
 * inside a ScopedProvider. Values therefore flow from the params through the credentials and the
 * server configuration, down to ids, key utilities, database configurations, stores and API
 * clients. The lambda providers do their work only when get() is called. Each provider is handed
 * only providers declared above it, because property initialisers run top to bottom.
 */
package app.di2

import ag.SessionParams
import ak.ClearCacheTask
import android.content.Context
import app.di.ScopedProvider
import app.room.directory.DirectoryApi
import app.search.SearchApi
import app.storage.secure.SecureObjectCipher
import app.voip.TurnServerApi
import com.squareup.moshi.Moshi
import dk.HomeServerStore
import ej.UserDataProvider
import fj.UserDataSource
import io.realm.RealmConfiguration
import java.io.File
import javax.inject.Provider
import kj.RealmConfigurationFactory
import kj.RealmKeysUtils
import mi.SessionSource
import mj.ReadReceiptsDataSource
import okhttp3.OkHttpClient
import org.gallarel.android.sdk.api.auth.data.Credentials
import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig
import org.gallarel.android.sdk.internal.session.securestorage.SecretStoringUtils
import org.koin.java.KoinJavaComponent
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import ri.CryptoApi
import rj.ContextBasedStore
import rj.ProxyStateStore
import room.RoomApi
import sessiondata.SessionStore
import vi.RoomKeysApi
import zj.AccountAPI

/**
 * The component of a signed-in session, created by ActiveSessionHolder when a session exists: it
 * hands each id of SessionDependencyFactory the provider that id reads, and keeps what each gives
 * for the life of the session. Ids whose input nothing in the program gives are not wired: 19, 4,
 * 8, 10 and 11 (the crypto database's configuration), 14 (a Source), 20 (the library's
 * configuration) and the default (a ContentStore).
 */
class SessionComponent(context: Context, sessionParams: SessionParams, moshi: Moshi) {
    /**
     * Wraps the constructor's params as a provider, so they can be the input of ids 16 and 18 in
     * the same way the other providers are chained.
     */
    private val params = Provider { sessionParams }

    /**
     * Ids 16 and 18 both read the params, ids 23, 17 and 22 read the credentials, and id 24 reads
     * the user id. One get() on userMd5 thus walks params, then credentials, then the user id.
     */
    val credentials: Provider<Credentials> = scoped(16, params)
    val homeServerConnectionConfig: Provider<HomeServerConnectionConfig> = scoped(18, params)
    val userId: Provider<String> = scoped(23, credentials)
    val deviceId: Provider<String> = scoped(17, credentials)
    val sessionId: Provider<String> = scoped(22, credentials)
    val userMd5: Provider<String> = scoped(24, userId)
    val homeServerStore: Provider<HomeServerStore> = scoped(28, homeServerConnectionConfig)

    /**
     * One RealmKeysUtils, built over a SecureObjectCipher on the same context, serves both the
     * global configuration (id 15) and the session configuration factory.
     */
    private val realmKeysUtils = ScopedProvider(Provider { RealmKeysUtils(context, SecureObjectCipher(SecretStoringUtils(context))) })
    private val realmConfigurationFactory = ScopedProvider(Provider {
        // The user's md5 names both the database folder under the app's files directory and the
        // key looked up as "session_db_" plus that md5. The folder and the key name therefore
        // follow the same user. The key is fetched when the factory is first built.
        RealmConfigurationFactory(
            context.getSharedPreferences("session_db", Context.MODE_PRIVATE), userId.get(), File(context.filesDir, userMd5.get()),
            realmKeysUtils.get(), userMd5.get(), realmKeysUtils.get().getRealmEncryptionKey("session_db_" + userMd5.get()),
        )
    })
    val globalRealmConfiguration: Provider<RealmConfiguration> = scoped(15, realmKeysUtils)
    val sessionRealmConfiguration: Provider<RealmConfiguration> = scoped(21, realmConfigurationFactory)
    /**
     * One clear-cache task per database: id 1 runs over the session configuration and id 26 over
     * the global one.
     */
    val clearCacheTask: Provider<ClearCacheTask> = scoped(1, sessionRealmConfiguration)
    val globalClearCacheTask: Provider<ClearCacheTask> = scoped(26, globalRealmConfiguration)

    /** The session's server, whose every call carries the session's access token. */
    private val retrofit = ScopedProvider(Provider {
        // The header is added when each request is sent, from whatever the credentials provider
        // returns at that moment.
        val client = OkHttpClient.Builder().addInterceptor {
            it.proceed(it.request().newBuilder().header("Authorization", "Bearer " + credentials.get().accessToken).build())
        }.build()
        // Relative paths of the API interfaces resolve against homeServerUri. Retrofit's baseUrl
        // throws IllegalArgumentException if a URL with a path does not end in a slash. The
        // session Moshi converts the request and response bodies.
        Retrofit.Builder().baseUrl(homeServerConnectionConfig.get().homeServerUri).client(client)
            .addConverterFactory(MoshiConverterFactory.create(moshi)).build()
    })
    /**
     * These four ids read the one shared Retrofit. The three below ask it directly for an
     * interface, and each result is kept by its own ScopedProvider.
     */
    val cryptoApi: Provider<CryptoApi> = scoped(2, retrofit)
    val roomKeysApi: Provider<RoomKeysApi> = scoped(3, retrofit)
    val accountApi: Provider<AccountAPI> = scoped(25, retrofit)
    val turnServerApi: Provider<TurnServerApi> = scoped(27, retrofit)
    val roomApi: Provider<RoomApi> = api(RoomApi::class.java)
    val searchApi: Provider<SearchApi> = api(SearchApi::class.java)
    val directoryApi: Provider<DirectoryApi> = api(DirectoryApi::class.java)

    /**
     * The session Moshi as a provider, the input of ids 0, 7, 9 and 13.
     */
    private val moshiProvider = Provider { moshi }
    val proxyStateInterceptor: Provider<ProxyStateInterceptor> = scoped(0, moshiProvider)
    val userDataSource: Provider<UserDataSource> = scoped(7, moshiProvider)
    /**
     * Reads the userDataSource provider rather than Moshi, so id 6 gets the same scoped source
     * that id 7 produced.
     */
    val userDataProvider: Provider<UserDataProvider> = scoped(6, userDataSource)
    val readReceiptsDataSource: Provider<ReadReceiptsDataSource> = scoped(9, moshiProvider)
    val proxyStateStore: Provider<ProxyStateStore> = scoped(13, moshiProvider)
    val contextBasedStore: Provider<ContextBasedStore> = scoped(12, Provider { context })
    /**
     * The SessionStore comes from Koin's global container on the first get(). Koin must already be
     * started by then, and it throws if it has no definition for SessionStore.
     */
    val sessionSource: Provider<SessionSource> = scoped(5, Provider { KoinJavaComponent.get<SessionStore>(SessionStore::class.java) })

    /**
     * Creates the Retrofit interface on the first get(). Retrofit throws IllegalArgumentException
     * if the class is not an interface.
     */
    private fun <T> api(type: Class<T>): Provider<T> = ScopedProvider(Provider { retrofit.get().create(type) })

    /**
     * The cast is unchecked, so each property's declared type must match what its id builds. A
     * mismatch surfaces as a ClassCastException only where the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> scoped(id: Int, from: Provider<*>): Provider<T> =
        ScopedProvider(SessionDependencyFactory(from, id) as Provider<T>)
}
