/*
 * Checks how message contents read from and write to JSON. It covers text-like messages with edits
 * and replies, poll votes, verification messages, and media messages with their info blocks. Reads
 * go through JsonRoundTrip, so each parsed value must also survive being written and read again,
 * and the last test lists the fields that may not be absent or null.
 */
package org.gallarel.android.sdk.api.session.room.model.message;

import static org.gallarel.android.sdk.api.session.room.model.JsonRoundTrip.read;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.squareup.moshi.JsonDataException;

import java.util.Collections;

import org.gallarel.android.sdk.api.session.room.model.VoteInfo;
import org.gallarel.android.sdk.api.session.room.model.relation.RelationDefaultContent;
import org.gallarel.android.sdk.api.session.room.model.relation.ReplyToContent;
import org.junit.Test;

public class MessageContentsJsonTest {

    /**
     * This thumbnail URL and info fragment is spliced into the video, file, image and location
     * info objects. Its w and h land on width and height.
     */
    private static final String THUMB = "\"thumbnail_url\":\"mxc://hs/th\",\"thumbnail_info\":{\"w\":32,\"h\":24,\"size\":900,\"mimetype\":\"image/jpeg\"}";

    @Test
    public void readsAndWritesTextLikeMessages() throws Exception {
        // An edit message: body holds the fallback text, m.new_content holds the replacement, and
        // m.relates_to holds both the replace target and a reply.
        MessageDefaultContent text = read(MessageDefaultContent.class, "{\"msgtype\":\"m.text\",\"body\":\"* hello\","
                + "\"m.new_content\":{\"msgtype\":\"m.text\",\"body\":\"hello\"},"
                + "\"m.relates_to\":{\"rel_type\":\"m.replace\",\"event_id\":\"$orig\",\"m.in_reply_to\":{\"event_id\":\"$q\"}}}");
        // The fourth argument is null because this relation carries no option.
        assertEquals(new RelationDefaultContent("m.replace", "$orig", new ReplyToContent("$q"), null), text.relatesTo);
        // newContent is read as a plain map, so its body is looked up by key.
        assertEquals("hello", text.newContent.get("body"));

        MessageEmoteContent emote = read(MessageEmoteContent.class,
                "{\"msgtype\":\"m.emote\",\"body\":\"waves\",\"format\":\"org.example.html\",\"formatted_body\":\"<b>waves</b>\"}");
        assertEquals("<b>waves</b>", emote.formattedBody);
        MessageNoticeContent notice = read(MessageNoticeContent.class, "{\"msgtype\":\"m.notice\",\"body\":\"Server restarts\"}");
        // format is optional and reads as null when absent.
        assertNull(notice.format);

        MessagePollResponseContent vote = read(MessagePollResponseContent.class,
                "{\"body\":\"Yes\",\"m.relates_to\":{\"rel_type\":\"m.reference\",\"event_id\":\"$poll\",\"option\":1}}");
        // msgtype is absent from this JSON and takes the class's default, while an explicit null
        // is refused in the last test.
        assertEquals("org.gallarel.response", vote.msgType);
        // The option index sits inside m.relates_to, not at the top level.
        assertEquals(Integer.valueOf(1), vote.relatesTo.option);
        assertEquals(new OptionItem("Yes", "yes"), read(OptionItem.class, "{\"label\":\"Yes\",\"value\":\"yes\"}"));
        assertEquals(new VoteInfo("@bob:hs", 1, 1700000000000L),
                read(VoteInfo.class, "{\"userId\":\"@bob:hs\",\"optionIndex\":1,\"voteTimestamp\":1700000000000}"));

        MessageVerificationKeyContent key = read(MessageVerificationKeyContent.class,
                "{\"key\":\"k\",\"m.relates_to\":{\"rel_type\":\"m.reference\",\"event_id\":\"$start\"}}");
        assertEquals("$start", key.relatesTo.eventId);
        MessageVerificationMacContent mac = read(MessageVerificationMacContent.class,
                "{\"mac\":{\"ed25519:DEV\":\"m1\"},\"keys\":\"m2\",\"m.relates_to\":{\"rel_type\":\"m.reference\",\"event_id\":\"$start\"}}");
        // mac maps each key id to its MAC string.
        assertEquals(Collections.singletonMap("ed25519:DEV", "m1"), mac.mac);
    }

    @Test
    public void readsAndWritesMediaMessagesWithTheirInfo() throws Exception {
        MessageVideoContent video = read(MessageVideoContent.class, "{\"msgtype\":\"m.video\",\"body\":\"clip.mp4\","
                + "\"info\":{\"mimetype\":\"video/mp4\",\"w\":640,\"h\":480,\"size\":3000000000,\"duration\":12000," + THUMB + "},"
                + "\"file\":{\"url\":\"mxc://hs/enc\",\"iv\":\"iv0\",\"hashes\":{\"sha256\":\"h\"},\"v\":\"v2\"}}");
        // 3000000000 exceeds the int range, so the size must be a long.
        assertEquals(3000000000L, video.videoInfo.size);
        assertEquals(new ThumbnailInfo(32, 24, 900, "image/jpeg"), video.videoInfo.thumbnailInfo);
        // An encrypted video keeps its URL in the file block, so the top-level url stays null.
        assertEquals("mxc://hs/enc", video.encryptedFileInfo.url);
        assertNull(video.url);

        MessageAudioContent audio = read(MessageAudioContent.class, "{\"msgtype\":\"m.audio\",\"body\":\"note.ogg\","
                + "\"url\":\"mxc://hs/a\",\"info\":{\"mimetype\":\"audio/ogg\",\"size\":5000,\"duration\":3100}}");
        assertEquals(new AudioInfo("audio/ogg", 5000, 3100), audio.audioInfo);
        MessageFileContent file = read(MessageFileContent.class, "{\"msgtype\":\"m.file\",\"body\":\"doc\",\"filename\":\"doc.pdf\","
                + "\"url\":\"mxc://hs/f\",\"info\":{\"mimetype\":\"application/pdf\",\"size\":42," + THUMB + "}}");
        assertEquals("mxc://hs/th", file.info.thumbnailUrl);
        // size defaults to 0 when absent.
        assertEquals(0, read(FileInfo.class, "{\"mimetype\":\"text/plain\"}").size);
        ImageInfo image = read(ImageInfo.class, "{\"mimetype\":\"image/png\",\"w\":10,\"h\":20,\"size\":300," + THUMB + "}");
        assertEquals(300, image.size);
        MessageLocationContent location = read(MessageLocationContent.class, "{\"msgtype\":\"m.location\",\"body\":\"Here\","
                + "\"geo_uri\":\"geo:51.5,-0.1\",\"info\":{" + THUMB + "}}");
        assertEquals("geo:51.5,-0.1", location.geoUri);
        // The width comes from THUMB's w of 32.
        assertEquals(32, location.locationInfo.thumbnailInfo.width);
    }

    @Test
    public void rejectsMessagesWithoutRequiredFields() {
        // A text message without a body is refused.
        assertThrows(JsonDataException.class, () -> read(MessageDefaultContent.class, "{\"msgtype\":\"m.text\"}"));
        // geo_uri is required for a location.
        assertThrows(JsonDataException.class, () -> read(MessageLocationContent.class, "{\"msgtype\":\"m.location\",\"body\":\"Here\"}"));
        assertThrows(JsonDataException.class, () -> read(MessagePollResponseContent.class, "{\"msgtype\":null,\"body\":\"Yes\"}"));
        // An explicit null for w is refused.
        assertThrows(JsonDataException.class, () -> read(VideoInfo.class, "{\"w\":null}"));
        // A vote without voteTimestamp is refused.
        assertThrows(JsonDataException.class, () -> read(VoteInfo.class, "{\"userId\":\"@bob:hs\",\"optionIndex\":1}"));
    }
}
