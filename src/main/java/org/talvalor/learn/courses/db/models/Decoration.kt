package org.talvalor.learn.courses.db.models

import com.squareup.moshi.JsonClass

/**
 * The "decoration" object of a content block. Nothing in the app reads its keys, so they are kept
 * as they come and written back unchanged.
 */
@JsonClass(generateAdapter = true, generator = "custom")
data class Decoration(val fields: Map<String, Any?>)
