/*
 * Room does not create a provided converter, so the instance handed to the database builder, with
 * the Moshi it was built from, is the one used. toCourseContentList turns the stored column into a
 * list of content blocks.
 */
package converters

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.prilerex.core.datasource.model.Language
import org.talvalor.learn.courses.db.models.BaseCourseContent

/**
 * Room's converters for course_exercise.content and pathway.supportedLanguages, kept as JSON. The
 * content adapter needs the app's Moshi, which reads each block by its "component".
 */
@ProvidedTypeConverter
class TypeConverters(moshi: Moshi) {
    /**
     * A List<BaseCourseContent> type, so each element goes through the adapter Moshi has for the
     * base type.
     */
    @JvmField
    val courseContentAdapter: JsonAdapter<List<BaseCourseContent>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, BaseCourseContent::class.java))

    /**
     * Built from the same Moshi when the instance is made, for List<Language>.
     */
    @JvmField
    val languageListAdapter: JsonAdapter<List<Language>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Language::class.java))

    /** Null (how empty content is written) and "" read as an empty list. */
    @TypeConverter
    fun toCourseContentList(value: String?): List<BaseCourseContent> =
        if (value.isNullOrEmpty()) listOf() else courseContentAdapter.fromJson(value) ?: listOf()
}
