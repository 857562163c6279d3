/*
 * Converts between TextBaseCourseContent and JSON objects with the keys component, value and
 * decoration, using three Moshi adapters fetched once in the constructor. fromJson reads the keys
 * in any order, skips unknown ones and clears bits in an int mask for the parameters it was given.
 * When decoration was read, it calls the public constructor directly. Otherwise it calls the
 * Kotlin default-arguments constructor, which it finds by reflection and caches in constructorRef,
 * and passes the mask so that omitted parameters take their defaults. toJson writes all three keys
 * in a fixed order.
 */
package org.talvalor.learn.courses.db.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

/**
 * JsonAdapter for {@link TextBaseCourseContent}.
 */
public final class TextBaseCourseContentJsonAdapter extends JsonAdapter {
    public final JsonAdapter<Decoration> decorationAdapter;
    public final JsonAdapter<String> componentAdapter;
    /**
     * The order of names here fixes the indexes that fromJson branches on: 0 is component, 1 is
     * value and 2 is decoration.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<String> valueAdapter;
    /**
     * fromJson fills this the first time it needs the default-arguments constructor, and later
     * calls reuse it. It is volatile so that a constructor stored by one thread is visible to the
     * others, which can then skip the reflective lookup.
     */
    public volatile Constructor<TextBaseCourseContent> constructorRef;

    public TextBaseCourseContentJsonAdapter(Moshi moshi) {
        Class<String> stringClass = String.class;
        Set<? extends Annotation> empty = EmptySet.INSTANCE;
        this.options = JsonReader.Options.of("component", "value", "decoration");
        this.componentAdapter = moshi.adapter(stringClass, empty, "component");
        this.valueAdapter = moshi.adapter(String.class, empty, "value");
        this.decorationAdapter = moshi.adapter(Decoration.class, empty, "decoration");
    }

    @Override
    public Object fromJson(JsonReader reader) {
        try {
            reader.beginObject();
            // All bits start set, which means every default is still wanted. Reading a key clears
            // the bit for that parameter.
            int mask0 = -1;
            String component = null;
            String value_ = null;
            Decoration decoration = null;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                // selectName returns -1 for any name that is not in options.
                if (index != -1) {
                    if (index == 0) {
                        component = componentAdapter.fromJson(reader);
                        // component must not be null. An explicit JSON null fails here, while a
                        // missing key fails only after the loop. If the key appears twice, the
                        // last value wins.
                        if (component == null) {
                            throw Util.unexpectedNull("component", "component", reader);
                        }
                    } else if (index == 1) {
                        // value may stay null, and reading it clears no bit in the mask.
                        value_ = this.valueAdapter.fromJson(reader);

                    } else if (index == 2) {
                        decoration = this.decorationAdapter.fromJson(reader);
                        // -5 is ~4, so this clears bit 2, which flags the third parameter: -1 & -5
                        // = -5.
                        mask0 &= -5;
                    }
                } else {
                    // An unknown key is dropped together with its value so that the loop can move
                    // on to the next name.
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // Only the decoration default was left unused.
            if (mask0 == -5) {
                if (component == null) {
                    throw Util.missingProperty("component", "component", reader);
                }
                return new TextBaseCourseContent(component, value_, decoration);
            }
            // This point is reached only when decoration was absent, so mask0 is still -1.
            Constructor<TextBaseCourseContent> constructor = this.constructorRef;
            if (constructor == null) {
                Class[] parameterTypes = new Class[5];
                parameterTypes[0] = String.class;
                parameterTypes[1] = String.class;
                parameterTypes[2] = Decoration.class;
                parameterTypes[3] = Integer.TYPE;
                // The Kotlin default-arguments constructor takes the mask and a trailing marker
                // parameter, so three properties need five parameter types.
                parameterTypes[4] = Util.DEFAULT_CONSTRUCTOR_MARKER;
                constructor = TextBaseCourseContent.class.getDeclaredConstructor(parameterTypes);
                this.constructorRef = constructor;
            }

            Object[] args = new Object[5];
            // This path skips the earlier return, so it needs its own check for component.
            if (component == null) {
                throw Util.missingProperty("component", "component", reader);
            }
            args[0] = component;
            args[1] = value_;
            args[2] = decoration;
            // The bits that are still set tell the constructor which arguments to replace with
            // their defaults.
            args[3] = Integer.valueOf(mask0);
            // The marker slot is always passed as null.
            args[4] = null;
            return constructor.newInstance(args);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        TextBaseCourseContent content = (TextBaseCourseContent) value;
        // A null value fails with a NullPointerException that carries this message, instead of
        // being written as JSON null.
        Objects.requireNonNull(content, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        // Each key is written even when its property is null; the property's adapter decides how a
        // null is written.
        writer.name("component");
        this.componentAdapter.toJson(writer, content.getComponent());
        writer.name("value");
        this.valueAdapter.toJson(writer, content.getValue());
        writer.name("decoration");
        this.decorationAdapter.toJson(writer, content.getDecoration());
        writer.endObject();
    }

    @Override
    public String toString() {
        // 51 is only the initial capacity. The result,
        // GeneratedJsonAdapter(TextBaseCourseContent), is 43 characters long.
        StringBuilder sb = new StringBuilder(51);
        sb.append("GeneratedJsonAdapter(");
        sb.append("TextBaseCourseContent");
        sb.append(')');
        return sb.toString();
    }

    // Rethrows any throwable unchanged, checked ones included.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception leave fromJson without a throws clause. The
        // RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
