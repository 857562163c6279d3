/*
 * Converts MessageAudioContent to and from a JSON object with seven keys. msgtype and body are
 * required non-null strings; the other five are optional and delegated to their own adapters.
 * Reading tracks which optional keys appeared in a bit mask and passes that mask to a cached
 * default-argument constructor, so absent optional keys take the class defaults. Reading fails if
 * either required string is null or missing. Writing emits every key in the same order as the
 * options list.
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
import org.gallarel.android.sdk.internal.crypto.model.rest.EncryptedFileInfo;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

public final class MessageAudioContentJsonAdapter extends JsonAdapter {
   /**
    * Serves both msgtype and body, since both are plain strings. Their non-null rule is enforced
    * in fromJson, not by the adapter.
    */
   public final JsonAdapter<String> msgTypeAdapter;
   public final JsonAdapter<AudioInfo> audioInfoAdapter;
   public final JsonAdapter<String> urlAdapter;
   public final JsonReader.Options options;
   public final JsonAdapter<RelationDefaultContent> relatesToAdapter;
   /**
    * Built for Map<String, Object> through Types.newParameterizedType so the nested content keeps
    * its key and value types.
    */
   public final JsonAdapter<Map<String, Object>> newContentAdapter;
   public volatile Constructor<MessageAudioContent> constructorRef;
   public final JsonAdapter<EncryptedFileInfo> encryptedFileInfoAdapter;

   public MessageAudioContentJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      // The order fixes the selectName indices 0 to 6, which the switch below and the mask bit
      // numbers follow.
      this.options = JsonReader.Options.of("msgtype", "body", "info", "url", "m.relates_to", "m.new_content", "file");
      this.msgTypeAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "msgType");
      this.audioInfoAdapter = moshi.adapter(AudioInfo.class, EmptySet.INSTANCE, "audioInfo");
      this.urlAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "url");
      this.relatesToAdapter = moshi.adapter(RelationDefaultContent.class, EmptySet.INSTANCE, "relatesTo");
      this.newContentAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, Object.class), EmptySet.INSTANCE, "newContent");
      this.encryptedFileInfoAdapter = moshi.adapter(EncryptedFileInfo.class, EmptySet.INSTANCE, "encryptedFileInfo");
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
         AudioInfo audioInfo = null;
         String url = null;
         RelationDefaultContent relatesTo = null;
         Map<String, Object> newContent = null;
         EncryptedFileInfo encryptedFileInfo = null;

         while(reader.hasNext()) {
            switch (reader.selectName(this.options)) {
               case -1:
                  reader.skipName();
                  reader.skipValue();
                  break;
               case 0:
                  msgType = this.msgTypeAdapter.fromJson(reader);
                  if (msgType == null) {
                     // An explicit JSON null for a required key fails at once with an error naming
                     // both the Kotlin property and the JSON key.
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
                  audioInfo = this.audioInfoAdapter.fromJson(reader);
                  // Optional key at index n clears bit n: -5 clears bit 2, -9 bit 3, -17 bit 4,
                  // -33 bit 5 and -65 bit 6. Example: msgtype, body and url alone give -1 & -9 =
                  // -9, so bits 2, 4, 5 and 6 request defaults for info, m.relates_to,
                  // m.new_content and file.
                  mask0 &= -5;
                  break;
               case 3:
                  url = this.urlAdapter.fromJson(reader);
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
               case 6:
                  encryptedFileInfo = this.encryptedFileInfoAdapter.fromJson(reader);
                  mask0 &= -65;
                  break;
            }
         }

         reader.endObject();
         Constructor<MessageAudioContent> localConstructor = this.constructorRef;
         if (localConstructor == null) {
            localConstructor = MessageAudioContent.class.getDeclaredConstructor(String.class, String.class, AudioInfo.class, String.class, RelationDefaultContent.class, Map.class, EncryptedFileInfo.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
            this.constructorRef = localConstructor;
            Intrinsics.checkNotNullExpressionValue(localConstructor, "MessageAudioContent::cla\u2026tructorRef =\n        it }");
         }

         // Nine slots: seven properties, then the mask, then the marker. newInstance takes them as
         // one array.
         Object[] args = new Object[9];
         if (msgType == null) {
            // A required key absent from the input is reported here, after the object has been
            // fully read.
            throw Util.missingProperty("msgType", "msgtype", reader);
         } else {
            args[0] = msgType;
            if (body == null) {
               throw Util.missingProperty("body", "body", reader);
            } else {
               args[1] = body;
               args[2] = audioInfo;
               args[3] = url;
               args[4] = relatesTo;
               args[5] = newContent;
               args[6] = encryptedFileInfo;
               args[7] = mask0;
               // The marker slot stays null; it only tells the reflective call apart from the
               // normal constructor.
               args[8] = null;
               MessageAudioContent result = localConstructor.newInstance(args);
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
         throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         // Each key is written even when its field is null. Whether that null reaches the output
         // depends on the writer's serializeNulls setting.
         writer.beginObject();
         writer.name("msgtype");
         this.msgTypeAdapter.toJson(writer, ((MessageAudioContent)value).msgType);
         writer.name("body");
         this.msgTypeAdapter.toJson(writer, ((MessageAudioContent)value).body);
         writer.name("info");
         this.audioInfoAdapter.toJson(writer, ((MessageAudioContent)value).audioInfo);
         writer.name("url");
         this.urlAdapter.toJson(writer, ((MessageAudioContent)value).url);
         writer.name("m.relates_to");
         this.relatesToAdapter.toJson(writer, ((MessageAudioContent)value).relatesTo);
         writer.name("m.new_content");
         this.newContentAdapter.toJson(writer, ((MessageAudioContent)value).newContent);
         writer.name("file");
         this.encryptedFileInfoAdapter.toJson(writer, ((MessageAudioContent)value).encryptedFileInfo);
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(MessageAudioContent)", "StringBuilder(capacity).\u2026builderAction).toString()");
      return "GeneratedJsonAdapter(MessageAudioContent)";
   }

   /**
    * The cast to T lets checked exceptions from reflection leave fromJson unwrapped.
    */
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
