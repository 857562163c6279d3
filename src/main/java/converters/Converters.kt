/*
 * As a provided converter, Room does not create it; the instance given to the database builder
 * parses the column with Moshi.
 */
package converters

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Room's converter for pathway_course.supportedLanguages, kept as a JSON list of strings. An empty
 * list is written as "".
 */
@ProvidedTypeConverter
class Converters(moshi: Moshi) {
    /**
     * Built once per instance. A stored JSON null makes fromJson return null, which also reads as
     * an empty list.
     */
    @JvmField
    val jsonAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java))

    /** Null and "" read as an empty list. */
    @TypeConverter
    fun toStringList(value: String?): List<String> =
        if (value.isNullOrEmpty()) listOf() else jsonAdapter.fromJson(value) ?: listOf()
}
