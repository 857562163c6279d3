/*
 * Checks relation and reaction contents against JSON through JsonRoundTrip, including how unknown
 * keys are handled and which fields are required.
 */
package org.gallarel.android.sdk.api.session.room.model.relation;

import static org.gallarel.android.sdk.api.session.room.model.JsonRoundTrip.read;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.squareup.moshi.JsonDataException;

import org.junit.Test;

public class RelationJsonTest {

    @Test
    public void readsAndWritesRelationsAndReactions() throws Exception {
        RelationDefaultContent reply = read(RelationDefaultContent.class,
                "{\"m.in_reply_to\":{\"event_id\":\"$parent\",\"extra\":1},\"unknown\":[1,2]}");
        // The unknown keys extra and unknown are skipped. A reply-only relation has a null type,
        // event id and option.
        assertEquals(new RelationDefaultContent(null, null, new ReplyToContent("$parent"), null), reply);

        RelationDefaultContent vote = read(RelationDefaultContent.class, "{\"rel_type\":\"m.reference\",\"event_id\":\"$poll\",\"option\":2}");
        assertEquals("m.reference", vote.type);
        assertEquals(Integer.valueOf(2), vote.option);
        assertNull(vote.inReplyTo);

        ReactionContent reaction = read(ReactionContent.class,
                "{\"m.relates_to\":{\"rel_type\":\"m.annotation\",\"event_id\":\"$msg\",\"key\":\"\uD83D\uDC4D\"}}");
        // The annotation key is given as a surrogate-pair escape and must come back as the same
        // string after the round trip. The two trailing fields stay unset.
        assertEquals(new ReactionInfo("m.annotation", "$msg", "\uD83D\uDC4D", null, null), reaction.relatesTo);
    }

    @Test
    public void rejectsReactionsWithoutKeyOrTarget() {
        // key is required in a reaction relation.
        assertThrows(JsonDataException.class, () -> read(ReactionInfo.class, "{\"rel_type\":\"m.annotation\",\"event_id\":\"$msg\"}"));
        // A null event_id nested inside m.relates_to makes the whole content fail.
        assertThrows(JsonDataException.class, () -> read(ReactionContent.class, "{\"m.relates_to\":{\"event_id\":null,\"key\":\"x\"}}"));
    }
}
