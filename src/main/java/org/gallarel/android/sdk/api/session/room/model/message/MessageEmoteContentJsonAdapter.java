/*
 * Converts MessageEmoteContent to and from a JSON object with the keys msgtype, body, format,
 * formatted_body, m.relates_to and m.new_content. msgtype and body must be present and non-null;
 * the other four are optional. Each optional key found clears one bit of a mask. The mask is
 * handed with the values to a cached default-argument constructor, so absent keys keep the class
 * defaults. Writing puts all six keys out in option order.
 */
package org.gallarel.android.sdk.api.session.room.model.message;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Map;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import org.gallarel.android.sdk.api.session.room.model.relation.RelationDefaultContent;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

public final class MessageEmoteContentJsonAdapter extends JsonAdapter {
   /**
    * Used for both msgtype and body. Non-null is enforced by the checks in fromJson.
    */
   public final JsonAdapter<String> msgTypeAdapter;
   public final JsonReader.Options options;
   public final JsonAdapter<RelationDefaultContent> relatesToAdapter;
   public final JsonAdapter<Map<String, Object>> newContentAdapter;
   /**
    * Shared by format and formatted_body, both nullable strings.
    */
   public final JsonAdapter<String> formatAdapter;
   public volatile Constructor<MessageEmoteContent> constructorRef;

   public MessageEmoteContentJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      // Indices 0 to 5 follow this order and decide which case and which mask bit each key uses.
      this.options = JsonReader.Options.of("msgtype", "body", "format", "formatted_body", "m.relates_to", "m.new_content");
      this.msgTypeAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "msgType");
      this.formatAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "format");
      this.relatesToAdapter = moshi.adapter(RelationDefaultContent.class, EmptySet.INSTANCE, "relatesTo");
      this.newContentAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, Object.class), EmptySet.INSTANCE, "newContent");
   }

   @Override
   public Object fromJson(JsonReader reader) throws IOException {
      try {
         Intrinsics.checkNotNullParameter(reader, "reader");
         reader.beginObject();
         // each cleared bit marks an optional property that was present in the JSON
         int mask0 = -1;
         String msgType = null;
         String body = null;
         String format = null;
         String formattedBody = null;
         RelationDefaultContent relatesTo = null;
         Map<String, Object> newContent = null;

         while(reader.hasNext()) {
            switch (reader.selectName(this.options)) {
               case -1:
                  // skipName then skipValue drop an unknown key and its whole value, nested
                  // objects included.
                  reader.skipName();
                  reader.skipValue();
                  break;
               case 0:
                  msgType = this.msgTypeAdapter.fromJson(reader);
                  if (msgType == null) {
                     // JSON null for msgtype stops reading here with an error naming the property
                     // and key.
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
                  // The optional keys clear bits 2 to 5: -5, -9, -17 and -33 are ~4, ~8, ~16 and
                  // ~32. Example: msgtype, body, format and formatted_body give -1 & -5 & -9 =
                  // -13. Bits 4 and 5 stay set, so m.relates_to and m.new_content take their
                  // defaults.
                  mask0 &= -5;
                  break;
               case 3:
                  // An explicit null still clears bit 3, so formatted_body ends up null rather
                  // than defaulted.
                  formattedBody = this.formatAdapter.fromJson(reader);
                  mask0 &= -9;
                  break;
               case 4:
                  relatesTo = this.relatesToAdapter.fromJson(reader);
                  mask0 &= -17;
                  break;
               case 5:
                  newContent = this.newContentAdapter.fromJson(reader);
                  mask0 &= -33;
                  break;
            }
         }

         reader.endObject();
         Constructor<MessageEmoteContent> localConstructor = this.constructorRef;
         if (localConstructor == null) {
            // The int and marker at the end select the default-argument constructor. Bits still
            // set in the mask choose the defaults.
            localConstructor = MessageEmoteContent.class.getDeclaredConstructor(String.class, String.class, String.class, String.class, RelationDefaultContent.class, Map.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
            this.constructorRef = localConstructor;
            Intrinsics.checkNotNullExpressionValue(localConstructor, "MessageEmoteContent::cla\u2026his.constructorRef = it }");
         }

         // Eight slots: six properties, then the mask and the marker.
         Object[] args = new Object[8];
         if (msgType == null) {
            throw Util.missingProperty("msgType", "msgtype", reader);
         } else {
            args[0] = msgType;
            if (body == null) {
               // A body key that never appeared is reported only after the whole object has been
               // read.
               throw Util.missingProperty("body", "body", reader);
            } else {
               args[1] = body;
               args[2] = format;
               args[3] = formattedBody;
               args[4] = relatesTo;
               args[5] = newContent;
               args[6] = mask0;
               args[7] = null;
               MessageEmoteContent result = localConstructor.newInstance(args);
               Intrinsics.checkNotNullExpressionValue(result, "localConstructor.newInst\u2026mask0,\n        null\n    )");
               return result;
            }
         }
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   @Override
   public void toJson(JsonWriter writer, Object value) throws IOException {
      // Writing does not recheck msgType or body. The current field values go straight to the
      // adapters.
      Intrinsics.checkNotNullParameter(writer, "writer");
      if (value == null) {
         throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("msgtype");
         this.msgTypeAdapter.toJson(writer, ((MessageEmoteContent)value).msgType);
         writer.name("body");
         this.msgTypeAdapter.toJson(writer, ((MessageEmoteContent)value).body);
         writer.name("format");
         this.formatAdapter.toJson(writer, ((MessageEmoteContent)value).format);
         writer.name("formatted_body");
         this.formatAdapter.toJson(writer, ((MessageEmoteContent)value).formattedBody);
         writer.name("m.relates_to");
         this.relatesToAdapter.toJson(writer, ((MessageEmoteContent)value).relatesTo);
         writer.name("m.new_content");
         this.newContentAdapter.toJson(writer, ((MessageEmoteContent)value).newContent);
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(MessageEmoteContent)", "StringBuilder(capacity).\u2026builderAction).toString()");
      return "GeneratedJsonAdapter(MessageEmoteContent)";
   }

   /**
    * Rethrows any Throwable without wrapping. The RuntimeException return type only permits the
    * throw rethrow$(...) form at the call site.
    */
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
