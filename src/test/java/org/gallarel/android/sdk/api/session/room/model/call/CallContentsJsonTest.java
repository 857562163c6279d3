/*
 * Checks the JSON form of call signalling contents: invite, answer, candidates and hangup. Each
 * read goes through JsonRoundTrip, so any default filled in on read must also survive being
 * written.
 */
package org.gallarel.android.sdk.api.session.room.model.call;

import static org.gallarel.android.sdk.api.session.room.model.JsonRoundTrip.read;
import static org.gallarel.android.sdk.api.session.room.model.JsonRoundTrip.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.squareup.moshi.JsonDataException;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class CallContentsJsonTest {

    @Test
    public void readsAndWritesCallSignalling() throws Exception {
        CallInviteContent invite = read(CallInviteContent.class, "{\"call_id\":\"c1\",\"version\":0,\"lifetime\":60000,"
                + "\"offer\":{\"type\":\"offer\",\"sdp\":\"v=0\\r\\nm=audio 9 RTP\\r\\n\"}}");
        // The JSON escapes \r\n become real carriage-return and line-feed characters in the sdp.
        assertEquals(new CallInviteContent("c1", new CallInviteContent.Offer(SdpType.OFFER, "v=0\r\nm=audio 9 RTP\r\n"), 0, 60000), invite);
        // This is a voice call because the SDP has an audio media line and no video line. c2 adds
        // an m=video line and so is not a voice call.
        assertTrue(invite.isVoiceCall());
        // c2 also leaves out version, lifetime and the offer type, so all three must have
        // defaults.
        assertFalse(read(CallInviteContent.class, "{\"call_id\":\"c2\",\"offer\":{\"sdp\":\"m=audio 9\\r\\nm=video 9\"}}").isVoiceCall());

        CallAnswerContent answer = read(CallAnswerContent.class, "{\"call_id\":\"c1\",\"answer\":{\"sdp\":\"v=0\"}}");
        // An answer without type or version reads with type ANSWER and version 0.
        assertEquals(new CallAnswerContent("c1", new CallAnswerContent.Answer(SdpType.ANSWER, "v=0"), 0), answer);
        // When written back, those defaults appear explicitly, in the order call_id, answer,
        // version.
        assertEquals("{\"call_id\":\"c1\",\"answer\":{\"type\":\"answer\",\"sdp\":\"v=0\"},\"version\":0}", write(CallAnswerContent.class, answer));

        CallCandidatesContent candidates = read(CallCandidatesContent.class, "{\"call_id\":\"c1\",\"version\":0,\"candidates\":["
                + "{\"sdpMid\":\"audio\",\"sdpMLineIndex\":0,\"candidate\":\"candidate:1 1 UDP 2130706431 10.0.0.1 5000 typ host\"},"
                + "{\"sdpMid\":\"video\",\"sdpMLineIndex\":1,\"candidate\":\"candidate:2\"}]}");
        assertEquals(Arrays.asList("audio", "video"), Arrays.asList(candidates.candidates.get(0).sdpMid, candidates.candidates.get(1).sdpMid));
        // sdpMLineIndex is a number, and the last test shows that it is required.
        assertEquals(1, candidates.candidates.get(1).sdpMLineIndex);
        // A missing candidates key defaults to an empty list.
        assertEquals(Collections.emptyList(), read(CallCandidatesContent.class, "{\"call_id\":\"c1\"}").candidates);

        assertEquals(CallHangupContent.Reason.USER_HANGUP,
                read(CallHangupContent.class, "{\"call_id\":\"c1\",\"version\":0,\"reason\":\"user_hangup\"}").reason);
        // Hangup reasons are written in lower snake case, here invite_timeout.
        assertEquals("{\"call_id\":\"c1\",\"version\":0,\"reason\":\"invite_timeout\"}",
                write(CallHangupContent.class, new CallHangupContent("c1", 0, CallHangupContent.Reason.INVITE_TIMEOUT)));
    }

    @Test
    public void rejectsCallContentsWithoutRequiredParts() {
        // call_id is required.
        assertThrows(JsonDataException.class, () -> read(CallHangupContent.class, "{\"version\":0}"));
        assertThrows(JsonDataException.class, () -> read(CallAnswerContent.class, "{\"call_id\":\"c1\"}"));
        assertThrows(JsonDataException.class, () -> read(CallCandidatesContent.class,
                "{\"call_id\":\"c1\",\"candidates\":[{\"sdpMid\":\"audio\",\"candidate\":\"x\"}]}"));
        // An explicit null type is refused, even though an absent type falls back to the default.
        assertThrows(JsonDataException.class, () -> read(CallAnswerContent.class, "{\"call_id\":\"c1\",\"answer\":{\"type\":null,\"sdp\":\"v\"}}"));
    }
}
