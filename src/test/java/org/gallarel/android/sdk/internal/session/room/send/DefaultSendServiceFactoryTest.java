/*
 * Checks that DefaultSendServiceFactory.create asks each injected supplier again on every call.
 * Services built one after another therefore get fresh values, such as room ids and local echo
 * repositories, while a supplier that always returns the same object, like the processor here, is
 * shared. The cast to DefaultSendService is needed to read the fields being checked.
 */
package org.gallarel.android.sdk.internal.session.room.send;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import dispatchers.DispatcherProvider;

import encryption.EncryptionService;

import java.util.concurrent.atomic.AtomicInteger;

import org.gallarel.android.sdk.internal.crypto.CryptoSessionInfoProvider;
import org.gallarel.android.sdk.internal.session.room.send.queue.EventSenderProcessor;
import org.junit.Test;

import tasks.ClockProvider;
import tasks.TaskExecutor;

public class DefaultSendServiceFactoryTest {
    @Test
    public void createBuildsAServiceFromTheProvidersAtEachCall() {
        // The counter makes the room id supplier return a new value each time it is called,
        // showing how often create calls it.
        AtomicInteger rooms = new AtomicInteger();
        EventSenderProcessor processor = new EventSenderProcessor();
        // Suppliers passed in constructor order; all but the processor one build a new object per
        // call.
        DefaultSendServiceFactory factory = new DefaultSendServiceFactory(DispatcherProvider::new,
                () -> "!room" + rooms.incrementAndGet() + ":example.org", ClockProvider::new, () -> new CryptoSessionInfoProvider(null),
                EncryptionService::new, LocalEchoRepository::new, () -> processor, TaskExecutor::new);

        DefaultSendService first = (DefaultSendService) factory.create("id-1");
        DefaultSendService second = (DefaultSendService) factory.create("id-2");
        assertEquals("id-1", first.id);
        assertEquals("!room1:example.org", first.roomId);
        // The second create asked the supplier again, so the counter reached 2.
        assertEquals("!room2:example.org", second.roomId);
        // The processor supplier always returns the same instance, so every service shares it.
        assertSame(processor, second.eventSenderProcessor);
        // LocalEchoRepository::new runs once per create, so each service gets its own repository.
        assertNotSame(first.localEchoRepository, second.localEchoRepository);
    }
}
