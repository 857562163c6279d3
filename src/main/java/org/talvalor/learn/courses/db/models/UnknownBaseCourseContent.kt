/*
 * Moshi course content block whose fields all have defaults: component "unknown", value and
 * decoration null, so it can be built without arguments.
 */
package org.talvalor.learn.courses.db.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnknownBaseCourseContent(
    @Json(name = "component")
    override val component: String = "unknown",
    @Json(name = "value")
    val value: String? = null,
    @Json(name = "decoration")
    override val decoration: Decoration? = null
    
) : BaseCourseContent
