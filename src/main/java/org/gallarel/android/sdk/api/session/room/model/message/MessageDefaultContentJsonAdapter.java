/*
 * Converts MessageDefaultContent to and from a JSON object with the keys msgtype, body,
 * m.relates_to and m.new_content. The first two are required non-null strings. The last two are
 * optional, and their presence is recorded in a bit mask. After the object is read, the mask and
 * the collected values go to a cached default-argument constructor found by reflection, so missing
 * optional keys take the class defaults. Writing emits all four keys in the same order.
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

public final class MessageDefaultContentJsonAdapter extends JsonAdapter {
   /**
    * Shared by msgtype and body. Null checks for both happen in fromJson.
    */
   public final JsonAdapter<String> msgTypeAdapter;
   public final JsonReader.Options options;
   public final JsonAdapter<RelationDefaultContent> relatesToAdapter;
   public final JsonAdapter<Map<String, Object>> newContentAdapter;
   /**
    * Looked up once on the first read; volatile so the stored reference is visible across threads.
    */
   public volatile Constructor<MessageDefaultContent> constructorRef;

   public MessageDefaultContentJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      // Index order 0 to 3 matches the switch cases and the mask bits.
      this.options = JsonReader.Options.of("msgtype", "body", "m.relates_to", "m.new_content");
      this.msgTypeAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "msgType");
      this.relatesToAdapter = moshi.adapter(RelationDefaultContent.class, EmptySet.INSTANCE, "relatesTo");
      this.newContentAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, Object.class), EmptySet.INSTANCE, "newContent");
   }

   @Override
   public Object fromJson(JsonReader reader) throws IOException {
      try {
         Intrinsics.checkNotNullParameter(reader, "reader");
         reader.beginObject();
         String msgType = null;
         String body = null;
         RelationDefaultContent relatesTo = null;
         Map<String, Object> newContent = null;
         // each cleared bit marks an optional property that was present in the JSON
         int mask0 = -1;

         while(reader.hasNext()) {
            switch (reader.selectName(this.options)) {
               case -1:
                  // Unknown keys are skipped along with their values, so extra fields in the input
                  // do no harm.
                  reader.skipName();
                  reader.skipValue();
                  break;
               case 0:
                  msgType = this.msgTypeAdapter.fromJson(reader);
                  if (msgType == null) {
                     // Rejects an explicit null as soon as it is read. A key that never appears is
                     // caught later by missingProperty.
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
                  relatesTo = this.relatesToAdapter.fromJson(reader);
                  // -5 clears bit 2 for m.relates_to and -9 clears bit 3 for m.new_content.
                  // Example: both present gives -1 & -5 & -9 = -13 (binary ...10011), so neither
                  // takes a default. Both absent leaves -1, so both do.
                  mask0 &= -5;
                  break;
               case 3:
                  newContent = this.newContentAdapter.fromJson(reader);
                  mask0 &= -9;
                  break;
            }
         }

         reader.endObject();
         Constructor<MessageDefaultContent> localConstructor = this.constructorRef;
         if (localConstructor == null) {
            // The constructor is looked up before the required keys are checked. A failed lookup
            // therefore surfaces even for input that would later be rejected.
            localConstructor = MessageDefaultContent.class.getDeclaredConstructor(String.class, String.class, RelationDefaultContent.class, Map.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
            this.constructorRef = localConstructor;
            Intrinsics.checkNotNullExpressionValue(localConstructor, "MessageDefaultContent::c\u2026tructorRef =\n        it }");
         }

         // Six slots: four properties, the mask and the null marker.
         Object[] args = new Object[6];
         if (msgType == null) {
            throw Util.missingProperty("msgType", "msgtype", reader);
         } else {
            args[0] = msgType;
            if (body == null) {
               throw Util.missingProperty("body", "body", reader);
            } else {
               args[1] = body;
               args[2] = relatesTo;
               args[3] = newContent;
               args[4] = mask0;
               args[5] = null;
               // If the constructor itself throws, newInstance wraps that in
               // InvocationTargetException, which rethrow$ passes on unchanged.
               MessageDefaultContent result = localConstructor.newInstance(args);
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
      Intrinsics.checkNotNullParameter(writer, "writer");
      if (value == null) {
         // Serialising a null object needs a nullSafe wrapper; this adapter refuses it.
         throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("msgtype");
         this.msgTypeAdapter.toJson(writer, ((MessageDefaultContent)value).msgType);
         writer.name("body");
         this.msgTypeAdapter.toJson(writer, ((MessageDefaultContent)value).body);
         writer.name("m.relates_to");
         this.relatesToAdapter.toJson(writer, ((MessageDefaultContent)value).relatesTo);
         writer.name("m.new_content");
         this.newContentAdapter.toJson(writer, ((MessageDefaultContent)value).newContent);
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(MessageDefaultContent)", "StringBuilder(capacity).\u2026builderAction).toString()");
      return "GeneratedJsonAdapter(MessageDefaultContent)";
   }

   /**
    * Throws the given Throwable as an unchecked T so reflection exceptions need no declaration.
    */
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
