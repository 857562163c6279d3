/*
 * Checks the account-data content classes in two ways, using JSON literals. The first test decodes
 * each class through the roundTrip helper and compares the decoded fields with those literals. The
 * second test uses Moshi's adapter for each class directly. It shows that an absent list or map
 * comes back empty, while an explicit null, or a missing field that has no default, is rejected.
 */
package org.gallarel.android.sdk.internal.session.sync.model.accountdata;

import static org.gallarel.android.sdk.internal.crypto.CryptoJsonTest.roundTrip;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.gallarel.android.sdk.internal.session.integrationmanager.AllowedWidgetsContent;
import org.gallarel.android.sdk.internal.session.integrationmanager.IntegrationProvisioningContent;
import org.junit.Test;

/** The contents of the user's known account-data events, read and written back. */
public class AccountDataContentJsonTest {
    /**
     * Built with no added adapters, so the second test reads each class with whatever adapter
     * Moshi finds for it on its own.
     */
    private final Moshi moshi = new Moshi.Builder().build();

    @Test
    public void contentsAreReadAndWrittenBack() throws Exception {
        // Ignored users are a map from user ID to an empty object, so the decoded value must equal
        // a map of empty maps; any per-user content would break the equality.
        IgnoredUsersContent ignored = roundTrip(IgnoredUsersContent.class, "{\"ignored_users\":{\"@bob:example.org\":{}}}");
        assertEquals(Map.of("@bob:example.org", Map.of()), ignored.ignoredUsers);
        assertEquals(List.of("!a:example.org", "!b:example.org"),
                roundTrip(BreadcrumbsContent.class, "{\"recent_rooms\":[\"!a:example.org\",\"!b:example.org\"]}").recentRoomIds);
        assertEquals(List.of("https://example.org/terms"),
                roundTrip(AcceptedTermsContent.class, "{\"accepted\":[\"https://example.org/terms\"]}").acceptedTerms);
        assertEquals("https://id.example.org",
                roundTrip(IdentityServerContent.class, "{\"base_url\":\"https://id.example.org\"}").baseUrl);
        // assertEquals(true, …) boxes both sides, so the check holds whether enabled is a Boolean
        // or a boolean.
        assertEquals(true, roundTrip(IntegrationProvisioningContent.class, "{\"enabled\":true}").enabled);
        AllowedWidgetsContent widgets = roundTrip(AllowedWidgetsContent.class,
                "{\"widgets\":{\"w1\":true},\"native_widgets\":{\"jitsi\":{\"meet.example.org\":false}}}");
        assertEquals(Map.of("w1", true), widgets.widgets);
        assertEquals(Map.of("jitsi", Map.of("meet.example.org", false)), widgets.nativeWidgets);
    }

    @Test
    public void absentListsTakeTheirDefaultsAndNullsAreRefused() throws IOException {
        // An empty object leaves recent_rooms and native_widgets absent, and both read back empty
        // rather than null.
        assertEquals(List.of(), moshi.adapter(BreadcrumbsContent.class).fromJson("{}").recentRoomIds);
        assertEquals(Map.of(), moshi.adapter(AllowedWidgetsContent.class).fromJson("{}").nativeWidgets);
        // An explicit null is treated differently from an absent key: Moshi throws
        // JsonDataException for it. An object without ignored_users also throws, because that
        // field gets no default.
        assertThrows(JsonDataException.class, () -> moshi.adapter(AcceptedTermsContent.class).fromJson("{\"accepted\":null}"));
        assertThrows(JsonDataException.class, () -> moshi.adapter(IgnoredUsersContent.class).fromJson("{}"));
        assertThrows(JsonDataException.class, () -> moshi.adapter(IntegrationProvisioningContent.class).fromJson("{\"enabled\":null}"));
    }
}
