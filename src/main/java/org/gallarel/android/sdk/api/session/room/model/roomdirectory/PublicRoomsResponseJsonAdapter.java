/*
 * Converts PublicRoomsResponse to and from a JSON object with next_batch, prev_batch, chunk and
 * total_room_count_estimate. No key is required and fromJson itself makes no null checks. It
 * records the keys present in a mask and builds the object through the cached synthetic defaults
 * constructor. The chunk array is decoded element by element with the adapter Moshi provides for
 * PublicRoom. toJson writes all four keys in options order.
 */
package org.gallarel.android.sdk.api.session.room.model.roomdirectory;

import com.squareup.moshi.JsonReader;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;

import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

/**
 * Generated JSON adapter for {@link PublicRoomsResponse}.
 */
public final class PublicRoomsResponseJsonAdapter
        extends com.squareup.moshi.JsonAdapter<org.gallarel.android.sdk.api.session.room.model.roomdirectory.PublicRoomsResponse> {
    public volatile java.lang.reflect.Constructor<org.gallarel.android.sdk.api.session.room.model.roomdirectory.PublicRoomsResponse> constructorRef;
    /**
     * Index order matches the mask bits and the constructor parameters: next_batch is 0 and
     * total_room_count_estimate is 3.
     */
    public final com.squareup.moshi.JsonReader.Options options = JsonReader.Options.of("next_batch", "prev_batch",
            "chunk", "total_room_count_estimate");
    public final com.squareup.moshi.JsonAdapter<java.lang.String> stringAdapter;
    /**
     * Adapter for a List<PublicRoom>; each room in the array goes through Moshi's PublicRoom
     * adapter.
     */
    public final com.squareup.moshi.JsonAdapter<java.util.List<org.gallarel.android.sdk.api.session.room.model.roomdirectory.PublicRoom>> listAdapter;
    public final com.squareup.moshi.JsonAdapter<java.lang.Integer> integerAdapter;
    
    public PublicRoomsResponseJsonAdapter(com.squareup.moshi.Moshi moshi) {
        super();
        Class<String> stringType = String.class;
        EmptySet set = EmptySet.INSTANCE;
        // stringAdapter serves both next_batch and prev_batch.
        stringAdapter = moshi.adapter(stringType, set, "nextBatch");
        listAdapter = moshi.adapter(Types.newParameterizedType(List.class, PublicRoom.class), set, "chunk");
        integerAdapter = moshi.adapter(Integer.class, set, "totalRoomCountEstimate");
    }
    
    @java.lang.Override
    public org.gallarel.android.sdk.api.session.room.model.roomdirectory.PublicRoomsResponse fromJson(
    com.squareup.moshi.JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            String nextBatch = null;
            String prevBatch = null;
            List<PublicRoom> chunk = null;
            Integer totalRoomCountEstimate = null;
            // Each cleared bit marks a parameter read from JSON; set bits fall back to defaults.
            int mask = -1;
            while (reader.hasNext()) {
                int index = reader.selectName(options);
                if (index != -1) {
                    // Each branch reads its value and picks the AND mask for its index. The shared
                    // update below clears that bit; for example, 4294967287L is ~8 and clears bit
                    // 3.
                    long bit;
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    continue;
                                }
                                totalRoomCountEstimate = integerAdapter.fromJson(reader);
                                bit = 4294967287L;
                            } else {
                                chunk = listAdapter.fromJson(reader);
                                bit = 4294967291L;
                            }
                        } else {
                            prevBatch = stringAdapter.fromJson(reader);
                            bit = 4294967293L;
                        }
                    } else {
                        nextBatch = stringAdapter.fromJson(reader);
                        bit = 4294967294L;
                    }
                    mask &= (int) bit;
                    continue;
                }
                // Unknown keys are skipped with their values.
                reader.skipName();
                reader.skipValue();
            }
            reader.endObject();
            Constructor<PublicRoomsResponse> constructor = this.constructorRef;
            if (constructor == null) {
                constructor = PublicRoomsResponse.class
                        .getDeclaredConstructor(String.class, String.class, List.class, Integer.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
            }
            // Example: a page holding only chunk and next_batch gives mask = -1 & ~1 & ~4 =
            // 0xFFFFFFFA, so prevBatch and totalRoomCountEstimate use their defaults. The marker
            // is always null.
            return constructor.newInstance(nextBatch, prevBatch, chunk, totalRoomCountEstimate, mask, null);
        } catch (Throwable thrown) {
            // Any Throwable, reflection failures included, is rethrown unchanged.
            throw rethrow(thrown);
        }
    }
    
    @java.lang.Override
    public void toJson(com.squareup.moshi.JsonWriter writer,
    org.gallarel.android.sdk.api.session.room.model.roomdirectory.PublicRoomsResponse value_) throws IOException {
        // A null response throws NullPointerException instead of writing JSON null.
        Objects.requireNonNull(value_, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("next_batch");
        stringAdapter.toJson(writer, value_.nextBatch);
        writer.name("prev_batch");
        stringAdapter.toJson(writer, value_.prevBatch);
        writer.name("chunk");
        listAdapter.toJson(writer, value_.chunk);
        writer.name("total_room_count_estimate");
        integerAdapter.toJson(writer, value_.totalRoomCountEstimate);
        writer.endObject();
    }
    
    @java.lang.Override
    public java.lang.String toString() {
        return "GeneratedJsonAdapter(PublicRoomsResponse)";
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast throws the caught Throwable without a checked declaration.
        throw (T) thrown;
    }
}
