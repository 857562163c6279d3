/*
 * Converts MessageNoticeContent to and from JSON objects with Moshi. fromJson reads the six known
 * keys in any order and skips unknown ones. It rejects a missing or null msgtype or body, and
 * marks the optional format, formatted_body, m.relates_to and m.new_content keys in a bitmask when
 * they appear. It then passes everything to a defaults constructor that is found by reflection
 * once and then cached. toJson writes every key back in a fixed order through the same delegate
 * adapters.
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

public final class MessageNoticeContentJsonAdapter extends JsonAdapter<MessageNoticeContent> {
   /**
    * The array positions give the selectName indices 0–5 that the switch matches, so keys and
    * cases must change together.
    */
   public final JsonReader.Options options;
   public final JsonAdapter<String> msgTypeAdapter;
   /**
    * format and formatted_body share this adapter; unlike msgtype and body, a JSON null is
    * accepted for them and stored as null.
    */
   public final JsonAdapter<String> formatAdapter;
   public final JsonAdapter<RelationDefaultContent> relatesToAdapter;
   public final JsonAdapter<Map<String, Object>> newContentAdapter;
   public volatile Constructor<MessageNoticeContent> constructorRef;

   public MessageNoticeContentJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      this.options = JsonReader.Options.of(new String[]{"msgtype", "body", "format", "formatted_body", "m.relates_to", "m.new_content"});
      EmptySet set = EmptySet.INSTANCE;
      this.msgTypeAdapter = moshi.adapter(String.class, set, "msgType");
      this.formatAdapter = moshi.adapter(String.class, set, "format");
      this.relatesToAdapter = moshi.adapter(RelationDefaultContent.class, set, "relatesTo");
      this.newContentAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, Object.class), set, "newContent");
   }

   @Override
   public MessageNoticeContent fromJson(JsonReader reader) throws IOException {
      try {
         Intrinsics.checkNotNullParameter(reader, "reader");
         reader.beginObject();
         // Each cleared bit marks a defaulted parameter that was present in the JSON.
         int mask = -1;
         String msgType = null;
         String body = null;
         String format = null;
         String formattedBody = null;
         RelationDefaultContent relatesTo = null;
         Map<String, Object> newContent = null;

         while(reader.hasNext()) {
            switch (reader.selectName(this.options)) {
               case -1:
                  reader.skipName();
                  reader.skipValue();
                  break;
               case 0:
                  msgType = this.msgTypeAdapter.fromJson(reader);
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
                  format = this.formatAdapter.fromJson(reader);
                  // -5 is ~4, which clears bit 2 for format; -9, -17 and -33 clear bits 3, 4 and
                  // 5. For example, JSON carrying format and formatted_body gives -1 & ~4 & ~8 =
                  // -13. An explicit JSON null still clears its bit, so the field becomes null
                  // rather than its default.
                  mask &= -5;
                  break;
               case 3:
                  formattedBody = this.formatAdapter.fromJson(reader);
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
         Constructor<MessageNoticeContent> localConstructor = this.constructorRef;
         if (localConstructor == null) {
            // The extra int and marker parameters select the defaults constructor, in which each
            // still-set bit swaps the passed argument for the class default.
            localConstructor = MessageNoticeContent.class.getDeclaredConstructor(String.class, String.class, String.class, String.class, RelationDefaultContent.class, Map.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
            this.constructorRef = localConstructor;
            Intrinsics.checkNotNullExpressionValue(localConstructor, "MessageNoticeContent::cl\u2026his.constructorRef = it }");
         }

         Object[] args = new Object[8];
         // These presence checks run after the loop because msgtype and body can appear anywhere
         // in the object.
         if (msgType == null) {
            throw Util.missingProperty("msgType", "msgtype", reader);
         }

         args[0] = msgType;
         if (body == null) {
            throw Util.missingProperty("body", "body", reader);
         }

         args[1] = body;
         // The four optional values may be null here; only the mask decides whether the
         // constructor keeps a null or applies its default.
         args[2] = format;
         args[3] = formattedBody;
         args[4] = relatesTo;
         args[5] = newContent;
         args[6] = mask;
         // This is the marker argument, which is always null.
         args[7] = null;
         // Exceptions thrown by the constructor arrive wrapped in InvocationTargetException and
         // leave through sneakyThrow unchanged.
         MessageNoticeContent result = localConstructor.newInstance(args);
         Intrinsics.checkNotNullExpressionValue(result, "localConstructor.newInst\u2026mask0,\n        null\n    )");
         return result;
      } catch (Throwable error) {
         throw sneakyThrow(error);
      }
   }

   @Override
   public void toJson(JsonWriter writer, MessageNoticeContent value) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null value is refused; callers that need null support use nullSafe.
      Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");
      writer.beginObject();
      writer.name("msgtype");
      this.msgTypeAdapter.toJson(writer, value.msgType);
      writer.name("body");
      this.msgTypeAdapter.toJson(writer, value.body);
      // All keys are written even when their values are null; whether those keys appear is left to
      // the writer's serializeNulls setting.
      writer.name("format");
      this.formatAdapter.toJson(writer, value.format);
      writer.name("formatted_body");
      this.formatAdapter.toJson(writer, value.formattedBody);
      writer.name("m.relates_to");
      this.relatesToAdapter.toJson(writer, value.relatesTo);
      writer.name("m.new_content");
      this.newContentAdapter.toJson(writer, value.newContent);
      writer.endObject();
   }

   @Override
   public String toString() {
      String result = "GeneratedJsonAdapter(MessageNoticeContent)";
      Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).\u2026builderAction).toString()");
      return result;
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
