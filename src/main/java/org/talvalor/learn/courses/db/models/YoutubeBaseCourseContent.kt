package org.talvalor.learn.courses.db.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A YouTube video named by value. Both value and decoration have defaults.
 */
@JsonClass(generateAdapter = true)
data class YoutubeBaseCourseContent(
    @Json(name = "component")
    override val component: String,
    @Json(name = "value")
    val value: String? = null,
    @Json(name = "decoration")
    override val decoration: Decoration? = null

) : BaseCourseContent
