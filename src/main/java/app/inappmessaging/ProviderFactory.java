/*
 * Supplies either a DisplayPipeline or a MetricsLoggerClient through one javax.inject Provider.
 * The six provider slots are shared, and kind decides how get reads them. With kind 0 the slots
 * hold the pipeline's own dependencies; with any other kind the same slots are read as firebase
 * app, transport factory, analytics connector, installations, clock and developer listener
 * manager. Each get call asks every provider again and builds a new object, so whether instances
 * are shared depends on the providers.
 */
package app.inappmessaging;

import app.mapping.InAppMessageStreamManager;
import app.mapping.MetricsLoggerClient;
import app.mapping.ProgrammaticContextualTriggers;

import com.google.android.datatransport.Transport;
import com.google.android.datatransport.TransportFactory;

import javax.inject.Provider;

public final class ProviderFactory implements Provider {
    /**
     * Fixed at construction; 0 selects the pipeline, and every other value selects the metrics
     * logger.
     */
    public final int kind;
    public final Provider<InAppMessageStreamManager> streamManagerProvider;
    public final Provider<ProgrammaticContextualTriggers> programmaticTriggersProvider;
    public final Provider<i9.DataCollectionHelper> dataCollectionHelperProvider;
    public final Provider<o9.FirebaseInstallationsApi> firebaseInstallationsProvider;
    public final Provider<i9.DisplayCallbacksFactory> displayCallbacksFactoryProvider;
    public final Provider<i9.DeveloperListenerManager> developerListenerManagerProvider;

    /**
     * Raw Provider parameters let one slot carry a different type for each kind; the types are
     * checked only by the casts in get.
     */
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
                // The programmatic triggers and the data collection helper are passed on, but the
                // constructor does not keep them.
                return new DisplayPipeline(streamManagerProvider.get(), programmaticTriggersProvider.get(),
                    dataCollectionHelperProvider.get(), firebaseInstallationsProvider.get(),
                    displayCallbacksFactoryProvider.get(), developerListenerManagerProvider.get());
            default:
                // The (Object) casts step around the declared generic types, so a provider that
                // yields another type fails here with ClassCastException.
                m7.FirebaseApp firebaseApp = (m7.FirebaseApp) (Object) streamManagerProvider.get();
                TransportFactory transportFactory = (TransportFactory) (Object) programmaticTriggersProvider.get();
                q7.AnalyticsConnector analyticsConnector = (q7.AnalyticsConnector) (Object) dataCollectionHelperProvider.get();
                o9.FirebaseInstallationsApi firebaseInstallations = firebaseInstallationsProvider.get();
                l9.Clock clock = (l9.Clock) (Object) displayCallbacksFactoryProvider.get();
                // The installations and developer listener manager slots keep their declared types
                // for both kinds.
                i9.DeveloperListenerManager developerListenerManager = developerListenerManagerProvider.get();
                
                // Events go to the transport destination "FIREBASE_INAPPMESSAGING" as byte arrays,
                // converted by t3.SharedSteps.IDENTITY_ENCODER.
                Transport<byte[]> transport = transportFactory.getTransport(
                    "FIREBASE_INAPPMESSAGING", byte[].class, t3.SharedSteps.IDENTITY_ENCODER);
                // Each call wraps the transport in a new t3.EngagementLogger and builds a new
                // MetricsLoggerClient from the six dependencies.
                return new MetricsLoggerClient(new t3.EngagementLogger(transport), analyticsConnector,
                    firebaseApp, firebaseInstallations, clock, developerListenerManager);
        }
    }
}
