/*
 * Moshi adapter that reads a decoration object as a plain map of its keys and writes that map back
 * as it was read.
 */
package org.talvalor.learn.courses.db.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class DecorationJsonAdapter : JsonAdapter<Decoration>() {
    override fun fromJson(reader: JsonReader): Decoration {
        @Suppress("UNCHECKED_CAST")
        val fields = reader.readJsonValue() as? Map<String, Any?>
            ?: throw JsonDataException("Expected an object for decoration at ${reader.path}")
        return Decoration(fields)
    }

    override fun toJson(writer: JsonWriter, value: Decoration?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Numbers were read as Double, so an integer 2 is written back as 2.0.
        writer.jsonValue(value.fields)
    }

    override fun toString(): String = "GeneratedJsonAdapter(Decoration)"
}
