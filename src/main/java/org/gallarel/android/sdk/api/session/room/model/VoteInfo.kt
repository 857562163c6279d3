package org.gallarel.android.sdk.api.session.room.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** One vote on a poll: who chose which option, and when. */
@JsonClass(generateAdapter = true)
data class VoteInfo(
    @Json(name = "userId") @JvmField val userId: String,
    @Json(name = "optionIndex") @JvmField val optionIndex: Int,
    @Json(name = "voteTimestamp") @JvmField val voteTimestamp: Long
)
