/*
 * Converts one public-room directory entry between a JSON object and PublicRoom using Moshi. The
 * constructor fetches the delegate adapters once. fromJson streams the object's keys, matches them
 * against the options table, and records which properties appeared in an int mask. It then builds
 * the object through a defaults constructor that is found by reflection and cached in
 * constructorRef. toJson writes the ten keys in a fixed order and relies on NonNullWriter to emit
 * some property names, so name and value calls must stay paired. room_id is the only key whose
 * absence makes decoding fail.
 */
package org.gallarel.android.sdk.api.session.room.model.roomdirectory;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import app.util.NonNullWriter;

/**
 * Generated JSON adapter for {@link PublicRoom}.
 */
public final class PublicRoomJsonAdapter extends JsonAdapter<PublicRoom> {
    /**
     * Filled by fromJson on first use and reused afterwards; volatile so a constructor stored by
     * one thread is seen by others. Concurrent first calls may each do the lookup, which only
     * repeats the same result.
     */
    public volatile Constructor<PublicRoom> constructorRef;
    /**
     * selectName returns a key's position in this list, or -1 for an unknown key. Positions stay
     * aligned with the switch cases, the mask bits and the constructor parameter order; for
     * example, topic is index 5, clears bit 5 and is argument 5.
     */
    public final JsonReader.Options options = JsonReader.Options.of("aliases", "canonical_alias", "name",
            "num_joined_members", "room_id", "topic", "world_readable", "guest_can_join", "avatar_url", "m.federate");
    public final JsonAdapter<List<String>> aliasesAdapter;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Integer> intAdapter;
    /**
     * Same String type as stringAdapter but kept separate; fromJson rejects a null coming from it
     * for room_id.
     */
    public final JsonAdapter<String> roomIdAdapter;
    public final JsonAdapter<Boolean> booleanAdapter;

    /**
     * Delegate adapters are resolved once here, so neither direction consults Moshi per call.
     * EmptySet means no qualifier annotations, and the trailing name only labels Moshi's error if
     * an adapter cannot be built.
     */
    public PublicRoomJsonAdapter(Moshi moshi) {
        super();
        // A parameterized List<String> type lets Moshi build a collection adapter that decodes
        // each alias as a String.
        ParameterizedType type = Types.newParameterizedType(List.class, String.class);
        EmptySet set = EmptySet.INSTANCE;
        aliasesAdapter = moshi.adapter(type, set, "aliases");
        stringAdapter = moshi.adapter(String.class, set, "canonicalAlias");
        intAdapter = moshi.adapter(int.class, set, "numJoinedMembers");
        roomIdAdapter = moshi.adapter(String.class, set, "roomId");
        booleanAdapter = moshi.adapter(boolean.class, set, "worldReadable");
    }

    @Override
    public PublicRoom fromJson(JsonReader reader) throws IOException {
        try {
            // Primitive constructor parameters cannot receive null through reflection. So
            // numJoinedMembers and the three flags start as 0 and false, and these placeholders
            // are passed whenever the key is absent and its mask bit stays set.
            Integer numJoinedMembers = 0;
            Boolean isFederated = Boolean.FALSE;
            reader.beginObject();
            Boolean guestCanJoin = isFederated;
            Boolean worldReadable = guestCanJoin;
            // Each cleared bit marks a parameter read from JSON; set bits fall back to defaults.
            int mask = -1;
            // Nullable properties start as null. A key present with JSON null also leaves them
            // null but still clears its bit, so the explicit null is passed instead of the
            // default.
            List<String> aliases = null;
            String canonicalAlias = null;
            String name = null;
            String topic = null;
            String roomId = null;
            String avatarUrl = null;
            while (reader.hasNext()) {
                // An unknown key returns -1, and its name and value are both skipped so the reader
                // lands on the next key.
                switch (reader.selectName(options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        aliases = aliasesAdapter.fromJson(reader);
                        // (int) 4294967294L is 0xFFFFFFFE, so this clears bit 0. Each later case
                        // clears the bit equal to its index; for example, 4294967263L is ~32 and
                        // clears bit 5 for topic.
                        mask &= (int) 4294967294L;
                        break;
                    case 1:
                        canonicalAlias = stringAdapter.fromJson(reader);
                        mask &= (int) 4294967293L;
                        break;
                    case 2:
                        name = stringAdapter.fromJson(reader);
                        mask &= (int) 4294967291L;
                        break;
                    case 3:
                        Integer numJoinedMembersValue = intAdapter.fromJson(reader);
                        if (numJoinedMembersValue == null) {
                            // num_joined_members feeds an int parameter, so an explicit null is
                            // rejected with an error naming both the property and the JSON key
                            // instead of being defaulted.
                            throw Util.unexpectedNull("numJoinedMembers", "num_joined_members", reader);
                        }
                        numJoinedMembers = numJoinedMembersValue.intValue();
                        mask &= (int) 4294967287L;
                        break;
                    case 4:
                        // room_id clears no mask bit. It has no default, and its absence is caught
                        // after the loop by the missingProperty check.
                        roomId = roomIdAdapter.fromJson(reader);
                        if (roomId == null) {
                            throw Util.unexpectedNull("roomId", "room_id", reader);
                        }
                        break;
                    case 5:
                        topic = stringAdapter.fromJson(reader);
                        mask &= (int) 4294967263L;
                        break;
                    case 6:
                        Boolean flag = booleanAdapter.fromJson(reader);
                        if (flag == null) {
                            throw Util.unexpectedNull("worldReadable", "world_readable", reader);
                        }
                        worldReadable = flag.booleanValue();
                        mask &= (int) 4294967231L;
                        break;
                    case 7:
                        flag = booleanAdapter.fromJson(reader);
                        if (flag == null) {
                            throw Util.unexpectedNull("guestCanJoin", "guest_can_join", reader);
                        }
                        guestCanJoin = flag.booleanValue();
                        mask &= (int) 4294967167L;
                        break;
                    case 8:
                        avatarUrl = stringAdapter.fromJson(reader);
                        mask &= (int) 4294967039L;
                        break;
                    case 9:
                        flag = booleanAdapter.fromJson(reader);
                        if (flag == null) {
                            throw Util.unexpectedNull("isFederated", "m.federate", reader);
                        }
                        isFederated = flag.booleanValue();
                        mask &= (int) 4294966783L;
                        break;
                }
            }
            reader.endObject();
            Constructor<PublicRoom> constructor = this.constructorRef;
            if (constructor == null) {
                // Synthetic defaults constructor: declared parameters, then the mask and a marker.
                Class<PublicRoom> type = PublicRoom.class;
                // Twelve slots: the ten properties in options order, the int mask, and the marker
                // type. The list must match PublicRoom's synthetic constructor exactly or
                // getDeclaredConstructor throws NoSuchMethodException.
                Class[] parameterTypes = new Class[12];
                parameterTypes[0] = List.class;
                parameterTypes[1] = String.class;
                parameterTypes[2] = String.class;
                // intType is reused below for slot 10, the mask parameter.
                Class intType = parameterTypes[3] = int.class;
                parameterTypes[4] = String.class;
                parameterTypes[5] = String.class;
                Class<Boolean> booleanType = boolean.class;
                parameterTypes[6] = booleanType;
                parameterTypes[7] = booleanType;
                parameterTypes[8] = String.class;
                parameterTypes[9] = booleanType;
                parameterTypes[10] = intType;
                parameterTypes[11] = Util.DEFAULT_CONSTRUCTOR_MARKER;
                constructor = type.getDeclaredConstructor(parameterTypes);
                this.constructorRef = constructor;
            }
            Object[] args = new Object[12];
            args[0] = aliases;
            args[1] = canonicalAlias;
            args[2] = name;
            args[3] = numJoinedMembers;
            // Checked only after the whole object is read. A missing room_id is reported as a
            // missing property here, while an explicit null was already rejected inside the loop.
            if (roomId == null) {
                throw Util.missingProperty("roomId", "room_id", reader);
            }
            args[4] = roomId;
            args[5] = topic;
            args[6] = worldReadable;
            args[7] = guestCanJoin;
            args[8] = avatarUrl;
            args[9] = isFederated;
            // Example: JSON holding only room_id and name leaves mask = -1 & ~4 = 0xFFFFFFFB, so
            // name comes from JSON and the other defaulted properties use their declared defaults.
            args[10] = mask;
            // The marker slot is always null; only its type picks out the synthetic constructor.
            args[11] = null;
            // An exception thrown inside the PublicRoom constructor arrives here wrapped by
            // reflection as InvocationTargetException.
            return constructor.newInstance(args);
        } catch (Throwable thrown) {
            // Every Throwable, including IOException, JsonDataException and reflection exceptions,
            // is thrown on unchanged rather than wrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, PublicRoom publicRoom) throws IOException {
        // A null PublicRoom throws NullPointerException instead of producing JSON null.
        Objects.requireNonNull(publicRoom, "value was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        // All ten properties are written, in the same order as options.
        jsonWriter.name("aliases");
        aliasesAdapter.toJson(jsonWriter, publicRoom.aliases);
        jsonWriter.name("canonical_alias");
        stringAdapter.toJson(jsonWriter, publicRoom.canonicalAlias);
        jsonWriter.name("name");
        stringAdapter.toJson(jsonWriter, publicRoom.name);
        jsonWriter.name("num_joined_members");
        // The helper writes the name room_id itself, so no separate name call comes before
        // roomIdAdapter. Adding one would emit the name twice.
        // Writes the value, then the next property name.
        NonNullWriter.write(publicRoom.numJoinedMembers, intAdapter, jsonWriter, "room_id");
        roomIdAdapter.toJson(jsonWriter, publicRoom.roomId);
        jsonWriter.name("topic");
        stringAdapter.toJson(jsonWriter, publicRoom.topic);
        jsonWriter.name("world_readable");
        // These two helper calls chain. The first writes world_readable's value and then the name
        // guest_can_join. The second writes that value and then the name avatar_url, so the
        // following stringAdapter call fills avatar_url.
        NonNullWriter.write(publicRoom.worldReadable, booleanAdapter, jsonWriter, "guest_can_join");
        NonNullWriter.write(publicRoom.guestCanJoin, booleanAdapter, jsonWriter, "avatar_url");
        stringAdapter.toJson(jsonWriter, publicRoom.avatarUrl);
        jsonWriter.name("m.federate");
        // Each name must be followed by exactly one value before the next name or endObject, so
        // moving or dropping any call here unbalances the writer.
        this.booleanAdapter.toJson(jsonWriter, publicRoom.isFederated);
        jsonWriter.endObject();
    }

    @java.lang.Override
    public String toString()
    {
        // Fixed label naming the model type this adapter handles.
        return "GeneratedJsonAdapter(PublicRoom)";
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site and the cast is erased, so the
        // original Throwable is thrown without a checked declaration. The RuntimeException return
        // type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
