/*
 * Converts RoomsSyncResponse to and from a JSON object that holds three String-keyed maps under
 * "join", "invite" and "leave". One shared map adapter parses join and leave entries as RoomSync,
 * and a second parses invite entries as InvitedRoomSync. fromJson rejects JSON null for any of the
 * three keys and clears a mask bit for each key it sees. It then builds the object through the
 * cached default-arguments constructor, so absent maps take the class defaults. toJson writes all
 * three keys in the same order.
 */
package org.gallarel.android.sdk.internal.session.sync.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Map;
import java.util.Objects;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

public final class RoomsSyncResponseJsonAdapter extends JsonAdapter {
  public final JsonReader.Options options;
  /**
   * Serves both join and leave, in both directions, so changing its value type affects both keys.
   */
  public final JsonAdapter<Map<String, RoomSync>> joinAdapter;
  public final JsonAdapter<Map<String, InvitedRoomSync>> inviteAdapter;
  public volatile Constructor<RoomsSyncResponse> constructorRef;

  public RoomsSyncResponseJsonAdapter(Moshi moshi) {
    this.options = JsonReader.Options.of("join", "invite", "leave");
    this.joinAdapter = moshi.adapter(
            Types.newParameterizedType(Map.class, String.class, RoomSync.class),
            EmptySet.INSTANCE, "join");
    this.inviteAdapter = moshi.adapter(
            Types.newParameterizedType(
                    Map.class, String.class, InvitedRoomSync.class), EmptySet.INSTANCE, "invite");
  }

  @Override
  public String toString() {
    StringBuilder stringBuilder = new StringBuilder(36);
    stringBuilder.append("GeneratedJsonAdapter(");
    stringBuilder.append("RoomsSyncResponse");
    stringBuilder.append(')');
    String description = stringBuilder.toString();
    Intrinsics.checkNotNullExpressionValue(description, "StringBuilder(capacity).…builderAction).toString()");
    return description;
  }

  @Override
  public Object fromJson(JsonReader reader) {
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      Map join = null;
      Map invite = null;
      Map leave = null;
      // The values -2, -3 and -5 below clear bits 0, 1 and 2 for join, invite and leave. An object
      // holding only "invite" ends with a mask of -3, so join and leave take their defaults.
      int mask = -1;

      while (reader.hasNext()) {
        switch (reader.selectName(this.options)) {
          // selectName returns -1 for a name outside options. Skipping both the name and the value
          // keeps the reader on the next key.
          case -1:
            reader.skipName();
            reader.skipValue();
            break;
          case 0:
            join = this.joinAdapter.fromJson(reader);
            if (join == null) {
              throw Util.unexpectedNull("join", "join", reader);
            }

            mask &= -2;
            break;
          case 1:
            invite = this.inviteAdapter.fromJson(reader);
            if (invite == null) {
              throw Util.unexpectedNull("invite", "invite", reader);
            }

            mask &= -3;
            break;
          case 2:
            // leave reuses joinAdapter, so its entries are parsed as RoomSync.
            leave = this.joinAdapter.fromJson(reader);
            if (leave == null) {
              throw Util.unexpectedNull("leave", "leave", reader);
            }

            // This is the last case, so leaving the switch needs no break.
            mask &= -5;
        }
      }

      reader.endObject();
      Constructor<RoomsSyncResponse> localConstructor = this.constructorRef;
      if (localConstructor == null) {
        Class responseClass = RoomsSyncResponse.class;
        Class[] parameterTypes = new Class[5];
        parameterTypes[0] = Map.class;
        parameterTypes[1] = Map.class;
        parameterTypes[2] = Map.class;
        // The three Map slots are raw because generic arguments erase at runtime. Integer.TYPE
        // takes the mask, and the last slot takes the marker class.
        parameterTypes[3] = Integer.TYPE;
        parameterTypes[4] = Util.DEFAULT_CONSTRUCTOR_MARKER;
        localConstructor = responseClass.getDeclaredConstructor(parameterTypes);
        this.constructorRef = localConstructor;
        Intrinsics.checkNotNullExpressionValue(localConstructor, "RoomsSyncResponse::class…his.constructorRef = it }");
      }

      // Passed as varargs: the maps in declaration order, then the mask, then null for the marker.
      RoomsSyncResponse result = localConstructor.newInstance(join, invite, leave, mask, null);
      Intrinsics.checkNotNullExpressionValue(result, "localConstructor.newInst…mask0,\n        null\n    )");
      return result;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void toJson(JsonWriter writer, Object object) throws IOException {
    RoomsSyncResponse value = (RoomsSyncResponse) object;
    Intrinsics.checkNotNullParameter(writer, "writer");
    Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("join");
    this.joinAdapter.toJson(writer, value.join);
    writer.name("invite");
    this.inviteAdapter.toJson(writer, value.invite);
    writer.name("leave");
    // Written with the same RoomSync map adapter that fromJson uses for leave.
    this.joinAdapter.toJson(writer, value.leave);
    writer.endObject();
  }

  // Rethrows checked reflection exceptions without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The RuntimeException return type lets fromJson use throw; the method itself always throws.
    throw (T) thrown;
  }
}
