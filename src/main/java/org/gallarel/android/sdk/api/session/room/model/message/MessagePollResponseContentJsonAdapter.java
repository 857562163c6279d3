/*
 * Converts MessagePollResponseContent to and from JSON objects with Moshi. fromJson reads msgtype,
 * body, m.relates_to and m.new_content in any order and skips other keys. Only body must be
 * present. Every key that appears, msgtype included, clears its bit in a mask that tells the
 * reflectively found, cached defaults constructor which parameters to keep. toJson writes the four
 * keys back in a fixed order.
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

public final class MessagePollResponseContentJsonAdapter extends JsonAdapter<MessagePollResponseContent> {
   /**
    * The positions of these keys are the selectName indices the switch cases rely on.
    */
   public final JsonReader.Options options;
   /**
    * The same String adapter serves both msgtype and body.
    */
   public final JsonAdapter<String> msgTypeAdapter;
   public final JsonAdapter<RelationDefaultContent> relatesToAdapter;
   public final JsonAdapter<Map<String, Object>> newContentAdapter;
   public volatile Constructor<MessagePollResponseContent> constructorRef;

   public MessagePollResponseContentJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      this.options = JsonReader.Options.of(new String[]{"msgtype", "body", "m.relates_to", "m.new_content"});
      EmptySet set = EmptySet.INSTANCE;
      this.msgTypeAdapter = moshi.adapter(String.class, set, "msgType");
      this.relatesToAdapter = moshi.adapter(RelationDefaultContent.class, set, "relatesTo");
      this.newContentAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, Object.class), set, "newContent");
   }

   @Override
   public MessagePollResponseContent fromJson(JsonReader reader) throws IOException {
      try {
         Intrinsics.checkNotNullParameter(reader, "reader");
         reader.beginObject();
         String msgType = null;
         String body = null;
         RelationDefaultContent relatesTo = null;
         Map<String, Object> newContent = null;
         // Each cleared bit marks a defaulted parameter that was present in the JSON.
         int mask = -1;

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

                  // Unlike the other message adapters, msgtype here is optional: its presence
                  // clears bit 0, and only an explicit JSON null is rejected.
                  mask &= -2;
                  break;
               case 1:
                  body = this.msgTypeAdapter.fromJson(reader);
                  if (body == null) {
                     throw Util.unexpectedNull("body", "body", reader);
                  }
                  break;
               case 2:
                  relatesTo = this.relatesToAdapter.fromJson(reader);
                  // -5 is ~4, clearing bit 2 for relatesTo, and -9 clears bit 3 for newContent;
                  // bit 1, for body, is never cleared. For example, JSON with only msgtype and
                  // body leaves mask -1 & ~1 = -2.
                  mask &= -5;
                  break;
               case 3:
                  newContent = this.newContentAdapter.fromJson(reader);
                  mask &= -9;
            }
         }

         reader.endObject();
         Constructor<MessagePollResponseContent> localConstructor = this.constructorRef;
         if (localConstructor == null) {
            // The trailing int and marker parameters select the defaults constructor, which reads
            // the mask to decide which parameters fall back to defaults.
            localConstructor = MessagePollResponseContent.class.getDeclaredConstructor(String.class, String.class, RelationDefaultContent.class, Map.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
            this.constructorRef = localConstructor;
            Intrinsics.checkNotNullExpressionValue(localConstructor, "MessagePollResponseConte\u2026tructorRef =\n        it }");
         }

         Object[] args = new Object[6];
         // msgType is still null here when the key was absent; bit 0 stays set in that case, so
         // the constructor supplies its default.
         args[0] = msgType;
         // body is the only key whose absence aborts parsing.
         if (body == null) {
            throw Util.missingProperty("body", "body", reader);
         }

         args[1] = body;
         args[2] = relatesTo;
         args[3] = newContent;
         args[4] = mask;
         args[5] = null;
         // Constructor exceptions come back wrapped in InvocationTargetException and are rethrown
         // as they are.
         MessagePollResponseContent result = localConstructor.newInstance(args);
         Intrinsics.checkNotNullExpressionValue(result, "localConstructor.newInst\u2026mask0,\n        null\n    )");
         return result;
      } catch (Throwable error) {
         throw sneakyThrow(error);
      }
   }

   @Override
   public void toJson(JsonWriter writer, MessagePollResponseContent value) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null value is rejected; the nullSafe wrapper handles nullable values.
      Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");
      writer.beginObject();
      writer.name("msgtype");
      // msgtype is written unconditionally with the rest, and whether any null values are emitted
      // depends on the writer's serializeNulls setting.
      this.msgTypeAdapter.toJson(writer, value.msgType);
      writer.name("body");
      this.msgTypeAdapter.toJson(writer, value.body);
      writer.name("m.relates_to");
      this.relatesToAdapter.toJson(writer, value.relatesTo);
      writer.name("m.new_content");
      this.newContentAdapter.toJson(writer, value.newContent);
      writer.endObject();
   }

   @Override
   public String toString() {
      String result = "GeneratedJsonAdapter(MessagePollResponseContent)";
      Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).\u2026builderAction).toString()");
      return result;
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
