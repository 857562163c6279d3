/*
 * Moshi adapter for code blocks. fromJson collects each known key into a local, skips any other
 * key and builds the block once the object closes. toJson writes the three keys in the same order
 * as options.
 */
package org.talvalor.learn.courses.db.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Only component is required; value and decoration may be null or absent.
 */
class CodeBaseCourseContentJsonAdapter(moshi: Moshi) : JsonAdapter<CodeBaseCourseContent>() {
    /**
     * Index positions here match the when branches in fromJson: 0 component, 1 value, 2
     * decoration.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("component", "value", "decoration")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java)

    private val decorationAdapter: JsonAdapter<Decoration?> = moshi.adapter(Decoration::class.java)

    override fun toString(): String = "GeneratedJsonAdapter(CodeBaseCourseContent)"

    override fun fromJson(reader: JsonReader): CodeBaseCourseContent {
        var component: String? = null
        var value: String? = null
        var decoration: Decoration? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                // An explicit null component fails at once; a missing component fails only after
                // the whole object is read.
                0 -> component = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("component", "component", reader)
                1 -> value = stringAdapter.fromJson(reader)
                2 -> decoration = decorationAdapter.fromJson(reader)
                else -> {
                    // Unknown keys are skipped together with their values, so extra JSON fields
                    // don't break reading.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject must run before the missing-property check so that the reader is left past the
        // closing brace.
        reader.endObject()
        // decoration's default is null, which is also what an absent key leaves here
        return CodeBaseCourseContent(component ?: throw Util.missingProperty("component", "component", reader), value, decoration)
    }

    override fun toJson(writer: JsonWriter, value: CodeBaseCourseContent?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("component")
        stringAdapter.toJson(writer, value.component)
        // value is always written, even when null, through the same string adapter used for
        // reading.
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.name("decoration")
        decorationAdapter.toJson(writer, value.decoration)
        writer.endObject()
    }
}
