/*
 * Moshi adapter for courses. fromJson collects every key into a nullable local, and the only
 * required one, lang_available, is checked for an explicit null. The constructor call then depends
 * on whether the list was present, so the data class default applies when it was absent. toJson
 * writes all five keys in options order.
 */
package org.talvalor.learn.courses.db.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Every key may be absent. lang_available may not be null; when absent the course gets its
 * default empty list.
 */
class CourseJsonAdapter(moshi: Moshi) : JsonAdapter<Course>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "pathway_id",
            "short_description", "lang_available")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java)

    /**
     * javaObjectType asks Moshi for the boxed Integer adapter, so pathway_id may be JSON null.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType)

    /**
     * Built from the parameterised type List<String>, so Moshi picks a list adapter that reads
     * string elements.
     */
    private val stringListAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java))

    override fun toString(): String = "GeneratedJsonAdapter(Course)"

    override fun fromJson(reader: JsonReader): Course {
        var id: String? = null
        var name: String? = null
        var pathwayId: Int? = null
        var shortDescription: String? = null
        var supportedLanguages: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Each index follows the order of options; a repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                1 -> name = stringAdapter.fromJson(reader)
                2 -> pathwayId = intAdapter.fromJson(reader)
                3 -> shortDescription = stringAdapter.fromJson(reader)
                // lang_available present but null fails at once, while an absent key leaves the
                // local null.
                4 -> supportedLanguages = stringListAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("supportedLanguages", "lang_available", reader)
                else -> {
                    // Unknown keys are skipped with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"id":"c1"} has no lang_available and takes the first branch, so the
        // constructor default gives an empty list; {"lang_available":["en"]} passes ["en"].
        return if (supportedLanguages == null) Course(id, name, pathwayId, shortDescription)
        else Course(id, name, pathwayId, shortDescription, supportedLanguages)
    }

    override fun toJson(writer: JsonWriter, value: Course?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("pathway_id")
        intAdapter.toJson(writer, value.pathwayId)
        writer.name("short_description")
        stringAdapter.toJson(writer, value.shortDescription)
        writer.name("lang_available")
        // Always written as a list, which is empty when the JSON had none.
        stringListAdapter.toJson(writer, value.supportedLanguages)
        writer.endObject()
    }
}
