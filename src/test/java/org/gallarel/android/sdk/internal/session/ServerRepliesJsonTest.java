/*
 * Checks that five short server replies map their snake_case keys to fields, using roundTrip from
 * CryptoJsonTest to read each sample and write it back. The second test shows which values are
 * required: a missing or explicit null required key makes Moshi throw JsonDataException instead of
 * yielding a partial object.
 */
package org.gallarel.android.sdk.internal.session;

import static org.gallarel.android.sdk.internal.crypto.CryptoJsonTest.roundTrip;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;

import org.gallarel.android.sdk.internal.session.identity.model.IdentityRequestTokenResponse;
import org.gallarel.android.sdk.internal.session.integrationmanager.IntegrationManagerWidgetData;
import org.gallarel.android.sdk.internal.session.openid.RequestOpenIdTokenResponse;
import org.gallarel.android.sdk.internal.session.room.send.SendResponse;
import org.gallarel.android.sdk.internal.session.sync.model.DeviceInfo;
import org.junit.Test;

/** The short replies: identity server token request, integration-manager widget data, send, OpenID token, a listed device. */
public class ServerRepliesJsonTest {
    /**
     * A plain builder with nothing registered, used only by the refusal test; the reading test
     * goes through roundTrip.
     */
    private final Moshi moshi = new Moshi.Builder().build();

    @Test
    public void repliesAreReadAndWrittenBack() throws Exception {
        // roundTrip returns the parsed object, so only the mapped field is checked here.
        assertEquals("1234", roundTrip(IdentityRequestTokenResponse.class, "{\"sid\":\"1234\"}").sid);
        assertEquals("https://im.example.org/api",
                roundTrip(IntegrationManagerWidgetData.class, "{\"api_url\":\"https://im.example.org/api\"}").apiUrl);
        assertEquals("$ev:example.org", roundTrip(SendResponse.class, "{\"event_id\":\"$ev:example.org\"}").eventId);
        RequestOpenIdTokenResponse token = roundTrip(RequestOpenIdTokenResponse.class,
                "{\"access_token\":\"tok\",\"token_type\":\"Bearer\",\"matrix_server_name\":\"example.org\",\"expires_in\":3600}");
        // Compares whole objects, so every field, including expires_in as 3600, must match.
        assertEquals(new RequestOpenIdTokenResponse("tok", "Bearer", "example.org", 3600), token);
        // device_display_name is absent and comes out as the null third argument; last_seen_ts is
        // too large for an int and is kept as a long.
        assertEquals(new DeviceInfo("@bob:example.org", "PHONE", null, 1700000000000L, "10.0.0.2"), roundTrip(DeviceInfo.class,
                "{\"user_id\":\"@bob:example.org\",\"device_id\":\"PHONE\",\"last_seen_ts\":1700000000000,\"last_seen_ip\":\"10.0.0.2\"}"));
    }

    @Test
    public void requiredKeysMissingOrNullAreRefused() {
        // Only expires_in is missing, so that numeric key is required as well.
        assertThrows(JsonDataException.class, () -> moshi.adapter(RequestOpenIdTokenResponse.class)
                .fromJson("{\"access_token\":\"tok\",\"token_type\":\"Bearer\",\"matrix_server_name\":\"example.org\"}"));
        // An explicit null is refused the same way as an absent key.
        assertThrows(JsonDataException.class, () -> moshi.adapter(RequestOpenIdTokenResponse.class)
                .fromJson("{\"access_token\":null,\"token_type\":\"Bearer\",\"matrix_server_name\":\"example.org\",\"expires_in\":1}"));
        assertThrows(JsonDataException.class, () -> moshi.adapter(SendResponse.class).fromJson("{\"event_id\":null}"));
        // An empty object lacks sid, which is required.
        assertThrows(JsonDataException.class, () -> moshi.adapter(IdentityRequestTokenResponse.class).fromJson("{}"));
    }
}
