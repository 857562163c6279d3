package org.gallarel.android.sdk.api.session.room.model.relation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import org.junit.Test;

public class RelationJsonTest {

    private final Moshi moshi = new Moshi.Builder().build();

    @Test
    public void readsAndWritesRelations() throws Exception {
        JsonAdapter<RelationDefaultContent> adapter = moshi.adapter(RelationDefaultContent.class);
        RelationDefaultContent reply = adapter.fromJson(
                "{\"m.in_reply_to\":{\"event_id\":\"$parent\",\"extra\":1},\"unknown\":[1,2]}");
        assertEquals(new RelationDefaultContent(null, null, new ReplyToContent("$parent"), null), reply);

        RelationDefaultContent vote = adapter.fromJson("{\"rel_type\":\"m.reference\",\"event_id\":\"$poll\",\"option\":2}");
        assertEquals("m.reference", vote.type);
        assertEquals(Integer.valueOf(2), vote.option);
        assertNull(vote.inReplyTo);
        assertEquals(vote, adapter.fromJson(adapter.toJson(vote)));
    }
}
