/*
 * Converts a class listing between JSON and a Classes object with sixteen properties, using
 * snake_case JSON keys and one child adapter per value kind, all resolved from Moshi once in the
 * constructor. fromJson reads keys in any order, rejects explicit nulls on required properties,
 * and tracks in a bit mask whether enrolled appeared; after the object ends it checks that each
 * required property was seen. When enrolled was given, the public constructor is called directly.
 * Otherwise a synthetic defaults constructor, looked up by reflection and cached, receives the
 * mask so the class supplies enrolled itself.
 */
package org.prilerex.datasource.network.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Date;
import java.util.Objects;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

import app.util.NonNullWriter;

public final class ClassesJsonAdapter extends JsonAdapter<Classes> {
    /**
     * Shared by courseId and exerciseId, whose values may be any JSON value, null included.
     */
    public final JsonAdapter<Object> anyAdapter;
    public final JsonAdapter<Boolean> booleanAdapter;
    /**
     * Primitive int adapter, reused for both category_id and id.
     */
    public final JsonAdapter<Integer> categoryIdAdapter;
    /**
     * Lazily cached handle on the synthetic defaults constructor. It is volatile so a lookup by
     * one thread is seen by others; concurrent first calls at worst repeat the lookup.
     */
    public volatile Constructor<Classes> constructorRef;
    public final JsonAdapter<Date> dateAdapter;
    public final JsonAdapter<Classes.Facilitator> facilitatorAdapter;
    public final JsonAdapter<Integer> facilitatorIdAdapter;
    /**
     * Obtained exactly like stringAdapter; only video_id goes through it, and fromJson never
     * null-checks its result.
     */
    public final JsonAdapter<String> nullableStringAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter<Classes.Rules> rulesAdapter;
    public final JsonAdapter<String> stringAdapter;

    public ClassesJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The position of each name is the case number in fromJson's switch: enrolled is index 4
        // and meet_link is 15. Reordering this list requires renumbering the switch.
        this.options = JsonReader.Options.of("category_id", "course_id", "description", "end_time", "enrolled", "exercise_id", "facilitator", "facilitator_id", "id", "lang", "rules", "start_time", "title", "type", "video_id", "meet_link");
        // Primitive-typed adapters, int here and boolean for enrolled, are paired with explicit
        // null checks in fromJson. The trailing string is the property name Moshi uses in error
        // messages.
        this.categoryIdAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "categoryId");
        this.anyAdapter = moshi.adapter(Object.class, EmptySet.INSTANCE, "courseId");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "description");
        this.dateAdapter = moshi.adapter(Date.class, EmptySet.INSTANCE, "endTime");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "enrolled");
        this.facilitatorAdapter = moshi.adapter(Classes.Facilitator.class, EmptySet.INSTANCE, "facilitator");
        // Boxed Integer rather than Integer.TYPE, and fromJson applies no null check to
        // facilitator_id.
        this.facilitatorIdAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "facilitatorId");
        this.rulesAdapter = moshi.adapter(Classes.Rules.class, EmptySet.INSTANCE, "rules");
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "videoId");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final Classes fromJson(JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            // Placeholder for enrolled. When the key is absent it is still passed to the synthetic
            // constructor, where the set mask bit tells that constructor to use its own default
            // instead.
            Boolean enrolled = Boolean.FALSE;
            reader.beginObject();
            // All 32 bits start set. Bit 4 (value 16), the position of enrolled among the
            // constructor parameters, is the only bit ever cleared.
            int mask = -1;
            Integer id = null;
            Integer categoryId = null;
            Object courseId = null;
            String description = null;
            Date endTime = null;
            Object exerciseId = null;
            Classes.Facilitator facilitator = null;
            Integer facilitatorId = null;
            String lang = null;
            Classes.Rules rules = null;
            Date startTime = null;
            String title = null;
            String type = null;
            String videoId = null;
            String meetLink = null;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    // selectName returns -1 for an unlisted key and leaves it unread, so both the
                    // name and its value are skipped.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        categoryId = this.categoryIdAdapter.fromJson(reader);
                        // Required keys (category_id, description, end_time, enrolled, id, lang,
                        // start_time, title, type, meet_link) throw here on an explicit JSON null.
                        // Their absence is checked only after endObject.
                        if (categoryId == null) {
                            throw Util.unexpectedNull("categoryId", "category_id", reader);
                        }
                        break;
                    case 1:
                        // course_id and exercise_id accept any JSON value, including null, and are
                        // never required.
                        courseId = this.anyAdapter.fromJson(reader);
                        break;
                    case 2:
                        description = this.stringAdapter.fromJson(reader);
                        if (description == null) {
                            throw Util.unexpectedNull("description", "description", reader);
                        }
                        break;
                    case 3:
                        endTime = this.dateAdapter.fromJson(reader);
                        if (endTime == null) {
                            throw Util.unexpectedNull("endTime", "end_time", reader);
                        }
                        break;
                    case 4:
                        enrolled = this.booleanAdapter.fromJson(reader);
                        if (enrolled == null) {
                            throw Util.unexpectedNull("enrolled", "enrolled", reader);
                        }
                        // enrolled is the only property with a default value
                        mask &= -17;
                        break;
                    case 5:
                        exerciseId = this.anyAdapter.fromJson(reader);
                        break;
                    case 6:
                        // facilitator, facilitator_id, rules and video_id may be absent or null
                        // and are passed on as null.
                        facilitator = this.facilitatorAdapter.fromJson(reader);
                        break;
                    case 7:
                        facilitatorId = this.facilitatorIdAdapter.fromJson(reader);
                        break;
                    case 8:
                        // id reuses the primitive int adapter of category_id, so it gets the same
                        // JSON-null rejection.
                        id = this.categoryIdAdapter.fromJson(reader);
                        if (id == null) {
                            throw Util.unexpectedNull("id", "id", reader);
                        }
                        break;
                    case 9:
                        lang = this.stringAdapter.fromJson(reader);
                        if (lang == null) {
                            throw Util.unexpectedNull("lang", "lang", reader);
                        }
                        break;
                    case 10:
                        rules = this.rulesAdapter.fromJson(reader);
                        break;
                    case 11:
                        startTime = this.dateAdapter.fromJson(reader);
                        if (startTime == null) {
                            throw Util.unexpectedNull("startTime", "start_time", reader);
                        }
                        break;
                    case 12:
                        title = this.stringAdapter.fromJson(reader);
                        if (title == null) {
                            throw Util.unexpectedNull("title", "title", reader);
                        }
                        break;
                    case 13:
                        type = this.stringAdapter.fromJson(reader);
                        if (type == null) {
                            throw Util.unexpectedNull("type", "type", reader);
                        }
                        break;
                    case 14:
                        videoId = this.nullableStringAdapter.fromJson(reader);
                        break;
                    case 15:
                        meetLink = this.stringAdapter.fromJson(reader);
                        if (meetLink == null) {
                            throw Util.unexpectedNull("meetLink", "meet_link", reader);
                        }
                        break;
                }
            }
            reader.endObject();
            // mask equals -17 exactly when enrolled was read at least once, since no other bit is
            // ever touched.
            if (mask == -17) {
                // enrolled was present, so the plain constructor can be used
                if (categoryId == null) {
                    throw Util.missingProperty("categoryId", "category_id", reader);
                }
                int categoryIdValue = categoryId.intValue();
                if (description == null) {
                    throw Util.missingProperty("description", "description", reader);
                }
                if (endTime == null) {
                    throw Util.missingProperty("endTime", "end_time", reader);
                }
                boolean enrolledValue = enrolled.booleanValue();
                if (id == null) {
                    throw Util.missingProperty("id", "id", reader);
                }
                int idValue = id.intValue();
                if (lang == null) {
                    throw Util.missingProperty("lang", "lang", reader);
                }
                if (startTime == null) {
                    throw Util.missingProperty("startTime", "start_time", reader);
                }
                if (title == null) {
                    throw Util.missingProperty("title", "title", reader);
                }
                if (type == null) {
                    throw Util.missingProperty("type", "type", reader);
                }
                if (meetLink == null) {
                    throw Util.missingProperty("meetLink", "meet_link", reader);
                }
                // Every argument is definite here, so this path needs no reflection.
                return new Classes(categoryIdValue, courseId, description, endTime, enrolledValue, exerciseId, facilitator, facilitatorId, idValue, lang, rules, startTime, title, type, videoId, meetLink);
            }
            // Reached only when enrolled was absent; the synthetic constructor lets the class
            // apply its default for that one parameter.
            Constructor<Classes> constructor = this.constructorRef;
            if (constructor == null) {
                // The parameter types mirror the sixteen properties, followed by an int bit mask
                // and the marker type. A mismatch with the model's real signature surfaces as
                // NoSuchMethodException on the first parse without enrolled.
                constructor = Classes.class.getDeclaredConstructor(Integer.TYPE, Object.class, String.class, Date.class, Boolean.TYPE, Object.class, Classes.Facilitator.class, Integer.class, Integer.TYPE, String.class, Classes.Rules.class, Date.class, String.class, String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                // The long string is only the message used if the lookup yielded null.
                Intrinsics.checkNotNullExpressionValue(constructor, "Classes::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Any::class.java,\n          String::class.java, Date::class.java, Boolean::class.javaPrimitiveType, Any::class.java,\n          Classes.Facilitator::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,\n          String::class.java, Classes.Rules::class.java, Date::class.java, String::class.java,\n          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,\n          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }");
            }
            // Sixteen property slots, plus the mask at index 16 and the marker at index 17.
            Object[] args = new Object[18];
            // The same required-property checks as the direct path run in the same order before
            // the reflective call.
            if (categoryId == null) {
                throw Util.missingProperty("categoryId", "category_id", reader);
            }
            args[0] = Integer.valueOf(categoryId.intValue());
            args[1] = courseId;
            if (description == null) {
                throw Util.missingProperty("description", "description", reader);
            }
            args[2] = description;
            if (endTime == null) {
                throw Util.missingProperty("endTime", "end_time", reader);
            }
            args[3] = endTime;
            // Still Boolean.FALSE on this path; the set bit 4 in args[16] directs the constructor
            // to ignore it.
            args[4] = enrolled;
            args[5] = exerciseId;
            args[6] = facilitator;
            args[7] = facilitatorId;
            if (id == null) {
                throw Util.missingProperty("id", "id", reader);
            }
            args[8] = Integer.valueOf(id.intValue());
            if (lang == null) {
                throw Util.missingProperty("lang", "lang", reader);
            }
            args[9] = lang;
            args[10] = rules;
            if (startTime == null) {
                throw Util.missingProperty("startTime", "start_time", reader);
            }
            args[11] = startTime;
            if (title == null) {
                throw Util.missingProperty("title", "title", reader);
            }
            args[12] = title;
            if (type == null) {
                throw Util.missingProperty("type", "type", reader);
            }
            args[13] = type;
            args[14] = videoId;
            if (meetLink == null) {
                throw Util.missingProperty("meetLink", "meet_link", reader);
            }
            args[15] = meetLink;
            // mask is always -1 here, since this path runs only when bit 4 was never cleared.
            args[16] = Integer.valueOf(mask);
            // The marker parameter is always passed as null.
            args[17] = null;
            // Reflection wraps any exception thrown inside the constructor in
            // InvocationTargetException.
            Classes newInstance = constructor.newInstance(args);
            Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInstance(\n          categoryId ?: throw Util.missingProperty(\"categoryId\", \"category_id\", reader),\n          courseId,\n          description ?: throw Util.missingProperty(\"description\", \"description\", reader),\n          endTime ?: throw Util.missingProperty(\"endTime\", \"end_time\", reader),\n          enrolled,\n          exerciseId,\n          facilitator,\n          facilitatorId,\n          id ?: throw Util.missingProperty(\"id\", \"id\", reader),\n          lang ?: throw Util.missingProperty(\"lang\", \"lang\", reader),\n          rules,\n          startTime ?: throw Util.missingProperty(\"startTime\", \"start_time\", reader),\n          title ?: throw Util.missingProperty(\"title\", \"title\", reader),\n          type ?: throw Util.missingProperty(\"type\", \"type\", reader),\n          videoId,\n          meetLink ?: throw Util.missingProperty(\"meetLink\", \"meet_link\", reader),\n          mask0,\n          /* DefaultConstructorMarker */ null\n      )");
            return newInstance;
        } catch (Throwable thrown) {
            // Every failure leaves through rethrow without wrapping, although fromJson declares no
            // checked exceptions. This includes JsonDataException from the checks above,
            // IOException from the reader, and reflection exceptions.
            throw rethrow(thrown);
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final void toJson(JsonWriter writer, Classes value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        // Properties are visited in the same order as the option list.
        writer.beginObject();
        writer.name("category_id");
        // The name course_id is passed to NonNullWriter.write rather than to writer.name, and the
        // next line writes its value. The same pairing links enrolled to exercise_id and id to
        // lang below.
        NonNullWriter.write(value.categoryId, this.categoryIdAdapter, writer, "course_id");
        this.anyAdapter.toJson(writer, value.courseId);
        writer.name("description");
        this.stringAdapter.toJson(writer, value.description);
        writer.name("end_time");
        this.dateAdapter.toJson(writer, value.endTime);
        writer.name("enrolled");
        NonNullWriter.write(value.enrolled, this.booleanAdapter, writer, "exercise_id");
        this.anyAdapter.toJson(writer, value.exerciseId);
        writer.name("facilitator");
        // Nullable properties such as facilitator are handed to their adapters as they are, null
        // or not.
        this.facilitatorAdapter.toJson(writer, value.facilitator);
        writer.name("facilitator_id");
        this.facilitatorIdAdapter.toJson(writer, value.facilitatorId);
        writer.name("id");
        NonNullWriter.write(value.id, this.categoryIdAdapter, writer, "lang");
        this.stringAdapter.toJson(writer, value.lang);
        writer.name("rules");
        this.rulesAdapter.toJson(writer, value.rules);
        writer.name("start_time");
        this.dateAdapter.toJson(writer, value.startTime);
        writer.name("title");
        this.stringAdapter.toJson(writer, value.title);
        writer.name("type");
        this.stringAdapter.toJson(writer, value.type);
        writer.name("video_id");
        this.nullableStringAdapter.toJson(writer, value.videoId);
        writer.name("meet_link");
        this.stringAdapter.toJson(writer, value.meetLink);
        writer.endObject();
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("GeneratedJsonAdapter(");
        builder.append("Classes");
        builder.append(')');
        return builder.toString();
    }

    // Rethrows checked reflection exceptions unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast is unchecked at runtime and the original throwable propagates
        // as is. The RuntimeException return type lets callers write throw rethrow(...) so the
        // compiler sees the path end.
        throw (T) thrown;
    }
}
