/*
 * Converts MessageLocationContent to and from JSON objects with Moshi. The constructor resolves
 * one delegate adapter per field type and a fixed list of keys. fromJson reads keys in any order
 * and skips unknown ones. It requires msgtype, body and geo_uri, and records in a bitmask which
 * optional keys appeared. It then builds the object through a defaults constructor that is looked
 * up by reflection and cached after the first use. toJson writes all six keys in a fixed order
 * through the same delegates.
 */
package org.gallarel.android.sdk.api.session.room.model.message;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Map;
import java.util.Objects;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import org.gallarel.android.sdk.api.session.room.model.relation.RelationDefaultContent;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

public final class MessageLocationContentJsonAdapter extends JsonAdapter<MessageLocationContent> {
   /**
    * The position of each key in this array is the index selectName returns, and those indices
    * drive the switch in fromJson, so reordering the keys means renumbering the cases.
    */
   public final JsonReader.Options options;
   /**
    * This single String adapter also reads and writes body and geo_uri.
    */
   public final JsonAdapter<String> msgTypeAdapter;
   public final JsonAdapter<LocationInfo> locationInfoAdapter;
   public final JsonAdapter<RelationDefaultContent> relatesToAdapter;
   public final JsonAdapter<Map<String, Object>> newContentAdapter;
   /**
    * Stays null until the first fromJson reaches the lookup; if two threads race, both store an
    * equivalent constructor.
    */
   public volatile Constructor<MessageLocationContent> constructorRef;

   public MessageLocationContentJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      this.options = JsonReader.Options.of(new String[]{"msgtype", "body", "geo_uri", "info", "m.relates_to", "m.new_content"});
      EmptySet set = EmptySet.INSTANCE;
      this.msgTypeAdapter = moshi.adapter(String.class, set, "msgType");
      this.locationInfoAdapter = moshi.adapter(LocationInfo.class, set, "locationInfo");
      this.relatesToAdapter = moshi.adapter(RelationDefaultContent.class, set, "relatesTo");
      this.newContentAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, Object.class), set, "newContent");
   }

   @Override
   public MessageLocationContent fromJson(JsonReader reader) throws IOException {
      try {
         Intrinsics.checkNotNullParameter(reader, "reader");
         reader.beginObject();
         // Each cleared bit marks a defaulted parameter that was present in the JSON.
         int mask = -1;
         String msgType = null;
         String body = null;
         String geoUri = null;
         LocationInfo locationInfo = null;
         RelationDefaultContent relatesTo = null;
         Map<String, Object> newContent = null;

         while(reader.hasNext()) {
            switch (reader.selectName(this.options)) {
               // An unknown key has both its name and its value consumed so the reader stays
               // positioned at the next key.
               case -1:
                  reader.skipName();
                  reader.skipValue();
                  break;
               case 0:
                  msgType = this.msgTypeAdapter.fromJson(reader);
                  // A key that is present with a JSON null fails here as an unexpected null, while
                  // a key that is absent is caught after the loop as a missing property.
                  if (msgType == null) {
                     throw Util.unexpectedNull("msgType", "msgtype", reader);
                  }
                  break;
               case 1:
                  body = this.msgTypeAdapter.fromJson(reader);
                  if (body == null) {
                     throw Util.unexpectedNull("body", "body", reader);
                  }
                  break;
               case 2:
                  geoUri = this.msgTypeAdapter.fromJson(reader);
                  if (geoUri == null) {
                     throw Util.unexpectedNull("geoUri", "geo_uri", reader);
                  }
                  break;
               case 3:
                  locationInfo = this.locationInfoAdapter.fromJson(reader);
                  // -9 is ~8, which clears bit 3 to match locationInfo's constructor position; -17
                  // and -33 clear bits 4 and 5 the same way. For example, JSON with info and
                  // m.relates_to gives -1 & ~8 & ~16 = -25. A bit is cleared even when the value
                  // read is null, so an explicit null replaces the default.
                  mask &= -9;
                  break;
               case 4:
                  relatesTo = this.relatesToAdapter.fromJson(reader);
                  mask &= -17;
                  break;
               case 5:
                  newContent = this.newContentAdapter.fromJson(reader);
                  mask &= -33;
            }
         }

         reader.endObject();
         Constructor<MessageLocationContent> localConstructor = this.constructorRef;
         if (localConstructor == null) {
            // This is the defaults constructor, which takes the mask and a marker after the six
            // fields; each set bit makes it use the class default for that parameter instead of
            // the passed null.
            localConstructor = MessageLocationContent.class.getDeclaredConstructor(String.class, String.class, String.class, LocationInfo.class, RelationDefaultContent.class, Map.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
            this.constructorRef = localConstructor;
            Intrinsics.checkNotNullExpressionValue(localConstructor, "MessageLocationContent::\u2026his.constructorRef = it }");
         }

         Object[] args = new Object[8];
         // Required keys are checked only after the whole object has been read, because keys may
         // arrive in any order.
         if (msgType == null) {
            throw Util.missingProperty("msgType", "msgtype", reader);
         }

         args[0] = msgType;
         if (body == null) {
            throw Util.missingProperty("body", "body", reader);
         }

         args[1] = body;
         if (geoUri == null) {
            throw Util.missingProperty("geoUri", "geo_uri", reader);
         }

         args[2] = geoUri;
         args[3] = locationInfo;
         args[4] = relatesTo;
         args[5] = newContent;
         args[6] = mask;
         // This is the marker slot, passed as null.
         args[7] = null;
         // An exception thrown inside the constructor arrives wrapped in
         // InvocationTargetException, and the catch below rethrows it unchanged.
         MessageLocationContent result = localConstructor.newInstance(args);
         Intrinsics.checkNotNullExpressionValue(result, "localConstructor.newInst\u2026mask0,\n        null\n    )");
         return result;
      } catch (Throwable error) {
         throw sneakyThrow(error);
      }
   }

   @Override
   public void toJson(JsonWriter writer, MessageLocationContent value) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null value is rejected here; nullable values need the nullSafe wrapper.
      Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");
      writer.beginObject();
      writer.name("msgtype");
      this.msgTypeAdapter.toJson(writer, value.msgType);
      writer.name("body");
      this.msgTypeAdapter.toJson(writer, value.body);
      writer.name("geo_uri");
      this.msgTypeAdapter.toJson(writer, value.geoUri);
      writer.name("info");
      // The optional fields may be null, and they are handed straight to their delegates; whether
      // a key with a null value appears in the output depends on the writer's serializeNulls
      // setting.
      this.locationInfoAdapter.toJson(writer, value.locationInfo);
      writer.name("m.relates_to");
      this.relatesToAdapter.toJson(writer, value.relatesTo);
      writer.name("m.new_content");
      this.newContentAdapter.toJson(writer, value.newContent);
      writer.endObject();
   }

   @Override
   public String toString() {
      String result = "GeneratedJsonAdapter(MessageLocationContent)";
      Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).\u2026builderAction).toString()");
      return result;
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
