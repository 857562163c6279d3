/*
 * Reads and writes Pathway as JSON through Moshi, delegating each field to a type-specific adapter
 * built once from the Moshi instance. fromJson walks the object's keys and keeps each value in a
 * local. It also tracks, in a bitmask, which of the two defaulted properties (courses and
 * languages) appeared. When both appeared it calls the primary constructor directly. Otherwise it
 * reflectively calls Kotlin's default-argument constructor, cached in constructorRef, so absent
 * lists receive their declared defaults. toJson writes every property back under the same keys.
 */
package org.talvalor.learn.courses.db.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.prilerex.core.datasource.model.Language

internal class PathwayJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Pathway>() {
    
    /**
     * The order here fixes the indices that selectName returns and that the when branches in
     * fromJson match, so reordering names requires renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "courses", "created_at",
            "description", "id", "name", "logo", "lang_available")
    
    /**
     * Shared by code, created_at, description and name, all read and written as plain strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "code")
    
    private val nullableCourseListAdapter: JsonAdapter<List<Course>> = moshi.adapter(Types.newParameterizedType(List::class.java, Course::class.java), emptySet(),
            "courses")
    
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "id")
    
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "logo")
    
    private val nullableLanguageListAdapter: JsonAdapter<List<Language>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Language::class.java), emptySet(), "languages"
    )
    
    /**
     * Holds the default-argument constructor after its first lookup; it is only needed when a
     * defaulted list is absent. Being volatile makes a reference stored by one thread visible to
     * others.
     */
    @Volatile
    private var constructorRef: Constructor<Pathway>? = null
    
    /**
     * The 39 is only an initial buffer capacity for the builder.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("Pathway").append(')')
    }
    
    override fun fromJson(reader: JsonReader): Pathway {
        var code: String? = null
        var courses: List<Course>? = null
        var createdAt: String? = null
        var description: String? = null
        var id: Int? = null
        var name: String? = null
        var logo: String? = null
        var languages: List<Language>? = null
        // Starts with all bits set; bit i corresponds to constructor parameter i, and a set bit
        // asks the default-argument constructor to use that parameter's default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys yield -1 and are skipped with their values, so extra fields in the JSON
            // are ignored rather than rejected.
            when (reader.selectName(options)) {
                    -1 -> {
                        reader.skipName()
                        reader.skipValue()
                    }
                    0 -> {
                        code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                    }
                    1 -> {
                        courses = nullableCourseListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("courses", "courses", reader)
                        // Clears only bit 1 (courses is parameter 1): -1 becomes 0xfffffffd.
                        mask = mask and 0xfffffffd.toInt()
                    }
                    2 -> {
                        createdAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt", "created_at", reader)
                    }
                    3 -> {
                        description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                    }
                    4 -> {
                        id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    }
                    5 -> {
                        name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                    }
                    6 -> {
                        // A JSON null or an absent key both leave logo null without raising an
                        // error.
                        logo = nullableStringAdapter.fromJson(reader)
                    }
                    7 -> {
                        languages = nullableLanguageListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("languages", "lang_available", reader)
                        // Clears bit 7 (languages is parameter 7); with courses also read, the
                        // mask becomes 0xffffff7d.
                        mask = mask and 0xffffff7f.toInt()
                    }
                }
        }
        // Missing required keys are reported only after the whole object is consumed, when the
        // constructor arguments are assembled below.
        reader.endObject()
        // Both defaulted properties (courses, languages) were present in the JSON
        return if (mask == 0xffffff7d.toInt()) {
            Pathway(
                code = code ?: throw Util.missingProperty("code", "code", reader),
                courses = courses as List<Course>, //Never throws exception
                createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
                description = description ?: throw Util.missingProperty("description", "description", reader),
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                logo = logo,
                languages = languages as List<Language>
            )
        } else {
            // Example: JSON with courses but no lang_available leaves mask 0xfffffffd, which
            // differs from 0xffffff7d, so this branch runs and bit 7 makes languages take
            // listOf(); with neither key the mask stays 0xffffffff and both lists default.
            val constructor = this.constructorRef ?:
                Pathway::class.java.getDeclaredConstructor(
                    String::class.java,
                    MutableList::class.java,
                    String::class.java,
                    String::class.java,
                        Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                        List::class.java,
                        Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                    .let {
                    this.constructorRef = it
                    it
                }
            // Nulls passed for absent courses or languages are replaced by defaults because their
            // mask bits are set; the trailing null fills the marker parameter.
            constructor.newInstance(
                code ?: throw Util.missingProperty("code", "code", reader),
                courses,
                createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
                description ?: throw Util.missingProperty("description", "description", reader),
                id ?: throw Util.missingProperty("id", "id", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                logo,
                languages,
                mask,
                null,
            )
        }
    }
    
    override fun toJson(writer: JsonWriter, value: Pathway?) {
        // Pathway values are never written as JSON null here; nullable writes need the wrapper
        // named in the message.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        
        // Writes all eight keys in the same order and under the same names as options, using the
        // same adapters that fromJson reads with.
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("courses")
        nullableCourseListAdapter.toJson(writer, value.courses)
        writer.name("created_at")
        stringAdapter.toJson(writer, value.createdAt)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("logo")
        nullableStringAdapter.toJson(writer, value.logo)
        writer.name("lang_available")
        nullableLanguageListAdapter.toJson(writer, value.languages)
        writer.endObject()
    }
}
