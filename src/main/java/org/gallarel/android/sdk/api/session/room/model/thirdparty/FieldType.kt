/*
 * Describes one field of a third-party protocol: a regular expression for its values and its
 * placeholder text.
 */
package org.gallarel.android.sdk.api.session.room.model.thirdparty

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FieldType(
    @Json(name = "regexp") @JvmField val regexp: String? = null,
    @Json(name = "placeholder") @JvmField val placeholder: String? = null
)
