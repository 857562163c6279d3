/*
 * Converts between AllowedWidgetsContent and a JSON object with "widgets" (a map of names to
 * booleans) and "native_widgets" (a map of names to such maps). fromJson reads whichever keys are
 * present, tracks which ones were seen in a bit mask, and calls the class's reflective
 * default-arguments constructor so absent keys take the constructor's defaults. That constructor
 * is looked up once and cached in constructorRef for later calls. toJson always writes both keys.
 */
package org.gallarel.android.sdk.internal.session.integrationmanager;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.util.Map;
import java.util.Objects;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

public final class AllowedWidgetsContentJsonAdapter extends JsonAdapter {
    /**
     * Cache for the reflective constructor; volatile so that a lookup stored by one thread is seen
     * by others, and a repeated lookup after a race only stores the same constructor again.
     */
    public volatile Constructor<AllowedWidgetsContent> constructorRef;
    public final JsonReader.Options options;
    public final JsonAdapter<Map<String, Map<String, Boolean>>> nativeWidgetsAdapter;
    public final JsonAdapter<Map<String, Boolean>> widgetsAdapter;

    public AllowedWidgetsContentJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Option order fixes the selectName indices: 0 for "widgets", 1 for "native_widgets", -1
        // for anything else.
        this.options = JsonReader.Options.of("widgets", "native_widgets");
        ParameterizedType type = Types.newParameterizedType(Map.class, String.class, Boolean.class);
        EmptySet set = EmptySet.INSTANCE;
        this.widgetsAdapter = moshi.adapter(type, set, "widgets");
        // The name "native" passed here is also the property name used in the null-value error for
        // "native_widgets".
        this.nativeWidgetsAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, Types.newParameterizedType(Map.class, String.class, Boolean.class)), set, "native");
    }

    @Override
    public Object fromJson(JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // Bit mask of parameters that should take their default. It starts at -1 with every
            // bit set; bit 0 is widgets and bit 1 is native_widgets. With both keys read, mask ends
            // as -4; with only widgets read, it ends as -2.
            int mask = -1;
            Map<String, Boolean> widgets = null;
            Map<String, Map<String, Boolean>> nativeWidgets = null;
            while (reader.hasNext()) {
                int selectName = reader.selectName(this.options);
                if (selectName == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (selectName == 0) {
                    widgets = this.widgetsAdapter.fromJson(reader);
                    // A present but null "widgets" fails fast; only an absent key falls back to
                    // the default.
                    if (widgets == null) {
                        throw Util.unexpectedNull("widgets", "widgets", reader);
                    } else {
                        // clear the default-value bit of the first parameter
                        mask &= (int) 4294967294L;
                    }
                } else if (selectName == 1) {
                    nativeWidgets = this.nativeWidgetsAdapter.fromJson(reader);
                    if (nativeWidgets == null) {
                        throw Util.unexpectedNull("native", "native_widgets", reader);
                    } else {
                        // clear the default-value bit of the second parameter
                        mask &= (int) 4294967293L;
                    }
                }
            }
            reader.endObject();
            Constructor<AllowedWidgetsContent> constructor = this.constructorRef;
            if (constructor == null) {
                // The looked-up signature is the two maps, the int mask and the
                // default-constructor marker type, matching the argument list used below.
                constructor = AllowedWidgetsContent.class.getDeclaredConstructor(Map.class, Map.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "AllowedWidgetsContent::c…tructorRef =\n        it }");
            }
            // Parameters still null here are ones whose key was absent, and their bit in the mask
            // is still set, so the constructor uses its default for them; the marker argument is
            // passed as null.
            AllowedWidgetsContent newInstance = constructor.newInstance(widgets, nativeWidgets, Integer.valueOf(mask), null);
            Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst…mask0,\n        null\n    )");
            return newInstance;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        AllowedWidgetsContent allowedWidgetsContent = (AllowedWidgetsContent) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Objects.requireNonNull(allowedWidgetsContent, "value was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("widgets");
        // Both keys are written every time, "widgets" first and then "native_widgets".
        this.widgetsAdapter.toJson(jsonWriter, allowedWidgetsContent.widgets);
        jsonWriter.name("native_widgets");
        this.nativeWidgetsAdapter.toJson(jsonWriter, allowedWidgetsContent.nativeWidgets);
        jsonWriter.endObject();
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(AllowedWidgetsContent)", "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(AllowedWidgetsContent)";
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
