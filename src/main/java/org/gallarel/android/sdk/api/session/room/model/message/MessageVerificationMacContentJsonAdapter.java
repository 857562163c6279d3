/*
 * Converts between a verification MAC message's JSON object and MessageVerificationMacContent with
 * Moshi. fromJson matches each name against options and decodes its value with one of three
 * delegate adapters created in the constructor. It records in a bitmask which of mac and keys were
 * read, then passes that mask to a reflectively found constructor that is cached after the first
 * call. toJson writes mac, keys and m.relates_to in that order.
 */
package org.gallarel.android.sdk.api.session.room.model.message;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.util.Map;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import org.gallarel.android.sdk.api.session.room.model.relation.RelationDefaultContent;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

public final class MessageVerificationMacContentJsonAdapter extends JsonAdapter {
   /**
    * Null until the first fromJson call stores the looked-up constructor. It is volatile so other
    * threads see the stored value; two threads racing on the first call just store the same
    * constructor twice.
    */
   public volatile Constructor<MessageVerificationMacContent> constructorRef;
   public final com.squareup.moshi.JsonAdapter<RelationDefaultContent> nullableRelationDefaultContentAdapter;
   public final com.squareup.moshi.JsonAdapter<Map<String, String>> nullableMapOfStringStringAdapter;
   public final com.squareup.moshi.JsonAdapter<String> nullableStringAdapter;
   /**
    * selectName returns the position in this list, so the switch cases below must stay in this
    * order: 0 mac, 1 keys, 2 m.relates_to.
    */
   public final JsonReader.Options options = JsonReader.Options.of(new String[]{"mac", "keys", "m.relates_to"});

   public MessageVerificationMacContentJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      // A parameterized Map<String, String> type is requested so the delegate decodes a JSON
      // object whose keys and values are both strings.
      this.nullableMapOfStringStringAdapter = moshi.adapter(Types.newParameterizedType(Map.class, new Type[]{String.class, String.class}), EmptySet.INSTANCE, "mac");
      this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "keys");
      this.nullableRelationDefaultContentAdapter = moshi.adapter(RelationDefaultContent.class, EmptySet.INSTANCE, "relatesTo");
   }

   @Override
   public Object fromJson(JsonReader reader) throws IOException {
      try {
         Intrinsics.checkNotNullParameter(reader, "reader");
         reader.beginObject();
         // Cleared bits mark parameters read from JSON; set bits make the constructor use its defaults.
         int mask0 = -1;
         Map<String, String> mac = null;
         String keys = null;
         RelationDefaultContent relatesTo = null;

         while(reader.hasNext()) {
            // A -1 result means the name is unknown; skipping both the name and its value keeps
            // the reader positioned at the next property.
            int index = reader.selectName(this.options);
            switch (index) {
               case -1:
                  reader.skipName();
                  reader.skipValue();
                  break;
               case 0:
                  mac = this.nullableMapOfStringStringAdapter.fromJson(reader);
                  mask0 &= -2;
                  break;
               case 1:
                  keys = this.nullableStringAdapter.fromJson(reader);
                  // -3 clears only bit 1. After reading both mac and keys, mask0 = -1 & -2 & -3 =
                  // -4, with bits 0 and 1 clear.
                  mask0 &= -3;
                  break;
               case 2:
                  relatesTo = this.nullableRelationDefaultContentAdapter.fromJson(reader);
            }
         }

         reader.endObject();
         Constructor<MessageVerificationMacContent> localConstructor = this.constructorRef;
         if (localConstructor == null) {
            // The parameter types must match the constructor exactly: mac, keys and relatesTo,
            // then the int mask and the marker type.
            localConstructor = MessageVerificationMacContent.class.getDeclaredConstructor(Map.class, String.class, RelationDefaultContent.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
            this.constructorRef = localConstructor;
            Intrinsics.checkNotNullExpressionValue(localConstructor, "MessageVerificationMacCo…his.constructorRef = it }");
         }

         // When a property never appeared, its mask bit stays set and the constructor uses its
         // default for that parameter. The trailing null fills the marker slot.
         MessageVerificationMacContent instance = localConstructor.newInstance(mac, keys, relatesTo, mask0, null);
         Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst…mask0,\n        null\n    )");
         return instance;
      } catch (Throwable thrown) {
         // Any Throwable, including IOException and reflective exceptions, is rethrown as-is.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void toJson(JsonWriter writer, Object object) throws IOException {
      MessageVerificationMacContent value = (MessageVerificationMacContent)object;
      Intrinsics.checkNotNullParameter(writer, "writer");
      // Null input throws instead of producing JSON null; wrapping with nullSafe handles nulls
      // before this method is reached.
      if (value == null) {
         throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("mac");
         // All three names are always written, and the delegates decide how a null value is
         // emitted.
         this.nullableMapOfStringStringAdapter.toJson(writer, value.mac);
         writer.name("keys");
         this.nullableStringAdapter.toJson(writer, value.keys);
         writer.name("m.relates_to");
         this.nullableRelationDefaultContentAdapter.toJson(writer, value.relatesTo);
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(MessageVerificationMacContent)", "StringBuilder(capacity).…builderAction).toString()");
      return "GeneratedJsonAdapter(MessageVerificationMacContent)";
   }

   // Rethrows checked exceptions from reading and reflection without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
