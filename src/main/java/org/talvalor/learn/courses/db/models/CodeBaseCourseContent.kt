package org.talvalor.learn.courses.db.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A block of code, held in value. A missing decoration key yields null.
 */
@JsonClass(generateAdapter = true)
data class CodeBaseCourseContent(
    @Json(name = "component")
    override val component: String,
    @Json(name = "value")
    val value: String?,
    @Json(name = "decoration")
    override val decoration: Decoration? = null

) : BaseCourseContent
