/*
 * Checks the send queue's task info types in JSON. Each is written whole with its type tag, and
 * when read back an absent type takes the class's own tag. The order value must be present,
 * sending needs a local echo id, and an explicit null type is refused.
 */
package org.gallarel.android.sdk.internal.session.room.send.queue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import org.junit.Test;

/** The send queue's task infos, kept as JSON: each is written as a whole object and read back. */
public class TaskInfoJsonTest {
    private final Moshi moshi = new Moshi.Builder().build();

    @Test
    public void taskInfosAreWrittenWholeAndReadBackWithTheirTypeTag() throws IOException {
        // Keys come out in this order, with encrypt written as a boolean and order as a number.
        String send = moshi.adapter(SendEventTaskInfo.class).toJson(new SendEventTaskInfo("SEND_EVENT", "echo-1", true, 3));
        assertEquals("{\"type\":\"SEND_EVENT\",\"localEchoId\":\"echo-1\",\"encrypt\":true,\"order\":3}", send);
        String redact = moshi.adapter(RedactEventTaskInfo.class).toJson(new RedactEventTaskInfo("REDACT_EVENT", "echo-2", 4));
        assertEquals("{\"type\":\"REDACT_EVENT\",\"redactionLocalEcho\":\"echo-2\",\"order\":4}", redact);
        String fallback = moshi.adapter(FallbackTaskInfo.class).toJson(new FallbackTaskInfo("FALLBACK", 5));
        // The fallback info carries only its type tag and its order.
        assertEquals("{\"type\":\"FALLBACK\",\"order\":5}", fallback);

        // type is absent and takes the class default SEND_EVENT, while the absent encrypt stays
        // null.
        assertEquals(new SendEventTaskInfo("SEND_EVENT", "echo-1", null, 1),
                moshi.adapter(SendEventTaskInfo.class).fromJson("{\"localEchoId\":\"echo-1\",\"order\":1}"));
        // redactionLocalEcho may be absent and stays null, unlike the send info's local echo id.
        assertEquals(new RedactEventTaskInfo("REDACT_EVENT", null, 2), moshi.adapter(RedactEventTaskInfo.class).fromJson("{\"order\":2}"));
        // Reading the written fallback gives an equal object.
        assertEquals(new FallbackTaskInfo("FALLBACK", 5), moshi.adapter(FallbackTaskInfo.class).fromJson(fallback));
    }

    @Test
    public void orderAndLocalEchoAreRequired() {
        // The local echo id alone is not enough; order is required.
        assertThrows(JsonDataException.class, () -> moshi.adapter(SendEventTaskInfo.class).fromJson("{\"localEchoId\":\"echo-1\"}"));
        // order alone is refused because localEchoId is required for sending.
        assertThrows(JsonDataException.class, () -> moshi.adapter(SendEventTaskInfo.class).fromJson("{\"order\":1}"));
        // type may be absent, but an explicit null is refused.
        assertThrows(JsonDataException.class, () -> moshi.adapter(FallbackTaskInfo.class).fromJson("{\"type\":null,\"order\":1}"));
    }
}
