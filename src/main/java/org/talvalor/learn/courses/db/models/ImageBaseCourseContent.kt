package org.talvalor.learn.courses.db.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * An image: value is its address, alt its text. Every field but component has a default.
 */
@JsonClass(generateAdapter = true)
data class ImageBaseCourseContent(
    @Json(name = "component")
    override val component: String,
    @Json(name = "value")
    val value: String? = null,
    @Json(name = "alt")
    val alt: String? = null,
    @Json(name = "decoration")
    override val decoration: Decoration? = null

) : BaseCourseContent
