/*
 * Immutable result of an OpenID token request: access token, token type, server name and lifetime,
 * each bound to a JSON key. The constructor and copy reject null strings, equality and hash code
 * cover all four fields, and toString prints them in declaration order.
 */
package org.gallarel.android.sdk.internal.session.openid;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import app.util.text.StringAppender;

import com.squareup.moshi.Json;

@JsonClass(generateAdapter = true)
public final class RequestOpenIdTokenResponse {
    public final String accessToken;
    /**
     * Value of the JSON key "expires_in", taken as given with no range check.
     */
    public final int expiresIn;
    public final String matrixServerName;
    public final String tokenType;

    public RequestOpenIdTokenResponse(@Json(name = "access_token") String accessToken, @Json(name = "token_type") String tokenType, @Json(name = "matrix_server_name") String matrixServerName, @Json(name = "expires_in") int expiresIn) {
        // The null-check message names this parameter "openIdToken", the name also used by copy
        // and toString, not accessToken.
        Intrinsics.checkNotNullParameter(accessToken, "openIdToken");
        Intrinsics.checkNotNullParameter(tokenType, "tokenType");
        Intrinsics.checkNotNullParameter(matrixServerName, "matrixServerName");
        this.accessToken = accessToken;
        this.tokenType = tokenType;
        this.matrixServerName = matrixServerName;
        this.expiresIn = expiresIn;
    }

    /**
     * All four values must be given; nothing is carried over from this instance.
     */
    public final RequestOpenIdTokenResponse copy(@Json(name = "access_token") String openIdToken, @Json(name = "token_type") String tokenType, @Json(name = "matrix_server_name") String matrixServerName, @Json(name = "expires_in") int expiresIn) {
        Intrinsics.checkNotNullParameter(openIdToken, "openIdToken");
        Intrinsics.checkNotNullParameter(tokenType, "tokenType");
        Intrinsics.checkNotNullParameter(matrixServerName, "matrixServerName");
        return new RequestOpenIdTokenResponse(openIdToken, tokenType, matrixServerName, expiresIn);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RequestOpenIdTokenResponse) {
                RequestOpenIdTokenResponse requestOpenIdTokenResponse = (RequestOpenIdTokenResponse) obj;
                // Equal only when all three strings match by value and expiresIn is the same
                // number.
                if (Intrinsics.areEqual(this.accessToken, requestOpenIdTokenResponse.accessToken) && Intrinsics.areEqual(this.tokenType, requestOpenIdTokenResponse.tokenType) && Intrinsics.areEqual(this.matrixServerName, requestOpenIdTokenResponse.matrixServerName) && this.expiresIn == requestOpenIdTokenResponse.expiresIn) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String accessToken = this.accessToken;
        int i = 0;
        // Standard 31-multiplier scheme: each string's hash, or 0 for null, is added and
        // multiplied by 31 in turn, and expiresIn is added last unmultiplied; with three strings
        // hashing to 0 and expiresIn 3600, the result is 3600.
        int hashCode = (accessToken != null ? accessToken.hashCode() : 0) * 31;
        String tokenType = this.tokenType;
        int hashCode2 = (hashCode + (tokenType != null ? tokenType.hashCode() : 0)) * 31;
        String matrixServerName = this.matrixServerName;
        if (matrixServerName != null) {
            i = matrixServerName.hashCode();
        }
        return ((hashCode2 + i) * 31) + this.expiresIn;
    }

    @Override
    public String toString() {
        // The access token appears under the label "openIdToken", and the token text is printed in
        // full.
        StringBuilder builder = StringAppender.create("RequestOpenIdTokenResponse(openIdToken=");
        builder.append(this.accessToken);
        builder.append(", tokenType=");
        builder.append(this.tokenType);
        builder.append(", matrixServerName=");
        builder.append(this.matrixServerName);
        builder.append(", expiresIn=");
        return StringAppender.build(builder, this.expiresIn, ")");
    }
}
