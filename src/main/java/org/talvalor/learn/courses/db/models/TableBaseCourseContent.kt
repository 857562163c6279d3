/*
 * Moshi model for a course content block whose value is an optional list of table columns, with
 * decoration null when absent.
 */
package org.talvalor.learn.courses.db.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TableBaseCourseContent(
    @Json(name = "component")
    override val component: String,
    @Json(name = "value")
    val value: List<TableColumn>?,
    @Json(name = "decoration")
    override val decoration: Decoration? = null
    
) : BaseCourseContent
