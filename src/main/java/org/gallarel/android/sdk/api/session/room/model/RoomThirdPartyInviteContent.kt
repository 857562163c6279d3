/*
 * Carries a third-party invite. The display name, one key and its validity URL have no defaults,
 * so content missing any of them fails to parse; extra keys default to an empty list.
 */
package org.gallarel.android.sdk.api.session.room.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RoomThirdPartyInviteContent(
    @Json(name = "display_name") @JvmField val displayName: String,
    @Json(name = "key_validity_url") @JvmField val keyValidityUrl: String,
    @Json(name = "public_key") @JvmField val publicKey: String,
    @Json(name = "public_keys") @JvmField val publicKeys: List<PublicKeys> = emptyList()
)
