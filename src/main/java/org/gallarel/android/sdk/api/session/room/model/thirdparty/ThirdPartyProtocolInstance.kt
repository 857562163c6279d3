/*
 * Describes one instance of a third-party protocol: its description, icon, field values, network
 * and instance ids, and a bot user id. Every field may be absent and is then null.
 */
package org.gallarel.android.sdk.api.session.room.model.thirdparty

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ThirdPartyProtocolInstance(
    @Json(name = "desc") @JvmField val desc: String? = null,
    @Json(name = "icon") @JvmField val icon: String? = null,
    @Json(name = "fields") @JvmField val fields: Map<String, Any>? = null,
    @Json(name = "network_id") @JvmField val networkId: String? = null,
    @Json(name = "instance_id") @JvmField val instanceId: String? = null,
    @Json(name = "bot_user_id") @JvmField val botUserId: String? = null
)
