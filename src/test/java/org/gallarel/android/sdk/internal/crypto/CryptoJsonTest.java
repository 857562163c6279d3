/*
 * Holds the Moshi helpers that this test and other JSON tests import, then round-trips the
 * encryption payloads: verification messages, device and cross-signing keys, room keys and key
 * sharing, olm event contents, encrypted attachments and worker parameters. Samples are written
 * with single quotes, turned into JSON, read with the type's adapter, written back and compared as
 * exact strings. Key order, dropped keys and number format therefore all surface as failures. A
 * final test checks that missing or null required keys fail with Moshi's exact messages. The
 * shared constants are spliced into several samples to keep them alike.
 */
package org.gallarel.android.sdk.internal.crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;

import org.gallarel.android.sdk.internal.crypto.algorithms.olm.OlmDecryptionResult;
import org.gallarel.android.sdk.internal.crypto.keysbackup.model.rest.UpdateKeysBackupVersionBody;
import org.gallarel.android.sdk.internal.crypto.model.MXDeviceInfo;
import org.gallarel.android.sdk.internal.crypto.model.event.EncryptedEventContent;
import org.gallarel.android.sdk.internal.crypto.model.event.NewDeviceContent;
import org.gallarel.android.sdk.internal.crypto.model.event.OlmEventContent;
import org.gallarel.android.sdk.internal.crypto.model.event.OlmPayloadContent;
import org.gallarel.android.sdk.internal.crypto.model.event.RoomKeyContent;
import org.gallarel.android.sdk.internal.crypto.model.rest.*;
import org.gallarel.android.sdk.internal.crypto.verification.SendVerificationMessageWorker;
import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

/** The encryption payloads read as the protocol sends them, checked, and written back. */
public class CryptoJsonTest {

    /**
     * One Moshi with no adapters added, built once and shared by every helper call here and in the
     * tests that import the helpers.
     */
    private static final Moshi MOSHI = new Moshi.Builder().build();

    /** Single quotes stand for double quotes, to keep the samples readable. */
    public static String json(String singleQuoted) {
        // Every single quote becomes a double quote, so a sample cannot hold a literal apostrophe
        // inside a value.
        return singleQuoted.replace('\'', '"');
    }

    /** Reads the sample and writes it back: each key must come back under its own name. */
    public static <T> T roundTrip(Class<T> type, String in, String out) throws Exception {
        JsonAdapter<T> adapter = MOSHI.adapter(type);
        // The in and out samples are converted separately. out differs from in only where writing
        // changes the text, for example an integer read into a Double coming back as 5.0, or an
        // unknown key being dropped.
        T value = adapter.fromJson(json(in));
        assertEquals(json(out), adapter.toJson(value));
        return value;
    }

    public static <T> T roundTrip(Class<T> type, String in) throws Exception {
        // For payloads that must be written back exactly as they were read.
        return roundTrip(type, in, in);
    }

    public static void assertRejected(Class<?> type, String in, String message) throws Exception {
        try {
            MOSHI.adapter(type).fromJson(json(in));
            // fail throws AssertionError, not JsonDataException, so an accepted sample escapes the
            // catch and fails the test; a rejection with any other message fails at the comparison
            // below.
            fail(type.getSimpleName() + " accepted " + in);
        } catch (JsonDataException expected) {
            assertEquals(message, expected.getMessage());
        }
    }

    /**
     * Keys and signatures are shared by the device key samples, so uploads, queries and
     * MXDeviceInfo all carry the same values.
     */
    private static final String KEYS = "'keys':{'curve25519:DEV':'Y3Vy','ed25519:DEV':'ZWQy'}";
    private static final String SIGNATURES = "'signatures':{'@alice:s':{'ed25519:DEV':'c2ln'}}";
    private static final String ALGORITHMS = "'algorithms':['m.olm.v1.curve25519-aes-sha2','m.megolm.v1.aes-sha2']";
    /**
     * Request body shared by the share request and the outgoing request, whose expected object is
     * built from these same four values.
     */
    private static final String BODY = "{'algorithm':'m.megolm.v1.aes-sha2','room_id':'!r:s','sender_key':'c2Vu','session_id':'c2Vz'}";

    @Test
    public void keyVerificationMessagesRoundTrip() throws Exception {
        KeyVerificationRequest request = roundTrip(KeyVerificationRequest.class,
                "{'from_device':'DEV','methods':['m.sas.v1'],'timestamp':1600000000000,'transaction_id':'t1'}");
        // timestamp is a Long, and 1600000000000 is beyond int range, so it is compared as
        // Long.valueOf.
        assertEquals(Long.valueOf(1600000000000L), request.timestamp);
        assertEquals(Collections.singletonList("m.sas.v1"), request.methods);
        roundTrip(KeyVerificationReady.class, "{'from_device':'DEV','methods':['m.sas.v1','m.qr_code.show.v1'],'transaction_id':'t1'}");
        KeyVerificationStart start = roundTrip(KeyVerificationStart.class, "{'from_device':'DEV','method':'m.sas.v1',"
                + "'transaction_id':'t1','key_agreement_protocols':['curve25519'],'hashes':['sha256'],"
                + "'message_authentication_codes':['hkdf-hmac-sha256'],'short_authentication_string':['decimal','emoji'],'secret':'c2Vj'}");
        assertEquals(Arrays.asList("decimal", "emoji"), start.shortAuthenticationString);
        roundTrip(KeyVerificationAccept.class, "{'transaction_id':'t1','key_agreement_protocol':'curve25519','hash':'sha256',"
                + "'message_authentication_code':'hkdf-hmac-sha256','short_authentication_string':['emoji'],'commitment':'Y29t'}");
        roundTrip(KeyVerificationKey.class, "{'transaction_id':'t1','key':'a2V5'}");
        KeyVerificationMac mac = roundTrip(KeyVerificationMac.class, "{'transaction_id':'t1','mac':{'ed25519:DEV':'bWFj'},'keys':'a2V5cw'}");
        assertEquals("bWFj", mac.mac.get("ed25519:DEV"));
        roundTrip(KeyVerificationDone.class, "{'transaction_id':'t1'}");
        KeyVerificationCancel cancel = roundTrip(KeyVerificationCancel.class, "{'transaction_id':'t1','code':'m.user','reason':'Cancelled'}");
        assertEquals("m.user", cancel.code);
    }

    @Test
    public void deviceKeysRoundTrip() throws Exception {
        // The device keys JSON built here is nested in the upload body below, and its ed25519
        // entry is checked through that nesting.
        String deviceKeys = "{" + ALGORITHMS + ",'device_id':'DEV'," + KEYS + "," + SIGNATURES + ",'user_id':'@alice:s'}";
        KeysUploadBody upload = roundTrip(KeysUploadBody.class,
                "{'device_keys':" + deviceKeys + ",'one_time_keys':{'signed_curve25519:AAAA':{'key':'b3Rr'}}}");
        assertEquals("ZWQy", upload.deviceKeys.keys.get("ed25519:DEV"));
        KeysUploadResponse counts = roundTrip(KeysUploadResponse.class, "{'one_time_key_counts':{'signed_curve25519':50}}");
        assertEquals(Integer.valueOf(50), counts.oneTimeKeyCounts.get("signed_curve25519"));
        // A user mapped to an empty device list is written back as an empty list, not dropped.
        roundTrip(KeysQueryBody.class, "{'timeout':10000,'device_keys':{'@alice:s':[]},'token':'s72'}");
        String master = "{'user_id':'@alice:s','usage':['master'],'keys':{'ed25519:bWFz':'bWFz'}}";
        String selfSigning = "{'user_id':'@alice:s','usage':['self_signing'],'keys':{'ed25519:c2Vs':'c2Vs'},"
                + "'signatures':{'@alice:s':{'ed25519:bWFz':'c2ln'}}}";
        // Device keys nest by user id and then device id, and the cross-signing maps nest by user
        // id alone, as the checks below read them.
        KeysQueryResponse query = roundTrip(KeysQueryResponse.class, "{'device_keys':{'@alice:s':{'DEV':{'user_id':'@alice:s',"
                + "'device_id':'DEV'," + ALGORITHMS + "," + KEYS + "," + SIGNATURES + ",'unsigned':{'device_display_name':'Phone'}}}},"
                + "'failures':{},'master_keys':{'@alice:s':" + master + "},'self_signing_keys':{'@alice:s':" + selfSigning + "},"
                + "'user_signing_keys':{}}");
        assertEquals("Phone", query.deviceKeys.get("@alice:s").get("DEV").unsigned.deviceDisplayName);
        assertEquals(Collections.singletonList("self_signing"), query.selfSigningKeys.get("@alice:s").usages);
        roundTrip(KeysClaimBody.class, "{'timeout':10000,'one_time_keys':{'@alice:s':{'DEV':'signed_curve25519'}}}");
        KeysClaimResponse claimed = roundTrip(KeysClaimResponse.class,
                "{'one_time_keys':{'@alice:s':{'DEV':{'signed_curve25519:AAAA':{'key':'b3Rr'}}}}}");
        assertEquals("b3Rr", claimed.oneTimeKeys.get("@alice:s").get("DEV").get("signed_curve25519:AAAA").get("key"));
        roundTrip(KeyChangesResponse.class, "{'changed':['@bob:s'],'left':['@carol:s']}");
        DevicesListResponse devices = roundTrip(DevicesListResponse.class,
                "{'devices':[{'user_id':'@alice:s','device_id':'DEV','display_name':'Phone','last_seen_ts':1600000000000}]}");
        assertEquals("Phone", devices.devices.get(0).displayName);
        UploadSigningKeysBody signing = roundTrip(UploadSigningKeysBody.class, "{'master_key':" + master + ",'self_signing_key':"
                + selfSigning + ",'auth':{'session':'sess','type':'m.login.password','user':'@alice:s','password':'pw'}}");
        assertEquals("pw", signing.auth.password);
        MXDeviceInfo device = roundTrip(MXDeviceInfo.class,
                "{'device_id':'DEV','user_id':'@alice:s'," + ALGORITHMS + "," + KEYS + ",'verified':2}");
        assertEquals(2, device.getVerified());
        // Absent, verified takes the "not known yet" default.
        assertEquals(-1, MOSHI.adapter(MXDeviceInfo.class).fromJson(json("{'device_id':'DEV','user_id':'@alice:s'}")).getVerified());
    }

    @Test
    public void roomKeysAndKeySharingRoundTrip() throws Exception {
        // chain_index is read into a Double, so the integer 5 is written back as 5.0; the second
        // string is the expected output.
        RoomKeyContent roomKey = roundTrip(RoomKeyContent.class,
                "{'algorithm':'m.megolm.v1.aes-sha2','room_id':'!r:s','session_id':'c2Vz','session_key':'a2V5','chain_index':5}",
                "{'algorithm':'m.megolm.v1.aes-sha2','room_id':'!r:s','session_id':'c2Vz','session_key':'a2V5','chain_index':5.0}");
        assertEquals(5.0, roomKey.chainIndex);
        roundTrip(ForwardedRoomKeyContent.class, "{'algorithm':'m.megolm.v1.aes-sha2','room_id':'!r:s','sender_key':'c2Vu',"
                + "'session_id':'c2Vz','session_key':'a2V5','forwarding_curve25519_key_chain':['Y3Vy'],'sender_claimed_ed25519_key':'ZWQy'}");
        RoomKeyShareRequest share = roundTrip(RoomKeyShareRequest.class,
                "{'action':'request','requesting_device_id':'DEV','request_id':'r1','body':" + BODY + "}");
        assertEquals("!r:s", share.body.roomId);
        // Here the request id sits under m.request_id, unlike request_id in RoomKeyShareRequest.
        roundTrip(GossipingDefaultContent.class, "{'action':'request_cancellation','requesting_device_id':'DEV','m.request_id':'r1'}");
        roundTrip(MegolmSessionData.class, "{'algorithm':'m.megolm.v1.aes-sha2','session_id':'c2Vz','sender_key':'c2Vu',"
                + "'room_id':'!r:s','session_key':'a2V5','sender_claimed_keys':{'ed25519':'ZWQy'},'sender_claimed_ed25519_key':'ZWQy',"
                + "'forwarding_curve25519_key_chain':[]}");
        UpdateKeysBackupVersionBody backup = roundTrip(UpdateKeysBackupVersionBody.class,
                "{'algorithm':'m.megolm_backup.v1.curve25519-aes-sha2','auth_data':{'public_key':'cHVi'},'version':'3'}");
        assertEquals("cHVi", backup.authData.get("public_key"));
        // This class and OutgoingSecretRequest use camelCase JSON keys, and state is written as
        // the enum constant's name.
        OutgoingRoomKeyRequest keyRequest = roundTrip(OutgoingRoomKeyRequest.class,
                "{'requestBody':" + BODY + ",'recipients':{'@alice:s':['*']},'requestId':'r1','state':'SENT'}");
        // The whole object is compared, relying on OutgoingRoomKeyRequest's equality over body,
        // recipients, request id and state.
        assertEquals(new OutgoingRoomKeyRequest(new RoomKeyRequestBody("m.megolm.v1.aes-sha2", "!r:s", "c2Vu", "c2Vz"),
                Collections.singletonMap("@alice:s", Collections.singletonList("*")), "r1", OutgoingGossipingRequestState.SENT), keyRequest);
        OutgoingSecretRequest secretRequest = roundTrip(OutgoingSecretRequest.class,
                "{'secretName':'m.cross_signing.master','recipients':{'@alice:s':['DEV']},'requestId':'r2','state':'CANCELLING'}");
        assertEquals(OutgoingGossipingRequestState.CANCELLING, secretRequest.state);
    }

    @Test
    public void olmEventContentsRoundTrip() throws Exception {
        EncryptedEventContent megolm = roundTrip(EncryptedEventContent.class, "{'algorithm':'m.megolm.v1.aes-sha2',"
                + "'ciphertext':'Y2lw','device_id':'DEV','sender_key':'c2Vu','session_id':'c2Vz',"
                + "'m.relates_to':{'rel_type':'m.reference','event_id':'$e:s'}}");
        assertEquals("$e:s", megolm.relatesTo.eventId);
        // The inner type sits in an untyped map, so 0 is read as the Double 0.0 and written back
        // as 0.0.
        OlmEventContent olm = roundTrip(OlmEventContent.class, "{'ciphertext':{'Y3Vy':{'type':0,'body':'Ym9k'}},'sender_key':'c2Vu'}",
                "{'ciphertext':{'Y3Vy':{'type':0.0,'body':'Ym9k'}},'sender_key':'c2Vu'}");
        assertEquals("c2Vu", olm.senderKey);
        roundTrip(EncryptedMessage.class, "{'algorithm':'m.olm.v1.curve25519-aes-sha2','sender_key':'c2Vu','ciphertext':{'Y3Vy':{'body':'Ym9k'}}}");
        OlmPayloadContent payload = roundTrip(OlmPayloadContent.class, "{'room_id':'!r:s','sender':'@bob:s','recipient':'@alice:s',"
                + "'recipient_keys':{'ed25519':'ZWQy'},'keys':{'ed25519':'Ym9i'}}");
        assertEquals("Ym9i", payload.keys.get("ed25519"));
        roundTrip(NewDeviceContent.class, "{'device_id':'DEV','rooms':['!r:s']}");
        // payload is an untyped map, so its nested type comes back as a plain String value.
        OlmDecryptionResult result = roundTrip(OlmDecryptionResult.class, "{'payload':{'type':'m.room_key','content':{'room_id':'!r:s'}},"
                + "'keysClaimed':{'ed25519':'ZWQy'},'senderKey':'c2Vu','forwardingCurve25519KeyChain':[]}");
        assertEquals("m.room_key", result.payload.get("type"));
    }

    @Test
    public void encryptedAttachmentRoundTrips() throws Exception {
        // The unknown extra key is dropped on read, and the null mimetype is left out on write, so
        // the output sample lacks both.
        EncryptedFileInfo info = roundTrip(EncryptedFileInfo.class, "{'url':'mxc://server/abc','extra':[1,{}],"
                + "'key':{'alg':'A256CTR','ext':true,'key_ops':['encrypt','decrypt'],'kty':'oct','k':'qcHV'},"
                + "'iv':'X85+','hashes':{'sha256':'Ynl0'},'v':'v2'}",
                "{'url':'mxc://server/abc','key':{'alg':'A256CTR','ext':true,"
                + "'key_ops':['encrypt','decrypt'],'kty':'oct','k':'qcHV'},'iv':'X85+','hashes':{'sha256':'Ynl0'},'v':'v2'}");
        assertNull(info.mimetype);
        assertEquals(Arrays.asList("encrypt", "decrypt"), info.key.keyOps);
        assertEquals(Boolean.TRUE, info.key.ext);
    }

    @Test
    public void workerParamsRoundTrip() throws Exception {
        // Worker params use their field names as JSON keys.
        CancelGossipRequestWorker.Params cancel = roundTrip(CancelGossipRequestWorker.Params.class,
                "{'sessionId':'s1','requestId':'r1','recipients':{'@alice:s':['DEV']},'lastFailureMessage':'timeout'}");
        assertEquals(Collections.singletonList("DEV"), cancel.recipients.get("@alice:s"));
        SendGossipWorker.Params send = roundTrip(SendGossipWorker.Params.class,
                "{'sessionId':'s1','secretValue':'c2Vj','requestUserId':'@alice:s','requestDeviceId':'DEV','requestId':'r2'}");
        // An absent lastFailureMessage stays null and is omitted on write, so the round trip still
        // matches its input.
        assertNull(send.lastFailureMessage);
        roundTrip(SendVerificationMessageWorker.Params.class, "{'sessionId':'s1','eventId':'$e:s'}");
    }

    @Test
    public void requiredKeysMissingOrNullAreRejected() throws Exception {
        assertRejected(KeyVerificationRequest.class, "{'from_device':'DEV'}", "Required value 'methods' missing at $");
        // An explicit null reports "was null" at the key's own path, $.one_time_keys, while an
        // absent key reports "missing at $".
        assertRejected(KeysClaimBody.class, "{'one_time_keys':null}", "Non-null value 'oneTimeKeys' (JSON name 'one_time_keys') was null at $.one_time_keys");
        assertRejected(KeysQueryBody.class, "{'token':'s72'}", "Required value 'deviceKeys' (JSON name 'device_keys') missing at $");
        // Each key is checked on its own: a valid user_id does not excuse a null device_id.
        assertRejected(DeviceKeysWithUnsigned.class, "{'user_id':'@alice:s','device_id':null}", "Non-null value 'deviceId' (JSON name 'device_id') was null at $.device_id");
        assertRejected(RestKeyInfo.class, "{'usage':['master']}", "Required value 'userId' (JSON name 'user_id') missing at $");
        assertRejected(MXDeviceInfo.class, "{'device_id':'DEV'}", "Required value 'userId' (JSON name 'user_id') missing at $");
        assertRejected(UpdateKeysBackupVersionBody.class, "{'algorithm':'a'}", "Required value 'authData' (JSON name 'auth_data') missing at $");
        // recipients and requestId are present, so state is the first required key missing.
        assertRejected(OutgoingRoomKeyRequest.class, "{'recipients':{},'requestId':'r1'}", "Required value 'state' missing at $");
        assertRejected(OutgoingSecretRequest.class, "{'recipients':{},'requestId':null}", "Non-null value 'requestId' was null at $.requestId");
        assertRejected(CancelGossipRequestWorker.Params.class, "{'sessionId':'s1','requestId':'r1'}", "Required value 'recipients' missing at $");
        assertRejected(SendGossipWorker.Params.class, "{'sessionId':'s1','secretValue':null}", "Non-null value 'secretValue' was null at $.secretValue");
        assertRejected(SendVerificationMessageWorker.Params.class, "{'sessionId':'s1'}", "Required value 'eventId' missing at $");
    }
}
