/*
 * Moshi adapter for blocks whose component matches no known kind, reading the same three keys as a
 * code block. Instead of collecting locals, fromJson rebuilds the block with copy each time a key
 * is read, then returns it once the object closes. toJson writes component, value and decoration
 * in the options order.
 */
package org.talvalor.learn.courses.db.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Every property has a default, so reading starts from the default block and each key present
 * replaces its property. An explicit null component is rejected.
 */
class UnknownBaseCourseContentJsonAdapter(moshi: Moshi) : JsonAdapter<UnknownBaseCourseContent>() {
    /**
     * Index positions match the when branches below: 0 component, 1 value, 2 decoration.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("component", "value", "decoration")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java)

    private val decorationAdapter: JsonAdapter<Decoration?> = moshi.adapter(Decoration::class.java)

    override fun toString(): String = "GeneratedJsonAdapter(UnknownBaseCourseContent)"

    override fun fromJson(reader: JsonReader): UnknownBaseCourseContent {
        var content = UnknownBaseCourseContent()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each key replaces a single property through copy, so a repeated key leaves its
                // last value and a missing component keeps the default.
                0 -> content = content.copy(component = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("component", "component", reader))
                // value takes whatever the string adapter returns, null included.
                1 -> content = content.copy(value = stringAdapter.fromJson(reader))
                // decoration is replaced by whatever the adapter returns, so a JSON null there
                // sets it to null.
                2 -> content = content.copy(decoration = decorationAdapter.fromJson(reader))
                else -> {
                    // Unknown keys are skipped with their values, so extra fields leave the block
                    // unchanged.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No required-field check follows, because the starting block already holds every default.
        return content
    }

    override fun toJson(writer: JsonWriter, value: UnknownBaseCourseContent?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("component")
        // component is written first, matching the order in which options lists the keys.
        stringAdapter.toJson(writer, value.component)
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.name("decoration")
        decorationAdapter.toJson(writer, value.decoration)
        writer.endObject()
    }
}
