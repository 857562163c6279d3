/*
 * Converts OnBoardingPageData to and from a JSON object. The nested image object goes to Moshi's
 * adapter for OnBoardingImage, which is looked up once, when this adapter is built.
 */
package org.prilerex.datasource.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * "image" is required and may not be null. Other keys are skipped.
 */
class OnBoardingPageDataJsonAdapter(moshi: Moshi) : JsonAdapter<OnBoardingPageData>() {
    /**
     * selectName gives 0 for image and -1 for any other name; in the -1 case the name is left
     * unread, which is why skipName is needed.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("image")

    private val imageAdapter: JsonAdapter<OnBoardingImage?> = moshi.adapter(OnBoardingImage::class.java)

    override fun toString(): String = "GeneratedJsonAdapter(OnBoardingPageData)"

    override fun fromJson(reader: JsonReader): OnBoardingPageData {
        var image: OnBoardingImage? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null value fails here at once, before the rest of the object is read.
                0 -> image = imageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image", reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A repeated image key keeps the last value; a missing one fails only after the whole
        // object has been read.
        return OnBoardingPageData(image ?: throw Util.missingProperty("image", "image", reader))
    }

    override fun toJson(writer: JsonWriter, value: OnBoardingPageData?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("image")
        imageAdapter.toJson(writer, value.image)
        writer.endObject()
    }
}
