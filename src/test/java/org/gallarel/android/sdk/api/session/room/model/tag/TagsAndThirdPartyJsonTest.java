/*
 * Reads room tag and third-party protocol JSON through the shared read helper and checks the
 * parsed fields, including which absent or null keys are tolerated.
 */
package org.gallarel.android.sdk.api.session.room.model.tag;

import static org.gallarel.android.sdk.api.session.room.model.JsonRoundTrip.read;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.squareup.moshi.JsonDataException;

import java.util.Collections;

import org.gallarel.android.sdk.api.session.room.model.thirdparty.FieldType;
import org.gallarel.android.sdk.api.session.room.model.thirdparty.ThirdPartyProtocolInstance;
import org.junit.Test;

public class TagsAndThirdPartyJsonTest {

    @Test
    public void readsAndWritesRoomTags() throws Exception {
        RoomTagContent tags = read(RoomTagContent.class, "{\"tags\":{\"m.favourite\":{\"order\":0.25},\"u.work\":{}}}");
        // Each tag value comes back as a map, and numbers in it are Doubles, so the order 0.25
        // compares against the double 0.25.
        assertEquals(Collections.singletonMap("order", 0.25), tags.tags.get("m.favourite"));
        assertEquals(Collections.emptyMap(), tags.tags.get("u.work"));
        // A missing tags key gives an empty map, while an explicit null tags value is rejected
        // with JsonDataException.
        assertEquals(Collections.emptyMap(), read(RoomTagContent.class, "{}").tags);
        assertThrows(JsonDataException.class, () -> read(RoomTagContent.class, "{\"tags\":null}"));
    }

    @Test
    public void readsThirdPartyProtocolParts() throws Exception {
        ThirdPartyProtocolInstance instance = read(ThirdPartyProtocolInstance.class, "{\"desc\":\"Chat network\",\"icon\":\"mxc://hs/i\","
                + "\"fields\":{\"network\":\"net\",\"port\":6667},\"network_id\":\"net\",\"instance_id\":\"net-1\",\"bot_user_id\":\"@bot:hs\"}");
        assertEquals("net-1", instance.instanceId);
        // fields holds untyped values, so the integer 6667 is read as the Double 6667.0 and has to
        // be compared as one.
        assertEquals(6667.0, instance.fields.get("port"));
        // The check relies on FieldType's value equality over regexp and placeholder.
        assertEquals(new FieldType("^#.*$", "#channel"), read(FieldType.class, "{\"regexp\":\"^#.*$\",\"placeholder\":\"#channel\"}"));
    }
}
