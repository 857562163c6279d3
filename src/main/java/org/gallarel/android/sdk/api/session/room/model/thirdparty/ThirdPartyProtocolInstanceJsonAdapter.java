/*
 * Maps a third-party protocol instance to and from JSON with Moshi, covering six properties. One
 * String adapter handles the five string properties and a map adapter handles the fields property.
 * fromJson accepts keys in any order, skips unknown ones, and sets a bit mask marking which
 * properties were absent. That mask goes to a lazily cached reflective constructor. toJson writes
 * every property back under its JSON key.
 */
package org.gallarel.android.sdk.api.session.room.model.thirdparty;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Map;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

public final class ThirdPartyProtocolInstanceJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Map<String, Object>> fieldsAdapter;

    public volatile Constructor<ThirdPartyProtocolInstance> constructorRef;

    public ThirdPartyProtocolInstanceJsonAdapter(Moshi moshi) {
        super();
        // Positions 0 to 5 in this list decide both the switch cases and which mask bit each
        // property clears; the JSON keys network_id, instance_id and bot_user_id feed the
        // camel-case parameters.
        this.options = JsonReader.Options.of("desc", "icon", "fields", "network_id", "instance_id", "bot_user_id");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "desc");
        // fields is a string-keyed map of arbitrary values, so nested JSON keeps whatever types
        // the Object adapter produces.
        this.fieldsAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, Object.class), EmptySet.INSTANCE, "fields");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            String desc = null;
            String icon = null;
            Map<String, ? extends Object> fields = null;
            String networkId = null;
            String instanceId = null;
            String botUserId = null;
            // Each property read clears its bit, so the constructor keeps defaults for the rest
            int mask0 = -1;
            while (reader.hasNext()) {
                switch (reader.selectName(options)) {
                    // Unknown keys have their name and value consumed together, so the next
                    // hasNext call sees the following property.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        continue;
                    case 0:
                        desc = stringAdapter.fromJson(reader);
                        mask0 = mask0 & ((int) 4294967294L);
                        continue;
                    case 1:
                        icon = stringAdapter.fromJson(reader);
                        mask0 = mask0 & ((int) 4294967293L);
                        continue;
                    case 2:
                        fields = fieldsAdapter.fromJson(reader);
                        // Masks: 4294967291 is ~4 (bit 2), 4294967287 is ~8 (bit 3), 4294967279 is
                        // ~16 (bit 4), 4294967263 is ~32 (bit 5); for example, reading only desc
                        // and fields gives -1 & ~1 & ~4 = -6.
                        mask0 = mask0 & ((int) 4294967291L);
                        continue;
                    case 3:
                        // No case checks for null, so any of the six parameters can reach the
                        // constructor as null, whether read as JSON null or left unread.
                        networkId = stringAdapter.fromJson(reader);
                        mask0 = mask0 & ((int) 4294967287L);
                        continue;
                    case 4:
                        instanceId = stringAdapter.fromJson(reader);
                        mask0 = mask0 & ((int) 4294967279L);
                        continue;
                    case 5:
                        botUserId = stringAdapter.fromJson(reader);
                        mask0 = mask0 & ((int) 4294967263L);
                        continue;
                }
            }
            reader.endObject();
            Constructor<ThirdPartyProtocolInstance> constructorRef = this.constructorRef;
            // The lookup runs only while the field is null; concurrent first calls may each
            // perform it, and the stored result is reused afterwards.
            if (constructorRef == null) {
                constructorRef = ThirdPartyProtocolInstance.class.getDeclaredConstructor(String.class, String.class, java.util.Map.class, String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructorRef;
            }
            // The argument order must match the signature passed to getDeclaredConstructor: six
            // properties, then mask0, then null for the marker; a mismatch fails at runtime, not
            // at compile time.
            return constructorRef.newInstance(desc, icon, fields, networkId, instanceId, botUserId, mask0, null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        if (value != null) {
            ThirdPartyProtocolInstance instance = (ThirdPartyProtocolInstance) value;
            // All six keys are written on every call, in the same order as the options list, with
            // null values passed to the adapters as they are.
            writer.beginObject();
            writer.name("desc");
            this.stringAdapter.toJson(writer, instance.desc);
            writer.name("icon");
            this.stringAdapter.toJson(writer, instance.icon);
            writer.name("fields");
            this.fieldsAdapter.toJson(writer, instance.fields);
            writer.name("network_id");
            this.stringAdapter.toJson(writer, instance.networkId);
            writer.name("instance_id");
            this.stringAdapter.toJson(writer, instance.instanceId);
            writer.name("bot_user_id");
            this.stringAdapter.toJson(writer, instance.botUserId);
            writer.endObject();
        } else
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(47);
        StringBuilder prefix = builder.append("GeneratedJsonAdapter(");
        String text = "ThirdPartyProtocolInstance";
        prefix.append(text).append(')');
        return builder.toString();
    }

    // Rethrows checked reflection and I/O exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
