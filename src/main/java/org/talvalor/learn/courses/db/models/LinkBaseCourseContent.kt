package org.talvalor.learn.courses.db.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A link: value is the text shown, link the address, which the JSON names "href".
 */
@JsonClass(generateAdapter = true)
data class LinkBaseCourseContent(
    @Json(name = "component")
    override val component: String,
    @Json(name = "value")
    val value: String?,
    @Json(name = "href")
    val link: String?,
    @Json(name = "decoration")
    override val decoration: Decoration? = null

) : BaseCourseContent
