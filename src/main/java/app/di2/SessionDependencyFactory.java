/*
 * Implements one Dagger Factory whose get() switches on an integer id fixed at construction to
 * build one session dependency from the value of the one wrapped Provider. Most ids wrap that
 * value in a new object, create a Retrofit service interface from it, or read and null-check one
 * of its fields. The rest call helper methods that branch on the same id again.
 * createRealmConfiguration builds either a global Realm configuration or a per-user session one.
 * For the session one it opens the realm once and uses a SharedPreferences flag to wipe the
 * session files when the previous open did not finish. provideUserIdHash returns a different user
 * or device string for each of its ids.
 */
package app.di2;

import android.content.Context;
import android.content.SharedPreferences;

import b7.CompactOnLaunchPolicy;

import com.squareup.moshi.Moshi;

import io.realm.BaseRealm;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.io.File;
import java.util.Objects;

import kj.RealmConfigurationFactory;
import kj.RealmKeysUtils;
import kj.RealmReadReceiptsSource;

import ab.RealmCryptoStore;
import javax.inject.Provider;
import ak.ClearCacheTask;
import app.voip.TurnServerApi;
import dagger.internal.Factory;
import ag.SessionParams;
import dg.ClientSettings;
import dk.HomeServerStore;
import ek.ContentStore;
import ek.ContentStoreImpl;
import ej.UserDataProvider;
import fj.UserDataSource;
import retrofit2.Retrofit;
import mi.SessionSource;
import mj.ReadReceiptsDataSource;
import mj.ReadReceiptsSummaryProvider;
import sessiondata.SessionStore;
import re.CredentialsUtils;
import ri.CryptoApi;
import rj.ContextBasedStore;
import rj.ProxyStateStore;
import rj.SourceWrapper;
import rj.Source;
import vi.RoomKeysApi;
import yf.MatrixConfiguration;
import zj.AccountAPI;

import timber.log.Timber;

import org.gallarel.android.sdk.api.auth.data.Credentials;
import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig;
import org.gallarel.android.sdk.internal.crypto.CryptoSessionInfoProvider;
import org.gallarel.android.sdk.internal.database.mapper.ReadReceiptsSummaryMapper;
import org.gallarel.android.sdk.internal.database.model.SessionRealmModule;
import org.gallarel.android.sdk.internal.raw.GlobalRealmModule;
import org.gallarel.android.sdk.internal.session.cache.RealmClearCacheTask;
import org.gallarel.android.sdk.internal.util.HashKt;

/**
 * Provides one session dependency, chosen by the provider id given at construction.
 */
public final class SessionDependencyFactory implements Factory {

    /**
     * Holds the single input for whichever dependency providerId selects. The type of its value
     * differs per id and each branch casts it, so a provider wired to the wrong id fails with a
     * ClassCastException inside get().
     */
    public final Provider dependencyProvider;
    /**
     * Picks the branch in get(), createRealmConfiguration() and provideUserIdHash(). Because it is
     * final, each instance builds only one kind of dependency.
     */
    public final int providerId;

    /**
     * No range check is made here; an id outside 0 to 28 is only handled in get(), where it falls
     * to the default ContentStore branch.
     */
    public SessionDependencyFactory(Provider proxyProvider, int mProviderId) {
        this.dependencyProvider = proxyProvider;
        this.providerId = mProviderId;
    }

    @Override
    public Object get() {
        Object provided;

        // dependencyProvider.get() is called again on every get(), and the constructor-based cases
        // build a new object each time, so this class caches nothing.
        switch (providerId){
            case 0:
                Moshi proxyProvider = (Moshi) dependencyProvider.get();
                provided = new ProxyStateInterceptor(proxyProvider) ;
                break;
            // Ids 1 and 26 share createClearCacheTask, which expects the provider to yield a
            // RealmConfiguration.
            case 1: provided = createClearCacheTask();
            break;
            case 2: {
                Object apiProvider = dependencyProvider.get();
                // Retrofit.create returns a proxy that implements the given interface. Cases 2, 3,
                // 25 and 27 differ only in the interface class passed.
                Object createdApi2 = ((Retrofit) apiProvider).create(CryptoApi.class);
                provided = ((CryptoApi) createdApi2);
            }break;
            case 3: {
                Object apiProvider = dependencyProvider.get();
                Object createdApi3 = ((Retrofit) apiProvider).create(RoomKeysApi.class);
                provided = (Object) ((RoomKeysApi) createdApi3);
            }break;
            case 4: {
                    RealmCryptoStore cryptoStoreProvider = (RealmCryptoStore) dependencyProvider.get();
                    provided = (Object) new CryptoSessionInfoProvider(cryptoStoreProvider);
            }break;
            case 5: {
            SessionStore sessionStoreProvider = (SessionStore) dependencyProvider.get();
                provided = (Object) new SessionSource(sessionStoreProvider);
            }break;
            case 6: {
            UserDataSource userDataSourceProvider = (UserDataSource) dependencyProvider.get();
                provided = (Object) new UserDataProvider(userDataSourceProvider);
            }break;
            case 7: {
                Moshi proxyProvider2 = (Moshi) dependencyProvider.get();
                provided = (Object) new UserDataSource(proxyProvider2);
            }break;
            case 8: {
                RealmCryptoStore cryptoStoreProvider2 = (RealmCryptoStore) dependencyProvider.get();
                provided = (Object) new RealmReadReceiptsSource(cryptoStoreProvider2);
            }break;
            case 9: {
                Moshi proxyProvider3 = (Moshi) dependencyProvider.get();
                provided = (Object) new ReadReceiptsDataSource(proxyProvider3);
            }break;
            case 10: {
                RealmReadReceiptsSource realmReadReceiptsSourceProvider = (RealmReadReceiptsSource) dependencyProvider.get();
                provided = (Object) new ReadReceiptsSummaryMapper(realmReadReceiptsSourceProvider);
            }break;
            case 11: {
                ReadReceiptsSummaryMapper readReceiptsSummaryMapperProvider =(ReadReceiptsSummaryMapper) dependencyProvider.get();
                provided = (Object) new ReadReceiptsSummaryProvider(readReceiptsSummaryMapperProvider);
            }break;
            case 12: {
            Context contextProvider = (Context) dependencyProvider.get();
                provided = (Object) new ContextBasedStore(contextProvider);
            }break;
            case 13: {
                Moshi proxyProvider4 = (Moshi) dependencyProvider.get();
                provided = (Object) new ProxyStateStore(proxyProvider4);
            }break;
            case 14: {
            Source sourceProvider = (Source) dependencyProvider.get();
                provided = (Object) new SourceWrapper(sourceProvider);
            }break;
            // Ids 15 and 21 both call createRealmConfiguration, which switches on providerId
            // again: 15 builds the global configuration and 21 falls to the session branch.
            case 15: provided = createRealmConfiguration();
            break;
            case 16: {
                SessionParams sessionParamsProvider = (SessionParams) dependencyProvider.get();
                // provideCredentials throws a NullPointerException when the SessionParams holds
                // null credentials, rather than returning null.
                provided = provideCredentials(sessionParamsProvider);
            }break;
            // Ids 17, 22, 23 and 24 all call provideUserIdHash, which re-switches on the id, so
            // each yields a different string.
            case 17: provided = provideUserIdHash();
            break;
            case 18: {
                SessionParams sessionParamsProvider2 = (SessionParams) dependencyProvider.get();
                provided = provideHomeServerConnectionConfig(sessionParamsProvider2);
            }break;
            case 19: {
                RealmConfiguration realmConfigurationProvider = (RealmConfiguration) dependencyProvider.get();
                provided = provideRealmCryptoStore(realmConfigurationProvider);
            }break;
            case 20: {
                MatrixConfiguration matrixConfiguration = (MatrixConfiguration) dependencyProvider.get();
                ClientSettings clientSettings = matrixConfiguration.clientSettings;
                // A null clientSettings field throws here with this message instead of being
                // handed on.
                Objects.requireNonNull(clientSettings, "Cannot return null from a non-@Nullable @Provides method");
                provided = (Object) clientSettings;
            }break;
            case 21: provided = createRealmConfiguration();
            break;
            case 22: provided = provideUserIdHash();
            break;
            case 23: provided = provideUserIdHash();
            break;
            case 24: provided = provideUserIdHash();
            break;
            case 25: {
                Object apiProvider = dependencyProvider.get();
                Object createdApi = ((Retrofit) apiProvider).create(AccountAPI.class);
                provided = (Object) ((AccountAPI) createdApi);
            }break;
            case 26: provided = createClearCacheTask();
            break;
            case 27: {
                Object apiProvider = dependencyProvider.get();
                Object createdApi5 = ((Retrofit) apiProvider).create(TurnServerApi.class);
                provided = (Object) ((TurnServerApi) createdApi5);
            }break;
            case 28: {
                HomeServerConnectionConfig homeServerConnectionConfig = (HomeServerConnectionConfig) dependencyProvider.get();
                provided = (Object) new HomeServerStore(homeServerConnectionConfig);
            }break;
            // Every id not listed above, including negatives and values above 28, ends up here and
            // expects the provider to yield a ContentStore.
            default: {
            ContentStore contentUploadStatsTracker = (ContentStore) dependencyProvider.get();
                provided = (Object) new ContentStoreImpl(contentUploadStatsTracker);
            }
        }
        return (Object) (provided);

    }

    /**
     * Builds a RealmClearCacheTask over whatever RealmConfiguration the provider yields, so the
     * realm it clears depends on how this instance's provider is wired.
     */
    public ClearCacheTask createClearCacheTask() {
        RealmConfiguration realmConfiguration = (RealmConfiguration) dependencyProvider.get();
        ClearCacheTask clearCacheTask = new RealmClearCacheTask(realmConfiguration);
        return clearCacheTask;
    }


    /**
     * Only id 15 takes the global branch; any other id, which from get() is only 21, expects a
     * RealmConfigurationFactory and builds the session configuration with crash recovery.
     */
    public RealmConfiguration createRealmConfiguration() {
        switch (providerId) {
            case 15: {
                RealmKeysUtils realmKeysUtils = (RealmKeysUtils) dependencyProvider.get();
                RealmConfiguration.Builder builder = new RealmConfiguration.Builder(BaseRealm.applicationContext);
                // The alias passed to configure is the realm file name without its extension.
                realmKeysUtils.configure(builder, "matrix-sdk-global");
                builder.name("matrix-sdk-global.realm");
                builder.modules(new GlobalRealmModule());
                RealmConfiguration otherRealmConfiguration = builder.build();
                return otherRealmConfiguration;
            }
            default: {
                RealmConfigurationFactory provider = (RealmConfigurationFactory) dependencyProvider.get();
                // The flag is still set when the last attempt to open the session realm did not succeed.
                if (provider.sharedPreferences.getBoolean("REALM_SHOULD_CLEAR_FLAG_" + provider.userId, false)) {
                    // The banner is logged before any file is deleted, so the reset is recorded
                    // even if a delete then fails.
                    Timber.Tree logger = Timber.asTree();
                    logger.e("************************************************************", new Object[0]);
                    logger.e("The realm file session was corrupted and couldn't be loaded.");
                    logger.e("The file has been deleted to recover.");
                    logger.e("************************************************************");
                    // The realm file and its lock, note and management companions are removed as a
                    // set. deleteRecursively copes with an entry that is a directory, and any
                    // exception is logged and skipped so the remaining files are still tried.
                    for (String fileName : java.util.Arrays.asList(new String[]{"disk_store.realm", "disk_store.realm.lock",
                            "disk_store.realm.note", "disk_store.realm.management"})) {
                        try {
                            kotlin.io.FilesKt.deleteRecursively(new File(provider.directory, fileName));
                        } catch (Exception e) {
                            Timber.e(e, "Unable to delete files", new Object[0]);
                        }
                    }
                }
                SharedPreferences sharedPreferences = provider.sharedPreferences;
                SharedPreferences.Editor editor = sharedPreferences.edit();
                // The flag is set to true before opening. If getInstance below throws, or the
                // process dies before the flag is reset, the next call sees true and wipes the
                // files. Example: a crash during the open leaves the flag true, so the next call
                // deletes disk_store.realm and its companions and opens an empty realm. apply()
                // writes to disk asynchronously, but the in-memory value changes at once.
                editor.putBoolean("REALM_SHOULD_CLEAR_FLAG_" + provider.userId, true);
                editor.apply();
                RealmConfiguration.Builder builder2 = new RealmConfiguration.Builder(BaseRealm.applicationContext);
                builder2.compactOnLaunch = new CompactOnLaunchPolicy(21);
                builder2.directory(provider.directory);
                builder2.name("disk_store.realm");
                RealmKeysUtils realmKeysUtils = provider.realmKeysUtils;
                // The key alias uses the user's md5, while the clear flag key uses the raw userId.
                String realmKeysUtilsAlias = "session_db_" + provider.userMd5;
                realmKeysUtils.configure(builder2, realmKeysUtilsAlias);
                builder2.modules(new SessionRealmModule());
                // If getInstance finds stored data whose schema differs from this version and no
                // migration is set, it throws. That leaves the flag set, so the next call deletes
                // the files.
                builder2.schemaVersion(5L);
                // This call comes after configure, so the builder keeps this key even if configure
                // set one earlier.
                builder2.encryptionKey(provider.encryptionKey);

                RealmConfiguration sessionConfig = builder2.build();
                // The realm is opened only to prove the configuration loads. The finally block
                // closes it, and the configuration, not the instance, is returned.
                Realm rL = Realm.getInstance(sessionConfig);
                Throwable th = null;
                try {
                    try {
                        Timber.i("Successfully create realm instance", new Object[0]);

                        SharedPreferences sharedPreferences2 = provider.sharedPreferences;
                        SharedPreferences.Editor edit2 = sharedPreferences2.edit();
                        // This line runs only after getInstance has succeeded, and clearing the
                        // flag stops the next call from deleting a realm that opened correctly.
                        edit2.putBoolean("REALM_SHOULD_CLEAR_FLAG_" + provider.userId, false);
                        edit2.apply();
                    } catch (Throwable th2) {
                        // The throwable is kept so that closeFinally can attach a failure during
                        // close as suppressed, rather than hiding the original error.
                        th = th2;
                        throw th2;
                    }
                } finally {
                    kotlin.io.CloseableKt.closeFinally(rL, th);
                }
                return sessionConfig;
            }
        }
    }

    /**
     * Id 17 returns credentials.deviceId with no null check; ids 22 and 23 reject null; any other id,
     * from get() only 24, expects the provider to yield a String and returns its hash.
     */
    public String provideUserIdHash() {
        switch (providerId) {
            case 17: {
                Credentials credentials = (Credentials) dependencyProvider.get();
                return credentials.deviceId;
            }
            case 22: {
                Credentials credentials = (Credentials) dependencyProvider.get();
                String derivedId = CredentialsUtils.deriveId(credentials);
                Objects.requireNonNull(derivedId, "Cannot return null from a non-@Nullable @Provides method");
                return derivedId;
            }
            case 23: {
                Credentials credentials = (Credentials) dependencyProvider.get();
                String credentialsId = credentials.userId;
                Objects.requireNonNull(credentialsId, "Cannot return null from a non-@Nullable @Provides method");
                return credentialsId;
            }
            default: {
                // A null user id reaches HashKt.md5 unchecked.
                String userId = (String) dependencyProvider.get();
                // Example: for id 24, a provider that yields a user id string gets back its md5
                // hash; a null hash throws instead of being returned.
                String userIdHash = HashKt.md5(userId);
                Objects.requireNonNull(userIdHash, "Cannot return null from a non-@Nullable @Provides method");
                return userIdHash;
            }
        }

    }

    /**
     * Only id 16 calls this. It returns the SessionParams field unchanged once the field passes
     * the null check.
     */
    private Credentials provideCredentials(SessionParams sessionParams) {
        Credentials credentials = sessionParams.credentials;
        Objects.requireNonNull(credentials, "Cannot return null from a non-@Nullable @Provides method");
        return credentials;
    }
    /**
     * Only id 18 calls this. It follows the same pattern as provideCredentials, this time for the
     * connection config.
     */
    private HomeServerConnectionConfig provideHomeServerConnectionConfig(SessionParams sessionParams) {
        HomeServerConnectionConfig homeServerConnectionConfig = sessionParams.homeServerConnectionConfig;
        Objects.requireNonNull(homeServerConnectionConfig, "Cannot return null from a non-@Nullable @Provides method");
        return homeServerConnectionConfig;
    }
    /**
     * Only id 19 calls this. The crypto store is built over the RealmConfiguration the provider
     * yields, which is set directly on the builder's field before build().
     */
    private RealmCryptoStore provideRealmCryptoStore(RealmConfiguration realmConfiguration) {
        RealmCryptoStore.Builder builder = new RealmCryptoStore.Builder();
        builder.realmConfiguration = realmConfiguration;
        RealmCryptoStore realmCryptoStore = builder.build();
        return realmCryptoStore;
    }
}
