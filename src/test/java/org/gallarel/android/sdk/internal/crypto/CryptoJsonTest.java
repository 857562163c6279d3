package org.gallarel.android.sdk.internal.crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import org.gallarel.android.sdk.internal.crypto.model.rest.EncryptedFileInfo;
import org.junit.Test;

import java.util.Arrays;

/** The encryption payloads read as the protocol sends them and written back. */
public class CryptoJsonTest {

    private final Moshi moshi = new Moshi.Builder().build();

    private static String json(String singleQuoted) {
        return singleQuoted.replace('\'', '"');
    }

    @Test
    public void encryptedAttachmentRoundTrips() throws Exception {
        JsonAdapter<EncryptedFileInfo> adapter = moshi.adapter(EncryptedFileInfo.class);
        EncryptedFileInfo info = adapter.fromJson(json("{'url':'mxc://server/abc','extra':[1,{}],"
                + "'key':{'alg':'A256CTR','ext':true,'key_ops':['encrypt','decrypt'],'kty':'oct','k':'qcHV'},"
                + "'iv':'X85+','hashes':{'sha256':'Ynl0'},'v':'v2'}"));
        assertEquals("mxc://server/abc", info.url);
        assertNull(info.mimetype);
        assertEquals(Arrays.asList("encrypt", "decrypt"), info.key.keyOps);
        assertEquals(Boolean.TRUE, info.key.ext);
        assertEquals("Ynl0", info.hashes.get("sha256"));
        assertEquals("v2", info.v);
        assertEquals(json("{'url':'mxc://server/abc','key':{'alg':'A256CTR','ext':true,"
                + "'key_ops':['encrypt','decrypt'],'kty':'oct','k':'qcHV'},'iv':'X85+','hashes':{'sha256':'Ynl0'},'v':'v2'}"),
                adapter.toJson(info));
        assertEquals(info, adapter.fromJson(adapter.toJson(info)));
    }
}
