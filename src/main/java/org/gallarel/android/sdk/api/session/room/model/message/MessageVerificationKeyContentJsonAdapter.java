/*
 * Converts between a verification key message's JSON object and MessageVerificationKeyContent with
 * Moshi. fromJson hands each known value to a delegate adapter built in the constructor. It then
 * builds the instance through a cached reflective constructor that receives a bitmask of the
 * parameters that were read. toJson writes both properties back under their JSON names.
 */
package org.gallarel.android.sdk.api.session.room.model.message;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import org.gallarel.android.sdk.api.session.room.model.relation.RelationDefaultContent;

import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

public final class MessageVerificationKeyContentJsonAdapter extends JsonAdapter {
   /**
    * Looked up on the first fromJson call and reused afterwards. It is volatile so a value stored
    * by one thread is seen by others; concurrent first calls may each store an equivalent
    * constructor.
    */
   public volatile Constructor<MessageVerificationKeyContent> constructorRef;
   public final com.squareup.moshi.JsonAdapter<RelationDefaultContent> nullableRelationDefaultContentAdapter;
   public final com.squareup.moshi.JsonAdapter<String> nullableStringAdapter;
   /**
    * A name's position here is the index selectName returns, so the fromJson switch depends on
    * this order: 0 for key, 1 for m.relates_to.
    */
   public final JsonReader.Options options = JsonReader.Options.of(new String[]{"key", "m.relates_to"});

   public MessageVerificationKeyContentJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "key");
      this.nullableRelationDefaultContentAdapter = moshi.adapter(RelationDefaultContent.class, EmptySet.INSTANCE, "relatesTo");
   }

   @Override
   public Object fromJson(JsonReader reader) throws IOException {
      try {
         Intrinsics.checkNotNullParameter(reader, "reader");
         reader.beginObject();
         // Cleared bits mark parameters read from JSON; set bits make the constructor use its defaults.
         int mask0 = -1;
         String key = null;
         RelationDefaultContent relatesTo = null;

         while(reader.hasNext()) {
            // Names not in options give -1, and the name and its whole value are then skipped, so
            // unknown fields are ignored.
            int index = reader.selectName(this.options);
            switch (index) {
               case -1:
                  reader.skipName();
                  reader.skipValue();
                  break;
               case 0:
                  key = this.nullableStringAdapter.fromJson(reader);
                  // -2 has every bit set but bit 0, so reading key gives mask0 = -1 & -2 = -2.
                  // This marks key as supplied even when its JSON value is null.
                  mask0 &= -2;
                  break;
               case 1:
                  relatesTo = this.nullableRelationDefaultContentAdapter.fromJson(reader);
            }
         }

         reader.endObject();
         Constructor<MessageVerificationKeyContent> localConstructor = this.constructorRef;
         if (localConstructor == null) {
            // The extra int parameter carries the mask; the marker parameter only fixes the
            // signature, and null is passed for it.
            localConstructor = MessageVerificationKeyContent.class.getDeclaredConstructor(String.class, RelationDefaultContent.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
            this.constructorRef = localConstructor;
            Intrinsics.checkNotNullExpressionValue(localConstructor, "MessageVerificationKeyCo…his.constructorRef = it }");
         }

         MessageVerificationKeyContent instance = localConstructor.newInstance(key, relatesTo, mask0, null);
         Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst…mask0,\n        null\n    )");
         return instance;
      } catch (Throwable thrown) {
         // IOExceptions from the reader and failures from the lookup or newInstance propagate
         // unchanged rather than wrapped.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void toJson(JsonWriter writer, Object object) throws IOException {
      MessageVerificationKeyContent value = (MessageVerificationKeyContent)object;
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null object is rejected instead of written; callers who want JSON null must wrap this
      // adapter with nullSafe.
      if (value == null) {
         throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("key");
         this.nullableStringAdapter.toJson(writer, value.key);
         writer.name("m.relates_to");
         this.nullableRelationDefaultContentAdapter.toJson(writer, value.relatesTo);
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(MessageVerificationKeyContent)", "StringBuilder(capacity).…builderAction).toString()");
      return "GeneratedJsonAdapter(MessageVerificationKeyContent)";
   }

   // Rethrows checked exceptions from reading and reflection without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
