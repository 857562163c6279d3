package org.talvalor.learn.courses.db.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A heading. Only decoration has a default; a missing value or variant reads as null.
 */
@JsonClass(generateAdapter = true)
data class HeaderBaseCourseContent(
    @Json(name = "component")
    override val component: String,
    @Json(name = "value")
    val value: String?,
    @Json(name = "variant")
    val variant: Int?,
    @Json(name = "decoration")
    override val decoration: Decoration? = null

) : BaseCourseContent
