/*
 * Moshi JSON model of a pathway with required code, timestamp, description, id and name, an
 * optional logo, and course and language lists that default to empty when the JSON omits them.
 */
package org.talvalor.learn.courses.db.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.prilerex.core.datasource.model.Language

@JsonClass(generateAdapter = true)
data class Pathway @JvmOverloads constructor(
    @Json(name="code")
    val code: String,
    @Json(name = "courses")
    var courses: List<Course> = ArrayList(),
    @Json(name="created_at")
    val createdAt: String,
    @Json(name="description")
    val description: String,
    @Json(name="id")
    val id: Int,
    @Json(name="name")
    val name: String,
    @Json(name="logo")
    val logo: String?,
    @Json(name = "lang_available")
    var languages: List<Language> = listOf(),
){
    /**
     * Returns the stored languages when non-empty, otherwise a new empty list.
     */
    fun getLanguagesOrDefault(): List<Language> {
        return if(languages.isNotEmpty()) languages
        else listOf()
    }
}
