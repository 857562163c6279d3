package app.inappmessaging;

import app.mapping.InAppMessageStreamManager;
import app.mapping.q0_2;
import app.mapping.ProgrammaticContextualTriggers;

import javax.inject.Provider;

/**
 * One factory for two products chosen by kind. The six providers are typed for kind 0; for other
 * kinds they supply other types and get() casts them.
 */
public final class ProviderFactory implements Provider {
    public final int kind;
    public final Provider<InAppMessageStreamManager> streamManagerProvider;
    public final Provider<ProgrammaticContextualTriggers> programmaticTriggersProvider;
    public final Provider<i9.DataCollectionHelper> dataCollectionHelperProvider;
    public final Provider<o9.FirebaseInstallationsApi> firebaseInstallationsProvider;
    public final Provider<i9.DisplayCallbacksFactory> displayCallbacksFactoryProvider;
    public final Provider<i9.DeveloperListenerManager> developerListenerManagerProvider;

    public ProviderFactory(Provider streamManagerProvider, Provider programmaticTriggersProvider,
        Provider dataCollectionHelperProvider, Provider firebaseInstallationsProvider,
        Provider displayCallbacksFactoryProvider, Provider developerListenerManagerProvider, int kind) {
        this.kind = kind;
        if (kind != 1) {
            this.streamManagerProvider = streamManagerProvider;
            this.programmaticTriggersProvider = programmaticTriggersProvider;
            this.dataCollectionHelperProvider = dataCollectionHelperProvider;
            this.firebaseInstallationsProvider = firebaseInstallationsProvider;
            this.displayCallbacksFactoryProvider = displayCallbacksFactoryProvider;
            this.developerListenerManagerProvider = developerListenerManagerProvider;
            return;
        }
        this.streamManagerProvider = streamManagerProvider;
        this.programmaticTriggersProvider = programmaticTriggersProvider;
        this.dataCollectionHelperProvider = dataCollectionHelperProvider;
        this.firebaseInstallationsProvider = firebaseInstallationsProvider;
        this.displayCallbacksFactoryProvider = displayCallbacksFactoryProvider;
        this.developerListenerManagerProvider = developerListenerManagerProvider;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                InAppMessageStreamManager streamManager = streamManagerProvider.get();
                ProgrammaticContextualTriggers programmaticTriggers = programmaticTriggersProvider.get();
                i9.DataCollectionHelper dataCollectionHelper = dataCollectionHelperProvider.get();
                o9.FirebaseInstallationsApi firebaseInstallations = firebaseInstallationsProvider.get();
                i9.DisplayCallbacksFactory displayCallbacksFactory = displayCallbacksFactoryProvider.get();
                i9.DeveloperListenerManager developerListenerManager = developerListenerManagerProvider.get();
                // programmaticTriggers and dataCollectionHelper are passed on, but the constructor
                // does not keep them.
                return new DisplayPipeline(streamManager, programmaticTriggers, dataCollectionHelper,
                    firebaseInstallations, displayCallbacksFactory, developerListenerManager);
            default:
                // The casts depend on the providers passed for this kind. A mismatched provider
                // throws ClassCastException here.
                m7.c_2 analytics = (m7.c_2) (Object) streamManagerProvider.get();
                s3.TransportFactory transportFactory = (s3.TransportFactory) (Object) programmaticTriggersProvider.get();
                q7.a_2 contextSource = (q7.a_2) (Object) dataCollectionHelperProvider.get();
                o9.FirebaseInstallationsApi imStore = firebaseInstallationsProvider.get();
                l9.a_2 displayStore = (l9.a_2) (Object) displayCallbacksFactoryProvider.get();
                i9.DeveloperListenerManager dConfig = developerListenerManagerProvider.get();
                
                // Events go to the transport destination "FIREBASE_INAPPMESSAGING" as byte arrays,
                // converted by t3.SharedSteps.IDENTITY_ENCODER.
                s3.Transport transport = transportFactory.getTransport(
                    "FIREBASE_INAPPMESSAGING", byte[].class, t3.SharedSteps.IDENTITY_ENCODER);
                return new q0_2(new t3.EngagementLogger(transport), contextSource, analytics, 
                    imStore, displayStore, dConfig);
        }
    }
}
