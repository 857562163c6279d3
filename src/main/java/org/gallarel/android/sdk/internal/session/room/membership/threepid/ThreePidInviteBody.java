/*
 * Names the identity server, the access token for that server, the kind of address, and the
 * address itself, sent as id_server, id_access_token, medium and address. All four fields are
 * stored unchecked.
 */
package org.gallarel.android.sdk.internal.session.room.membership.threepid;

import com.squareup.moshi.Json;

/**
 * The body of an invite by e-mail or phone, looked up on an identity server. It has no JsonClass
 * annotation and no adapter: Moshi reads and writes its public fields by reflection.
 */
public final class ThreePidInviteBody {

    @Json(name = "id_server")
    public final String idServer;

    /**
     * The access token that goes with idServer; it is sent inside the request body.
     */
    @Json(name = "id_access_token")
    public final String idAccessToken;

    @Json(name = "medium")
    public final String medium;

    @Json(name = "address")
    public final String address;

    public ThreePidInviteBody(String idServer, String idAccessToken, String medium, String address) {
        this.idServer = idServer;
        this.idAccessToken = idAccessToken;
        this.medium = medium;
        this.address = address;
    }
}
