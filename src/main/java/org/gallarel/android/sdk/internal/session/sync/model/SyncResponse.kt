package org.gallarel.android.sdk.internal.session.sync.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.gallarel.android.sdk.internal.session.sync.model.accountdata.UserAccountDataSync

/**
 * The whole body of a sync response.
 */
@JsonClass(generateAdapter = true)
data class SyncResponse(
    @JvmField @Json(name = "account_data") val accountData: UserAccountDataSync? = null,
    @JvmField @Json(name = "next_batch") val nextBatch: String? = null,
    @JvmField @Json(name = "presence") val presence: PresenceSyncResponse? = null,
    @JvmField @Json(name = "to_device") val toDevice: ToDeviceSyncResponse? = null,
    @JvmField @Json(name = "rooms") val rooms: RoomsSyncResponse? = null,
    @JvmField @Json(name = "device_lists") val deviceLists: DeviceListResponse? = null,
    @JvmField @Json(name = "device_one_time_keys_count") val deviceOneTimeKeysCount: DeviceOneTimeKeysCountSyncResponse? = null,
    @JvmField @Json(name = "groups") val groups: GroupsSyncResponse? = null
)
