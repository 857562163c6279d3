package app.inappmessaging;

import app.mapping.InAppMessageStreamManager;
import app.mapping.q0_2;
import app.mapping.r0_2;

import javax.inject.Provider;

/**
 * One factory for two products chosen by kind. The six providers are typed for kind 0; for other
 * kinds they supply other types and get() casts them.
 */
public final class ProviderFactory implements Provider {
    public final int kind;
    public final Provider<InAppMessageStreamManager> appConfigProvider;
    public final Provider<r0_2> configSourceProvider;
    public final Provider<i9.k_2> resourceCacheProvider;
    public final Provider<o9.c_2> impressionStoreProvider;
    public final Provider<i9.DisplayCallbacksFactory> triggerConfigProvider;
    public final Provider<i9.l_2> displayConfigProvider;

    public ProviderFactory(Provider appConfigProvider, Provider configSourceProvider, Provider resourceCacheProvider, 
        Provider impressionStoreProvider, Provider triggerConfigProvider, Provider displayConfigProvider, int kind) {
        this.kind = kind;
        if (kind != 1) {
            this.appConfigProvider = appConfigProvider;
            this.configSourceProvider = configSourceProvider;
            this.resourceCacheProvider = resourceCacheProvider;
            this.impressionStoreProvider = impressionStoreProvider;
            this.triggerConfigProvider = triggerConfigProvider;
            this.displayConfigProvider = displayConfigProvider;
            return;
        }
        this.appConfigProvider = appConfigProvider;
        this.configSourceProvider = configSourceProvider;
        this.resourceCacheProvider = resourceCacheProvider;
        this.impressionStoreProvider = impressionStoreProvider;
        this.triggerConfigProvider = triggerConfigProvider;
        this.displayConfigProvider = displayConfigProvider;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                InAppMessageStreamManager appConfig = appConfigProvider.get();
                r0_2 configSource = configSourceProvider.get();
                i9.k_2 resourceCache = resourceCacheProvider.get();
                o9.c_2 impressionStore = impressionStoreProvider.get();
                i9.DisplayCallbacksFactory triggerConfig = triggerConfigProvider.get();
                i9.l_2 displayConfig = displayConfigProvider.get();
                // configSource and resourceCache are fetched but not passed on; the constructor
                // does not keep them.
                return new DisplayPipeline(appConfig, configSource, resourceCache, 
                    impressionStore, triggerConfig, displayConfig);
            default:
                // The casts depend on the providers passed for this kind. A mismatched provider
                // throws ClassCastException here.
                m7.c_2 analytics = (m7.c_2) (Object) appConfigProvider.get();
                s3.f_2 transport = (s3.f_2) (Object) configSourceProvider.get();
                q7.a_2 contextSource = (q7.a_2) (Object) resourceCacheProvider.get();
                o9.c_2 imStore = impressionStoreProvider.get();
                l9.a_2 displayStore = (l9.a_2) (Object) triggerConfigProvider.get();
                i9.l_2 dConfig = displayConfigProvider.get();
                
                // Events go to the transport destination "FIREBASE_INAPPMESSAGING" as byte arrays,
                // converted by t3.b_2.z.
                s3.e_2 destination = transport.a(
                    "FIREBASE_INAPPMESSAGING", byte[].class, t3.b_2.z);
                return new q0_2(new t3.c_2(destination), contextSource, analytics, 
                    imStore, displayStore, dConfig);
        }
    }
}
