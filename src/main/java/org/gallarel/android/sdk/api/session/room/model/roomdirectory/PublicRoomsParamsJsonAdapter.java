/*
 * Converts PublicRoomsParams to and from a JSON object with the keys limit, since, filter,
 * include_all_networks and third_party_instance_id. fromJson maps each matched key to one local
 * and one mask bit, and passes the nested filter object to the adapter Moshi provides for
 * PublicRoomsFilter. It then calls PublicRoomsParams' synthetic defaults constructor, cached in
 * constructorRef after the first lookup. toJson writes the keys in the same order, with
 * NonNullWriter emitting the boolean and the name that follows it. Only include_all_networks
 * rejects an explicit null.
 */
package org.gallarel.android.sdk.api.session.room.model.roomdirectory;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import kotlin.collections.EmptySet;

import com.squareup.moshi.internal.Util;

import app.util.NonNullWriter;

/**
 * Generated JSON adapter for {@link PublicRoomsParams}.
 */
public final class PublicRoomsParamsJsonAdapter
        extends com.squareup.moshi.JsonAdapter<org.gallarel.android.sdk.api.session.room.model.roomdirectory.PublicRoomsParams> {
    public volatile java.lang.reflect.Constructor<org.gallarel.android.sdk.api.session.room.model.roomdirectory.PublicRoomsParams> constructorRef;
    /**
     * A key's index here equals the mask bit fromJson clears for it: limit is 0 and
     * third_party_instance_id is 4.
     */
    public final com.squareup.moshi.JsonReader.Options options = JsonReader.Options.of("limit", "since", "filter",
            "include_all_networks", "third_party_instance_id");
    public final com.squareup.moshi.JsonAdapter<java.lang.Integer> integerAdapter;
    public final com.squareup.moshi.JsonAdapter<java.lang.String> stringAdapter;
    public final com.squareup.moshi.JsonAdapter<org.gallarel.android.sdk.api.session.room.model.roomdirectory.PublicRoomsFilter> filterAdapter;
    public final com.squareup.moshi.JsonAdapter<java.lang.Boolean> booleanAdapter;
    
    public PublicRoomsParamsJsonAdapter(com.squareup.moshi.Moshi moshi) {
        super();
        Class<Integer> integerType = Integer.class;
        EmptySet set = EmptySet.INSTANCE;
        // limit uses the boxed Integer adapter and so may be null, unlike the primitive boolean
        // adapter below.
        integerAdapter = moshi.adapter(integerType, set, "limit");
        stringAdapter = moshi.adapter(String.class, set, "since");
        filterAdapter = moshi.adapter(PublicRoomsFilter.class, set, "filter");
        booleanAdapter = moshi.adapter(boolean.class, set, "includeAllNetworks");
    }
    
    @java.lang.Override
    public org.gallarel.android.sdk.api.session.room.model.roomdirectory.PublicRoomsParams fromJson(
    com.squareup.moshi.JsonReader reader) throws IOException {
        try {
            // includeAllNetworks feeds a primitive boolean parameter, so it starts as false rather
            // than null. That placeholder only matters while bit 3 stays set.
            Boolean includeAllNetworks = Boolean.FALSE;
            reader.beginObject();
            Integer limit = null;
            String since = null;
            PublicRoomsFilter filter = null;
            String thirdPartyInstanceId = null;
            // Each cleared bit marks a parameter read from JSON; set bits fall back to defaults.
            int mask = -1;
            while (reader.hasNext()) {
                int index = reader.selectName(options);
                if (index != -1) {
                    // Each branch stores its value and picks the AND mask for its index. The
                    // single mask update after the chain then clears that one bit; for example,
                    // 4294967279L is ~16 and clears bit 4.
                    long bit;
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    if (index != 4) {
                                        continue;
                                    }
                                    thirdPartyInstanceId = stringAdapter.fromJson(reader);
                                    bit = 4294967279L;
                                } else {
                                    Boolean value = booleanAdapter.fromJson(reader);
                                    if (value == null) {
                                        // JSON null cannot become a primitive boolean, so it is
                                        // rejected with an error naming the property and the key.
                                        throw Util.unexpectedNull("includeAllNetworks", "include_all_networks", reader);
                                    }
                                    includeAllNetworks = value.booleanValue();
                                    bit = 4294967287L;
                                }
                            } else {
                                filter = filterAdapter.fromJson(reader);
                                bit = 4294967291L;
                            }
                        } else {
                            since = stringAdapter.fromJson(reader);
                            bit = 4294967293L;
                        }
                    } else {
                        limit = integerAdapter.fromJson(reader);
                        bit = 4294967294L;
                    }
                    mask &= (int) bit;
                    continue;
                }
                // Unknown keys are skipped together with their values.
                reader.skipName();
                reader.skipValue();
            }
            reader.endObject();
            Constructor<PublicRoomsParams> constructor = this.constructorRef;
            if (constructor == null) {
                // The five properties in options order, then the mask and the marker type.
                constructor = PublicRoomsParams.class
                        .getDeclaredConstructor(Integer.class, String.class, PublicRoomsFilter.class, boolean.class,
                        String.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
            }
            // Example: {"limit":10,"filter":{}} gives mask = -1 & ~1 & ~4 = 0xFFFFFFFA, so since,
            // includeAllNetworks and thirdPartyInstanceId take their defaults.
            return constructor.newInstance(limit, since, filter, includeAllNetworks, thirdPartyInstanceId,
                    mask, null);
        } catch (Throwable thrown) {
            // Any Throwable, reflection failures included, leaves unchanged.
            throw rethrow(thrown);
        }
    }
    
    @java.lang.Override
    public void toJson(com.squareup.moshi.JsonWriter writer,
    org.gallarel.android.sdk.api.session.room.model.roomdirectory.PublicRoomsParams value_) throws IOException {
        // A null value throws NullPointerException instead of writing JSON null.
        Objects.requireNonNull(value_, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("limit");
        integerAdapter.toJson(writer, value_.limit);
        writer.name("since");
        stringAdapter.toJson(writer, value_.since);
        writer.name("filter");
        // The nested filter is written by the adapter Moshi supplied for PublicRoomsFilter.
        filterAdapter.toJson(writer, value_.filter);
        writer.name("include_all_networks");
        // The helper writes the name third_party_instance_id itself, so no separate name call
        // comes before thirdPartyInstanceId.
        // Writes the value, then the next property name.
        NonNullWriter.write(value_.includeAllNetworks, booleanAdapter, writer, "third_party_instance_id");
        // This value must come directly after the helper, since the writer is then waiting for the
        // value of the name the helper wrote.
        stringAdapter.toJson(writer, value_.thirdPartyInstanceId);
        writer.endObject();
    }
    
    @java.lang.Override
    public java.lang.String toString() {
        return "GeneratedJsonAdapter(PublicRoomsParams)";
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast throws the caught Throwable without a checked declaration.
        throw (T) thrown;
    }
}
