/*
 * Converts MessageFileContent to and from a JSON object with eight keys. msgtype and body are
 * required non-null strings. filename, info, url, m.relates_to, m.new_content and file are
 * optional, and each one present clears its bit in a mask. After reading, the required strings are
 * checked, and the values plus the mask go through a cached reflective constructor that applies
 * defaults for unset fields. Writing emits all eight keys in option order, each through the
 * adapter used for reading it.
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

public final class MessageFileContentJsonAdapter extends JsonAdapter {
   /**
    * Reads msgtype and body. Their non-null rule comes from the checks in fromJson, since this is
    * an ordinary String adapter like nullableStringAdapter.
    */
   public final JsonAdapter<String> stringAdapter;
   /**
    * Shared by filename and url, which may be null or absent.
    */
   public final JsonAdapter<String> nullableStringAdapter;
   public final JsonReader.Options options;
   public final JsonAdapter<RelationDefaultContent> relatesToAdapter;
   public final JsonAdapter<EncryptedFileInfo> encryptedFileInfoAdapter;
   /**
    * Keyed by a parameterized Map<String, Object> type so the nested content is read as a
    * string-keyed map.
    */
   public final JsonAdapter<Map<String, Object>> newContentAdapter;
   /**
    * Resolved on the first read and then reused; volatile so a reference stored by one thread is
    * seen by others.
    */
   public volatile Constructor<MessageFileContent> constructorRef;
   public final JsonAdapter<FileInfo> fileInfoAdapter;

   public MessageFileContentJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      // The position of each name is the index selectName returns and also the mask bit for
      // optional keys.
      this.options = JsonReader.Options.of("msgtype", "body", "filename", "info", "url", "m.relates_to", "m.new_content", "file");
      this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "msgType");
      this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "filename");
      this.fileInfoAdapter = moshi.adapter(FileInfo.class, EmptySet.INSTANCE, "info");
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
         String filename = null;
         FileInfo info = null;
         String url = null;
         RelationDefaultContent relatesTo = null;
         Map<String, Object> newContent = null;
         EncryptedFileInfo encryptedFileInfo = null;

         while(reader.hasNext()) {
            switch (reader.selectName(this.options)) {
               // Unknown keys and their values are skipped, so they neither fail the read nor
               // alter the mask.
               case -1:
                  reader.skipName();
                  reader.skipValue();
                  break;
               case 0:
                  msgType = this.stringAdapter.fromJson(reader);
                  if (msgType == null) {
                     // An explicit null for msgtype fails immediately; an absent msgtype fails
                     // later through missingProperty.
                     throw Util.unexpectedNull("msgType", "msgtype", reader);
                  }
                  break;
               case 1:
                  body = this.stringAdapter.fromJson(reader);
                  if (body == null) {
                     throw Util.unexpectedNull("body", "body", reader);
                  }
                  break;
               case 2:
                  filename = this.nullableStringAdapter.fromJson(reader);
                  // Bits 2 to 7 map to filename, info, url, m.relates_to, m.new_content and file,
                  // cleared by -5, -9, -17, -33, -65 and -129. Example: msgtype, body and file
                  // give -1 & -129 = -129, so bits 2 to 6 request defaults for the other five
                  // optional fields.
                  mask0 &= -5;
                  break;
               case 3:
                  info = this.fileInfoAdapter.fromJson(reader);
                  mask0 &= -9;
                  break;
               case 4:
                  // An explicit JSON null still clears bit 4, so url becomes null instead of its
                  // default.
                  url = this.nullableStringAdapter.fromJson(reader);
                  mask0 &= -17;
                  break;
               case 5:
                  relatesTo = this.relatesToAdapter.fromJson(reader);
                  mask0 &= -33;
                  break;
               case 6:
                  newContent = this.newContentAdapter.fromJson(reader);
                  mask0 &= -65;
                  break;
               case 7:
                  // If a key repeats, the later value replaces the earlier one and the bit is
                  // simply cleared again.
                  encryptedFileInfo = this.encryptedFileInfoAdapter.fromJson(reader);
                  mask0 &= -129;
                  break;
            }
         }

         reader.endObject();
         Constructor<MessageFileContent> localConstructor = this.constructorRef;
         if (localConstructor == null) {
            // The parameter list must match the property order exactly, followed by the mask int
            // and the marker, or the lookup throws NoSuchMethodException.
            localConstructor = MessageFileContent.class.getDeclaredConstructor(String.class, String.class, String.class, FileInfo.class, String.class, RelationDefaultContent.class, Map.class, EncryptedFileInfo.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
            this.constructorRef = localConstructor;
            Intrinsics.checkNotNullExpressionValue(localConstructor, "MessageFileContent::clas\u2026tructorRef =\n        it }");
         }

         // Ten slots: eight properties, the mask and the null marker.
         Object[] args = new Object[10];
         if (msgType == null) {
            throw Util.missingProperty("msgType", "msgtype", reader);
         } else {
            args[0] = msgType;
            if (body == null) {
               // Reached only once msgtype is known non-null, so msgtype is always reported first
               // when both are missing.
               throw Util.missingProperty("body", "body", reader);
            } else {
               args[1] = body;
               args[2] = filename;
               args[3] = info;
               args[4] = url;
               args[5] = relatesTo;
               args[6] = newContent;
               args[7] = encryptedFileInfo;
               args[8] = mask0;
               args[9] = null;
               MessageFileContent result = localConstructor.newInstance(args);
               Intrinsics.checkNotNullExpressionValue(result, "localConstructor.newInst\u2026mask0,\n        null\n    )");
               return result;
            }
         }
      } catch (Throwable undeclared$) {
         // Passes reflection and constructor exceptions on without wrapping them in another type.
         throw rethrow$(undeclared$);
      }
   }

   @Override
   public void toJson(JsonWriter writer, Object value) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      if (value == null) {
         // A null object is refused; a nullSafe wrapper is needed to write null.
         throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         // Null fields still get their key written. Whether a null value appears depends on the
         // writer's serializeNulls setting.
         writer.beginObject();
         writer.name("msgtype");
         this.stringAdapter.toJson(writer, ((MessageFileContent)value).msgType);
         writer.name("body");
         this.stringAdapter.toJson(writer, ((MessageFileContent)value).body);
         writer.name("filename");
         this.nullableStringAdapter.toJson(writer, ((MessageFileContent)value).filename);
         writer.name("info");
         this.fileInfoAdapter.toJson(writer, ((MessageFileContent)value).info);
         writer.name("url");
         this.nullableStringAdapter.toJson(writer, ((MessageFileContent)value).url);
         writer.name("m.relates_to");
         this.relatesToAdapter.toJson(writer, ((MessageFileContent)value).relatesTo);
         writer.name("m.new_content");
         this.newContentAdapter.toJson(writer, ((MessageFileContent)value).newContent);
         writer.name("file");
         this.encryptedFileInfoAdapter.toJson(writer, ((MessageFileContent)value).encryptedFileInfo);
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(MessageFileContent)", "StringBuilder(capacity).\u2026builderAction).toString()");
      return "GeneratedJsonAdapter(MessageFileContent)";
   }

   /**
    * The cast to T lets checked exceptions be thrown without a throws clause.
    */
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
