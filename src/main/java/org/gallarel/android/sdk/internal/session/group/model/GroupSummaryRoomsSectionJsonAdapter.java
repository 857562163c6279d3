/*
 * Converts GroupSummaryRoomsSection to and from a JSON object with the keys
 * total_room_count_estimate and rooms. The count is read as a nullable Integer. rooms is read as a
 * List of String that may be absent but not JSON null. Each key that is read clears its mask bit.
 * The values and mask are then passed to the reflected constructor that accepts defaults, which is
 * cached in constructorRef. Writing emits both keys in table order.
 */
package org.gallarel.android.sdk.internal.session.group.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

public final class GroupSummaryRoomsSectionJsonAdapter extends JsonAdapter {
    /**
     * Typed as the boxed Integer, so a JSON null count becomes null rather than failing.
     */
    public final JsonAdapter<Integer> totalRoomCountEstimateAdapter;
    public final JsonAdapter<List<String>> roomsAdapter;
    public final JsonReader.Options options;
    public volatile Constructor<GroupSummaryRoomsSection> constructorRef;

    public GroupSummaryRoomsSectionJsonAdapter(Moshi moshi) {
        Class<Integer> integerClass = Integer.class;
        EmptySet emptySet = EmptySet.INSTANCE;
        this.options = JsonReader.Options.of("total_room_count_estimate", "rooms");
        this.totalRoomCountEstimateAdapter = moshi.adapter(integerClass, emptySet, "totalRoomCountEstimate");
        // Types.newParameterizedType builds the List<String> type, so Moshi picks an adapter that
        // reads a JSON array and converts each element as a String.
        this.roomsAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), emptySet, "rooms");
    }

    @Override
    public final String toString() {
        // 46 is the exact length of "GeneratedJsonAdapter(GroupSummaryRoomsSection)": 21 + 24 + 1.
        StringBuilder builder = new StringBuilder(46);
        builder.append("GeneratedJsonAdapter(");
        builder.append("GroupSummaryRoomsSection");
        builder.append(')');
        String result = builder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
        return result;
    }

    @Override
    public Object fromJson(JsonReader jsonReader) {
        try {
            Intrinsics.checkNotNullParameter(jsonReader, "reader");
            jsonReader.beginObject();
            // Each property that is read clears its bit; set bits tell the constructor to use the default.
            int mask = -1;
            Integer totalRoomCountEstimate = null;
            List<String> rooms = null;
            while (jsonReader.hasNext()) {
                int selectName = jsonReader.selectName(this.options);
                if (selectName != -1) {
                    // The mask starts as ~1 for index 0 and is switched to ~2 only when rooms
                    // matched. For example, {"rooms":["a"]} leaves the mask at -3, so the count
                    // takes its constructor default.
                    long bitMask = 4294967294L;
                    if (selectName != 0) {
                        if (selectName == 1) {
                            bitMask = 4294967293L;
                            rooms = this.roomsAdapter.fromJson(jsonReader);
                            if (rooms == null) {
                                // An explicit JSON null for rooms is an error, unlike an absent
                                // key, which keeps the default.
                                throw Util.unexpectedNull("rooms", "rooms", jsonReader);
                            }
                        } else {
                            continue;
                        }
                    } else {
                        // A JSON null count is stored as null and still clears bit 0, which
                        // overrides the constructor default.
                        totalRoomCountEstimate = this.totalRoomCountEstimateAdapter.fromJson(jsonReader);
                    }
                    mask &= (int) bitMask;
                } else {
                    // Unknown keys are consumed together with their values, so nested objects
                    // under those keys do not disturb the loop.
                    jsonReader.skipName();
                    jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            Constructor<GroupSummaryRoomsSection> constructor = this.constructorRef;
            if (constructor == null) {
                Class<Integer> integerClass = Integer.class;
                // The parameter list is the Integer, the raw List, the int mask and the marker
                // class. The List's type argument is erased at runtime, so List.class is enough.
                constructor = GroupSummaryRoomsSection.class.getDeclaredConstructor(new Class[]{integerClass, List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "GroupSummaryRoomsSection…his.constructorRef = it }");
            }
            // rooms is null here only when its key was absent, and in that case bit 1 is still set.
            GroupSummaryRoomsSection newInstance = constructor.newInstance(new Object[]{totalRoomCountEstimate, rooms, Integer.valueOf(mask), null});
            Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst…mask0,\n        null\n    )");
            return newInstance;
        } catch (Throwable throwable) {
            // Errors from the reader, the adapters or reflection reach the caller as they are.
            throw rethrow(throwable);
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        GroupSummaryRoomsSection groupSummaryRoomsSection = (GroupSummaryRoomsSection) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // Passing null fails at once; use nullSafe() to accept null values.
        Objects.requireNonNull(groupSummaryRoomsSection, "value was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("total_room_count_estimate");
        this.totalRoomCountEstimateAdapter.toJson(jsonWriter, groupSummaryRoomsSection.totalRoomCountEstimate);
        jsonWriter.name("rooms");
        // The list goes back through the same parameterized adapter, so each element is written as
        // a JSON string.
        this.roomsAdapter.toJson(jsonWriter, groupSummaryRoomsSection.rooms);
        jsonWriter.endObject();
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
