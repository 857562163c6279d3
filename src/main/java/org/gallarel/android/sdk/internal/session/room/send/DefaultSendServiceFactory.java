/*
 * Creates a DefaultSendService for an id the caller gives, and takes every other collaborator from
 * an injected javax.inject.Provider at the moment create is called. The constructor only stores
 * the eight providers and calls no get(), so building the factory builds none of the dependencies.
 */
package org.gallarel.android.sdk.internal.session.room.send;

import javax.inject.Provider;

import encryption.EncryptionService;

import tasks.ClockProvider;
import tasks.TaskExecutor;

import org.gallarel.android.sdk.internal.crypto.CryptoSessionInfoProvider;
import org.gallarel.android.sdk.internal.session.room.send.queue.EventSenderProcessor;

import dispatchers.DispatcherProvider;

import services.SendService;

public final class DefaultSendServiceFactory implements DefaultSendService.SendServiceFactory {
    public final Provider<CryptoSessionInfoProvider> cryptoSessionInfoProvider;
    public final Provider<DispatcherProvider> dispatcherProvider;
    public final Provider<EncryptionService> encryptionService;
    public final Provider<EventSenderProcessor> eventSenderProcessor;
    public final Provider<LocalEchoRepository> localEchoRepository;
    /**
     * The room id comes through a provider like the other collaborators. It is separate from the
     * id argument that create passes first.
     */
    public final Provider<String> roomId;
    public final Provider<ClockProvider> clockProvider;
    public final Provider<TaskExecutor> taskExecutor;

    public DefaultSendServiceFactory(Provider<DispatcherProvider> dispatcherProvider, Provider<String> roomId, Provider<ClockProvider> clockProvider, Provider<CryptoSessionInfoProvider> cryptoSessionInfoProvider, Provider<EncryptionService> encryptionService, Provider<LocalEchoRepository> localEchoRepository, Provider<EventSenderProcessor> eventSenderProcessor, Provider<TaskExecutor> taskExecutor) {
        this.dispatcherProvider = dispatcherProvider;
        this.roomId = roomId;
        this.clockProvider = clockProvider;
        this.cryptoSessionInfoProvider = cryptoSessionInfoProvider;
        this.encryptionService = encryptionService;
        this.localEchoRepository = localEchoRepository;
        this.eventSenderProcessor = eventSenderProcessor;
        this.taskExecutor = taskExecutor;
    }

    @Override // org.gallarel.android.sdk.internal.session.room.send.DefaultSendService.SendServiceFactory
    public SendService create(String id) {
        // Each call invokes get() on all eight providers, so whether two services share an
        // instance depends on how each provider is bound. The argument order here differs from
        // both the field order and this factory's constructor order. When adding a dependency,
        // keep the positions aligned with DefaultSendService's constructor.
        return new DefaultSendService(id, this.dispatcherProvider.get(), this.roomId.get(), this.clockProvider.get(), this.cryptoSessionInfoProvider.get(), this.encryptionService.get(), this.localEchoRepository.get(), this.eventSenderProcessor.get(), this.taskExecutor.get());
    }
}
