package org.talvalor.learn.courses.db.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A course of a pathway, as the backend sends it and as the table pathway_course keeps it. The
 * language codes default to an empty list.
 */
@JsonClass(generateAdapter = true)
data class Course(
    @JvmField
    @Json(name = "id")
    val id: String?,
    @JvmField
    @Json(name = "name")
    val name: String?,
    @JvmField
    @Json(name = "pathway_id")
    val pathwayId: Int?,
    @JvmField
    @Json(name = "short_description")
    val shortDescription: String?,
    @JvmField
    @Json(name = "lang_available")
    val supportedLanguages: List<String> = listOf(),
)
