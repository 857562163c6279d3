/*
 * Holds, for one room, the session parts that sending needs: dispatchers, a clock, crypto session
 * info, encryption, the local echo store, the ordered sender queue and a task executor. The
 * constructor only stores these references. SendServiceFactory turns an id into a SendService, and
 * its implementation must supply every other constructor argument itself.
 */
package org.gallarel.android.sdk.internal.session.room.send;

import dispatchers.DispatcherProvider;

import encryption.EncryptionService;

import org.gallarel.android.sdk.internal.crypto.CryptoSessionInfoProvider;
import org.gallarel.android.sdk.internal.session.room.send.queue.EventSenderProcessor;

import services.SendService;

import tasks.ClockProvider;
import tasks.TaskExecutor;

/**
 * The send service that DefaultSendServiceFactory builds for one id, holding the room id and the
 * session's parts the send path works with.
 */
public final class DefaultSendService implements SendService {
    /**
     * The id passed to the factory, kept as a separate field from roomId.
     */
    public final String id;
    public final DispatcherProvider dispatcherProvider;
    public final String roomId;
    public final ClockProvider clockProvider;
    public final CryptoSessionInfoProvider cryptoSessionInfoProvider;
    public final EncryptionService encryptionService;
    public final LocalEchoRepository localEchoRepository;
    public final EventSenderProcessor eventSenderProcessor;
    public final TaskExecutor taskExecutor;

    public DefaultSendService(String id, DispatcherProvider dispatcherProvider, String roomId, ClockProvider clockProvider, CryptoSessionInfoProvider cryptoSessionInfoProvider, EncryptionService encryptionService, LocalEchoRepository localEchoRepository, EventSenderProcessor eventSenderProcessor, TaskExecutor taskExecutor) {
        this.id = id;
        this.dispatcherProvider = dispatcherProvider;
        this.roomId = roomId;
        this.clockProvider = clockProvider;
        this.cryptoSessionInfoProvider = cryptoSessionInfoProvider;
        this.encryptionService = encryptionService;
        this.localEchoRepository = localEchoRepository;
        this.eventSenderProcessor = eventSenderProcessor;
        this.taskExecutor = taskExecutor;
    }

    /**
     * Takes only an id; whatever implements it must provide the room id and all the session parts
     * that the constructor needs.
     */
    public interface SendServiceFactory {
        SendService create(String id);
    }
}
