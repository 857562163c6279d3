/*
 * Converts AcceptedTermsContent to and from a JSON object whose key "accepted" holds a list of
 * strings, with the elements handled by a String list adapter from Moshi. fromJson rejects an
 * explicit null for that key and marks the key's presence in a bit mask. It then builds the object
 * through a cached reflected constructor that receives the list, the mask and a marker, so an
 * absent key yields the class default. toJson writes the single key back.
 */
package org.gallarel.android.sdk.internal.session.sync.model.accountdata;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

public final class AcceptedTermsContentJsonAdapter extends JsonAdapter {
  public final JsonAdapter<List<String>> acceptedTermsAdapter;

  public final JsonReader.Options options;

  public volatile Constructor<AcceptedTermsContent> constructorCache;

  public AcceptedTermsContentJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // The JSON key "accepted" differs from the property name acceptedTerms. Both names appear in
    // the error thrown for a null value.
    this.options = JsonReader.Options.of("accepted");
    this.acceptedTermsAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), EmptySet.INSTANCE, "acceptedTerms");
  }

  @Override
  public Object fromJson(JsonReader jsonReader) {
    try {
      Intrinsics.checkNotNullParameter(jsonReader, "reader");
      jsonReader.beginObject();
      // Each cleared bit marks a property that was present, so the defaults constructor keeps it.
      int mask0 = -1;
      List<String> acceptedTerms = null;
      while (true) {
        // current snapshots the list at the top of each pass. After the last key it equals
        // acceptedTerms, and it is what the constructor receives.
        List<String> current = acceptedTerms;
        if (jsonReader.hasNext()) {
          int selectName = jsonReader.selectName(this.options);
          // With one name in options, selectName can only be 0 or -1.
          if (selectName != -1) {
            if (selectName != 0)
              continue; 
            // A repeated "accepted" key replaces the earlier list, and the mask bit is simply
            // cleared again.
            acceptedTerms = this.acceptedTermsAdapter.fromJson(jsonReader);
            // An explicit "accepted": null fails here with an error naming both acceptedTerms and
            // accepted, so a null list never reaches the constructor.
            if (acceptedTerms == null)
              throw Util.unexpectedNull("acceptedTerms", "accepted", jsonReader); 
            mask0 &= 0xFFFFFFFE;
            continue;
          } 
          // Keys other than "accepted" are dropped together with their values.
          jsonReader.skipName();
          jsonReader.skipValue();
          acceptedTerms = current;
          continue;
        } 
        jsonReader.endObject();
        Constructor<AcceptedTermsContent> constructor = this.constructorCache;
        // The lookup runs only while the cache is empty. Concurrent first calls may each look it
        // up, but they store equivalent constructors.
        if (constructor == null) {
          constructor = AcceptedTermsContent.class.getDeclaredConstructor(new Class[] { List.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER });
          this.constructorCache = constructor;
          Intrinsics.checkNotNullExpressionValue(constructor, "AcceptedTermsContent::cl\u2026tructorRef =\n        it }");
        } 
        // For example, {"accepted":["a"]} yields mask -2, so the list is used. {"other":1} leaves
        // the mask at -1 and current null, so the constructor supplies its default.
        AcceptedTermsContent object = constructor.newInstance(new Object[] { current, Integer.valueOf(mask0), null });
        Intrinsics.checkNotNullExpressionValue(object, "localConstructor.newInst\u2026mask0,\n        null\n    )");
        return object;
      } 
    } catch (Throwable thrown) {
      // Checked reflection and I/O exceptions propagate as thrown. Failures inside the constructor
      // come wrapped in InvocationTargetException.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void toJson(JsonWriter jsonWriter, Object value) throws IOException {
    AcceptedTermsContent content = (AcceptedTermsContent) value;
    Intrinsics.checkNotNullParameter(jsonWriter, "writer");
    Objects.requireNonNull(content, "value was null! Wrap in .nullSafe() to write nullable values.");
    jsonWriter.beginObject();
    jsonWriter.name("accepted");
    // Writes the list under the JSON name "accepted", mirroring what fromJson reads.
    this.acceptedTermsAdapter.toJson(jsonWriter, content.acceptedTerms);
    jsonWriter.endObject();
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(AcceptedTermsContent)";
  }

  // Rethrows checked reflection exceptions without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
