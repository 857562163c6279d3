/*
 * Checks the JSON form of the sync and group workers' params. Absent numbers take their defaults,
 * nulls are left out when writing, sessionId must be present, and a number given as explicit null
 * is refused.
 */
package org.gallarel.android.sdk.internal.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import org.gallarel.android.sdk.internal.session.group.GetGroupDataWorker;
import org.gallarel.android.sdk.internal.session.sync.job.SyncWorker;
import org.junit.Test;

/** The sync and group workers' params, kept as JSON input data. */
public class WorkerParamsJsonTest {
    private final Moshi moshi = new Moshi.Builder().build();

    @Test
    public void paramsAreReadWithDefaultsAndWrittenBack() throws IOException {
        // timeout and delay are absent, so they take 30000 and 0, and the last field stays null.
        SyncWorker.Params sync = moshi.adapter(SyncWorker.Params.class).fromJson("{\"sessionId\":\"s1\",\"periodic\":true}");
        assertEquals(new SyncWorker.Params("s1", 30_000L, 0L, true, null), sync);
        // The defaulted numbers are written out, while the null last field is left out of the
        // JSON.
        assertEquals("{\"sessionId\":\"s1\",\"timeout\":30000,\"delay\":0,\"periodic\":true}", moshi.adapter(SyncWorker.Params.class).toJson(sync));

        GetGroupDataWorker.Params group = new GetGroupDataWorker.Params("s1", "timeout");
        String json = moshi.adapter(GetGroupDataWorker.Params.class).toJson(group);
        assertEquals("{\"sessionId\":\"s1\",\"lastFailureMessage\":\"timeout\"}", json);
        // Reading the written JSON gives an equal object, so both fields survive the round trip.
        assertEquals(group, moshi.adapter(GetGroupDataWorker.Params.class).fromJson(json));
    }

    @Test
    public void sessionIdIsRequiredAndNumbersNotNull() {
        // timeout is present, but the missing sessionId alone is enough to refuse the input.
        assertThrows(JsonDataException.class, () -> moshi.adapter(SyncWorker.Params.class).fromJson("{\"timeout\":10}"));
        // delay may be absent, but an explicit null is refused.
        assertThrows(JsonDataException.class, () -> moshi.adapter(SyncWorker.Params.class).fromJson("{\"sessionId\":\"s1\",\"delay\":null}"));
        assertThrows(JsonDataException.class, () -> moshi.adapter(GetGroupDataWorker.Params.class).fromJson("{\"sessionId\":null}"));
    }
}
