/*
 * Registers Koin singles, each made on first request. There is a Moshi with an RFC 3339 date
 * adapter and the content-block adapters, then the learn.db Room database with two converter
 * instances built from this graph, and one of each DAO from that database. A block such as
 * {"component":"table"} reads as TableBaseCourseContent and is written back by the table class's
 * own adapter.
 */
package app.data

import androidx.room.Room
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import converters.Converters
import converters.TypeConverters
import java.util.Date
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import org.talvalor.learn.courses.db.models.BaseCourseContent
import org.talvalor.learn.courses.db.models.CodeBaseCourseContent
import org.talvalor.learn.courses.db.models.HeaderBaseCourseContent
import org.talvalor.learn.courses.db.models.ImageBaseCourseContent
import org.talvalor.learn.courses.db.models.LinkBaseCourseContent
import org.talvalor.learn.courses.db.models.TableBaseCourseContent
import org.talvalor.learn.courses.db.models.TextBaseCourseContent
import org.talvalor.learn.courses.db.models.UnknownBaseCourseContent
import org.talvalor.learn.courses.db.models.YoutubeBaseCourseContent

/**
 * The learning backend's Moshi and the learning content's store on the device, with its DAOs.
 */
val dataModule = module {
    single {
        // Adapters added to the builder are consulted before Moshi's built-in ones, so these win
        // for Date and for content blocks.
        Moshi.Builder()
            .add(Date::class.java, Rfc3339DateJsonAdapter().nullSafe())
            // a content block is read into the class its "component" names; other names read as unknown
            .add(writtenByEachClass(PolymorphicJsonAdapterFactory.of(BaseCourseContent::class.java, "component")
                .withSubtype(TextBaseCourseContent::class.java, "text")
                .withSubtype(TableBaseCourseContent::class.java, "table")
                .withSubtype(HeaderBaseCourseContent::class.java, "header")
                .withSubtype(ImageBaseCourseContent::class.java, "image")
                .withSubtype(LinkBaseCourseContent::class.java, "link")
                .withSubtype(YoutubeBaseCourseContent::class.java, "youtube")
                .withSubtype(CodeBaseCourseContent::class.java, "code")
                .withSubtype(UnknownBaseCourseContent::class.java, "unknown")
                .withDefaultValue(UnknownBaseCourseContent())))
            .build()
    }
    // The converters go in as ready instances; getRequiredTypeConverters in LearnDatabase_Impl
    // names the DAO each one serves.
    single {
        Room.databaseBuilder(androidContext(), LearnDatabase::class.java, "learn.db")
            .addTypeConverter(Converters(get()))
            .addTypeConverter(TypeConverters(get()))
            .build()
    }
    // Each DAO is also a single, taken from the one database instance, so all the DAOs share it.
    single { get<LearnDatabase>().pathwayDao() }
    single { get<LearnDatabase>().courseDao() }
    single { get<LearnDatabase>().exerciseDao() }
    single { get<LearnDatabase>().userCurrentStudyDao() }
}

/**
 * Reads as [blocks] does. A block is written by its own class's adapter alone, which writes its
 * "component" itself: [blocks] would write the key before it, twice in all.
 */
private fun writtenByEachClass(blocks: JsonAdapter.Factory) = JsonAdapter.Factory { type, annotations, moshi ->
    blocks.create(type, annotations, moshi)?.let { read ->
        object : JsonAdapter<BaseCourseContent>() {
            // The wrapped factory answers only for BaseCourseContent itself, so concrete block
            // classes still get their own adapters. toJson picks one of those by the value's
            // runtime class, and writing a null block throws there at value!!.
            override fun fromJson(reader: JsonReader) = read.fromJson(reader) as BaseCourseContent?

            override fun toJson(writer: JsonWriter, value: BaseCourseContent?) =
                moshi.adapter<BaseCourseContent>(value!!.javaClass).toJson(writer, value)
        }
    }
}
