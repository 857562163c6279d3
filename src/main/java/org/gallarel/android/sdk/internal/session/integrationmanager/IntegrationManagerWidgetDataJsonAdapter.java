/*
 * Converts between IntegrationManagerWidgetData and a JSON object whose only recognised key is
 * "api_url". fromJson reads that key if present, records its presence in bit 0 of a mask, and
 * builds the object through the reflective default-arguments constructor, which is cached in
 * constructorRef after the first lookup. toJson writes the single "api_url" key from the apiUrl
 * field.
 */
package org.gallarel.android.sdk.internal.session.integrationmanager;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

public final class IntegrationManagerWidgetDataJsonAdapter extends JsonAdapter {
    /**
     * Volatile cache of the reflective constructor, shared by all calls on this adapter instance.
     */
    public volatile Constructor<IntegrationManagerWidgetData> constructorRef;
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public IntegrationManagerWidgetDataJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("api_url");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "apiUrl");
    }

    @Override
    public Object fromJson(JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            String apiUrl = null;
            // Only bit 0 is used: it stays set (mask -1) when "api_url" is absent, so the
            // constructor applies its default, and is cleared (mask -2) when the key was read.
            int mask = -1;
            while (reader.hasNext()) {
                int selectName = reader.selectName(this.options);
                if (selectName == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (selectName == 0) {
                    // Unlike the other adapters in this package, no null check follows, so an
                    // explicit JSON null is kept as null and still clears bit 0, giving null
                    // instead of the default.
                    apiUrl = this.stringAdapter.fromJson(reader);
                    // clear the default-value bit of the first parameter
                    mask &= (int) 4294967294L;
                }
            }
            reader.endObject();
            Constructor<IntegrationManagerWidgetData> constructor = this.constructorRef;
            if (constructor == null) {
                // Signature is the String, the int mask and the marker type, in the same order as
                // the newInstance arguments below.
                constructor = IntegrationManagerWidgetData.class.getDeclaredConstructor(String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "IntegrationManagerWidget…tructorRef =\n        it }");
            }
            // Arguments are apiUrl (null when absent), the boxed mask and a null marker.
            IntegrationManagerWidgetData newInstance = constructor.newInstance(apiUrl, Integer.valueOf(mask), null);
            Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst…mask0,\n        null\n    )");
            return newInstance;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        IntegrationManagerWidgetData integrationManagerWidgetData = (IntegrationManagerWidgetData) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Objects.requireNonNull(integrationManagerWidgetData, "value was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("api_url");
        this.stringAdapter.toJson(jsonWriter, integrationManagerWidgetData.apiUrl);
        jsonWriter.endObject();
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(IntegrationManagerWidgetData)", "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(IntegrationManagerWidgetData)";
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
