/*
 * Moshi model for a course content block holding optional text as its value, with decoration null
 * unless given.
 */
package org.talvalor.learn.courses.db.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TextBaseCourseContent(
    @Json(name = "component")
    override val component: String,
    @Json(name = "value")
    val value: String?,
    @Json(name = "decoration")
    override val decoration: Decoration? = null
    
) : BaseCourseContent
