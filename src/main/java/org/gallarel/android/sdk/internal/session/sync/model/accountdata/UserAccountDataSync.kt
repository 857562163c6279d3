package org.gallarel.android.sdk.internal.session.sync.model.accountdata

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.gallarel.android.sdk.api.session.accountdata.UserAccountDataEvent

/**
 * The user's account-data events in a sync response.
 */
@JsonClass(generateAdapter = true)
data class UserAccountDataSync(
    @JvmField @Json(name = "events") val list: List<UserAccountDataEvent> = emptyList()
)
