/*
 * Reads the user object into an untyped map and writes the same map back, so User needs no fixed
 * fields.
 */
package org.prilerex.datasource.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class LoginResponse_UserJsonAdapter : JsonAdapter<LoginResponse.User>() {
    override fun fromJson(reader: JsonReader): LoginResponse.User {
        // A JSON object becomes a Map, and anything else fails the cast and is reported with its
        // path. Numbers come back as Double, so an id of 5 is kept as 5.0.
        @Suppress("UNCHECKED_CAST")
        val fields = reader.readJsonValue() as? Map<String, Any?>
            ?: throw JsonDataException("Expected an object for user at ${reader.path}")
        return LoginResponse.User(fields)
    }

    override fun toJson(writer: JsonWriter, value: LoginResponse.User?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.jsonValue(value.fields)
    }

    override fun toString(): String = "GeneratedJsonAdapter(LoginResponse.User)"
}
