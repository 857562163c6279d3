/*
 * Converts SendVerificationMessageWorker.Params to and from JSON with sessionId, eventId and
 * lastFailureMessage. sessionId and eventId are required: a JSON null for either fails while
 * reading, and an absent one fails once the object closes, both with exceptions built by Moshi's
 * Util. Only lastFailureMessage is tracked in the mask, which goes with the values and a null
 * marker to a cached reflective constructor. toJson writes all three members and refuses a null
 * Params.
 */
package org.gallarel.android.sdk.internal.crypto.verification;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

/**
 * GeneratedJsonAdapter for {@link SendVerificationMessageWorker.Params}.
 */
public final class SendVerificationMessageWorker_ParamsJsonAdapter extends JsonAdapter<SendVerificationMessageWorker.Params> {
  public final JsonReader.Options options;

  public final JsonAdapter<String> stringAdapter;

  /**
   * Requested the same way as stringAdapter; the difference lies in fromJson, which checks results
   * from stringAdapter for null and accepts null from this one.
   */
  public final JsonAdapter<String> nullableStringAdapter;

  public volatile Constructor<SendVerificationMessageWorker.Params> constructorRef;

  public SendVerificationMessageWorker_ParamsJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // Indexes 0, 1 and 2 select the three branches in fromJson.
    this.options = JsonReader.Options.of("sessionId", "eventId", "lastFailureMessage");
    EmptySet set = EmptySet.INSTANCE;
    this.stringAdapter = moshi.adapter(String.class, set, "sessionId");
    this.nullableStringAdapter = moshi.adapter(String.class, set, "lastFailureMessage");
  }

  public String toString() {
    StringBuilder sb = new StringBuilder(56);
    sb.append("GeneratedJsonAdapter(");
    sb.append("SendVerificationMessageWorker.Params");
    sb.append(')');
    String description = sb.toString();
    Intrinsics.checkNotNullExpressionValue(description, "StringBuilder(capacity).\u2026builderAction).toString()");
    return description;
  }

  @Override // com.squareup.moshi.JsonAdapter
  public SendVerificationMessageWorker.Params fromJson(JsonReader jsonReader) {
    try {
      Intrinsics.checkNotNullParameter(jsonReader, "reader");
      jsonReader.beginObject();
      // Only bit 2 is ever cleared: a present lastFailureMessage gives 0xFFFFFFFB, that is -5,
      // while an absent one leaves -1.
      int mask = -1;
      String sessionId = null;
      String eventId = null;
      String lastFailureMessage = null;
      while (jsonReader.hasNext()) {
        int selectName = jsonReader.selectName(this.options);
        if (selectName == -1) {
          jsonReader.skipName();
          jsonReader.skipValue();
        } else if (selectName == 0) {
          sessionId = this.stringAdapter.fromJson(jsonReader);
          // An explicit JSON null is rejected here, naming the property, before it can reach the
          // constructor.
          if (sessionId == null) {
            throw Util.unexpectedNull("sessionId", "sessionId", jsonReader);
          }
        } else if (selectName == 1) {
          eventId = this.stringAdapter.fromJson(jsonReader);
          if (eventId == null) {
            throw Util.unexpectedNull("eventId", "eventId", jsonReader);
          }
        } else if (selectName == 2) {
          lastFailureMessage = this.nullableStringAdapter.fromJson(jsonReader);
          // A JSON null here is accepted and still clears bit 2.
          mask = (int) (((long) mask) & 4294967291L);
        }
      }
      jsonReader.endObject();
      Constructor<SendVerificationMessageWorker.Params> constructor = this.constructorRef;
      if (constructor == null) {
        constructor = SendVerificationMessageWorker.Params.class.getDeclaredConstructor(String.class, String.class, String.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
        this.constructorRef = constructor;
        Intrinsics.checkNotNullExpressionValue(constructor, "SendVerificationMessageW\u2026his.constructorRef = it }");
      }
      // Five slots match the constructor: three strings, the mask and the marker.
      Object[] args = new Object[5];
      // A required member that never appeared is still null here; when both are absent, sessionId
      // is reported.
      if (sessionId == null) {
        throw Util.missingProperty("sessionId", "sessionId", jsonReader);
      } else if (eventId != null) {
        args[0] = sessionId;
        args[1] = eventId;
        args[2] = lastFailureMessage;
        args[3] = Integer.valueOf(mask);
        // The marker parameter receives null.
        args[4] = null;
        SendVerificationMessageWorker.Params newInstance = constructor.newInstance(args);
        Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst\u2026mask0,\n        null\n    )");
        return newInstance;
      } else {
        throw Util.missingProperty("eventId", "eventId", jsonReader);
      }
    } catch (Throwable throwable) {
      // Passes JsonDataException from the Util checks, I/O and reflection errors on unchanged.
      throw sneakyThrow(throwable);
    }
  }

  @Override // com.squareup.moshi.JsonAdapter
  public void toJson(JsonWriter jsonWriter, SendVerificationMessageWorker.Params params) throws IOException {
    Intrinsics.checkNotNullParameter(jsonWriter, "writer");
    // A null Params is refused with the exception below; wrapping with nullSafe() lets null be
    // written instead.
    if (params != null) {
      jsonWriter.beginObject();
      jsonWriter.name("sessionId");
      this.stringAdapter.toJson(jsonWriter, params.sessionId);
      jsonWriter.name("eventId");
      this.stringAdapter.toJson(jsonWriter, params.eventId);
      jsonWriter.name("lastFailureMessage");
      this.nullableStringAdapter.toJson(jsonWriter, params.lastFailureMessage);
      jsonWriter.endObject();
      return;
    }
    throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
  }

  /** Rethrows any throwable unchanged, without declaring it. */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
