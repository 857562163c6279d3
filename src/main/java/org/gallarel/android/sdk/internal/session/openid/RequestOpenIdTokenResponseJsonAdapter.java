/*
 * Reads and writes an OpenID token reply as a JSON object with four fields, where access_token
 * maps to the openIdToken property. fromJson walks the object once and keeps each known field in a
 * local. It skips names it does not know, then checks that all four fields arrived before it
 * builds the result. toJson writes all four fields in a fixed order. One string adapter serves the
 * three text fields, and the int adapter serves the expiry.
 */
package org.gallarel.android.sdk.internal.session.openid;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;

/**
 * None of the four properties has a default, so all are required and the object is built
 * directly, with no mask or reflection.
 */
public final class RequestOpenIdTokenResponseJsonAdapter extends JsonAdapter<RequestOpenIdTokenResponse> {
    /**
     * The index of each name here is the case number that selectName returns below: 0
     * access_token, 1 token_type, 2 matrix_server_name, 3 expires_in. Reordering this list without
     * changing the switch would assign values to the wrong fields.
     */
    public final JsonReader.Options options = JsonReader.Options.of("access_token", "token_type", "matrix_server_name", "expires_in");
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Integer> intAdapter;

    public RequestOpenIdTokenResponseJsonAdapter(Moshi moshi) {
        // One String adapter is shared by the three text fields; the property name passed here is
        // used by Moshi only in error messages.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "openIdToken");
        // Integer.TYPE asks Moshi for the primitive int adapter, which fails on a JSON null or a
        // fractional number instead of returning null.
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "expiresIn");
    }

    @Override
    public RequestOpenIdTokenResponse fromJson(JsonReader reader) throws IOException {
        // Each local stays null until its field is read, so a null after the loop means that field
        // never appeared.
        String accessToken = null;
        String tokenType = null;
        String matrixServerName = null;
        Integer expiresIn = null;
        reader.beginObject();
        while (reader.hasNext()) {
            // selectName returns the index of the next name in options, or -1 for a name that is
            // not listed.
            switch (reader.selectName(options)) {
                // Unknown fields are skipped, name and value, so extra fields in the server's
                // reply don't stop the read.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    accessToken = stringAdapter.fromJson(reader);
                    // An explicit JSON null for a required field fails here with unexpectedNull,
                    // which is kept apart from a field that is absent altogether; that case is
                    // caught after the loop.
                    if (accessToken == null) {
                        throw Util.unexpectedNull("openIdToken", "access_token", reader);
                    }
                    break;
                case 1:
                    tokenType = stringAdapter.fromJson(reader);
                    if (tokenType == null) {
                        throw Util.unexpectedNull("tokenType", "token_type", reader);
                    }
                    break;
                case 2:
                    matrixServerName = stringAdapter.fromJson(reader);
                    if (matrixServerName == null) {
                        throw Util.unexpectedNull("matrixServerName", "matrix_server_name", reader);
                    }
                    break;
                case 3:
                    expiresIn = intAdapter.fromJson(reader);
                    if (expiresIn == null) {
                        throw Util.unexpectedNull("expiresIn", "expires_in", reader);
                    }
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // Presence is checked only after endObject, so the fields may come in any order. A field
        // that appears twice simply overwrites its earlier value.
        if (accessToken == null) {
            throw Util.missingProperty("openIdToken", "access_token", reader);
        }
        if (tokenType == null) {
            throw Util.missingProperty("tokenType", "token_type", reader);
        }
        if (matrixServerName == null) {
            throw Util.missingProperty("matrixServerName", "matrix_server_name", reader);
        }
        if (expiresIn == null) {
            throw Util.missingProperty("expiresIn", "expires_in", reader);
        }
        // expiresIn is unboxed here; the four checks above guarantee that none of the values is
        // null.
        return new RequestOpenIdTokenResponse(accessToken, tokenType, matrixServerName, expiresIn);
    }

    @Override
    public void toJson(JsonWriter writer, RequestOpenIdTokenResponse value) throws IOException {
        // This adapter writes only non-null objects and throws NullPointerException for a null
        // one.
        Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");
        // Fields are written in the same order as options, and expires_in is written as a JSON
        // number.
        writer.beginObject();
        writer.name("access_token");
        stringAdapter.toJson(writer, value.accessToken);
        writer.name("token_type");
        stringAdapter.toJson(writer, value.tokenType);
        writer.name("matrix_server_name");
        stringAdapter.toJson(writer, value.matrixServerName);
        writer.name("expires_in");
        intAdapter.toJson(writer, value.expiresIn);
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(RequestOpenIdTokenResponse)";
    }
}
