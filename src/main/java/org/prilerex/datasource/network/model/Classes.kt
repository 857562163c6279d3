/*
 * Describes one live class as the generated adapter reads it from JSON. Non-null properties such
 * as title and meet_link fail parsing when their key is missing or null. course_id and exercise_id
 * are Any?, so they keep whatever JSON value arrives. The Date fields need a Date adapter
 * registered on the Moshi instance, since Moshi has none built in.
 */
package org.prilerex.datasource.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * A scheduled live class, as the backend lists it. Only enrolled has a default: its adapter
 * clears a mask bit for no other key.
 */
@JsonClass(generateAdapter = true)
data class Classes(
    @JvmField @Json(name = "category_id") val categoryId: Int,
    @JvmField @Json(name = "course_id") val courseId: Any?,
    @JvmField @Json(name = "description") val description: String,
    @JvmField @Json(name = "end_time") val endTime: Date,
    @JvmField @Json(name = "enrolled") val enrolled: Boolean = false,
    @JvmField @Json(name = "exercise_id") val exerciseId: Any?,
    @JvmField @Json(name = "facilitator") val facilitator: Facilitator?,
    @JvmField @Json(name = "facilitator_id") val facilitatorId: Int?,
    @JvmField @Json(name = "id") val id: Int,
    @JvmField @Json(name = "lang") val lang: String,
    @JvmField @Json(name = "rules") val rules: Rules?,
    @JvmField @Json(name = "start_time") val startTime: Date,
    @JvmField @Json(name = "title") val title: String,
    @JvmField @Json(name = "type") val type: String,
    @JvmField @Json(name = "video_id") val videoId: String?,
    @JvmField @Json(name = "meet_link") val meetLink: String,
) {
    @JsonClass(generateAdapter = true)
    data class Facilitator(@JvmField @Json(name = "name") val name: String?)

    /**
     * Only the en key is read; other language keys in rules are skipped.
     */
    @JsonClass(generateAdapter = true)
    data class Rules(@JvmField @Json(name = "en") val en: String?)
}
