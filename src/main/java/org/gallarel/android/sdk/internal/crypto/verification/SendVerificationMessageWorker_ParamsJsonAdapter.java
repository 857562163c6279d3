package org.gallarel.android.sdk.internal.crypto.verification;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Set;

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
   * Both adapters come from the same String lookup. The difference in nullability is enforced by
   * the checks in fromJson, not by the adapters.
   */
  public final JsonAdapter<String> nullableStringAdapter;

  public volatile Constructor<SendVerificationMessageWorker.Params> constructorRef;

  public SendVerificationMessageWorker_ParamsJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options of = JsonReader.Options.of("sessionId", "eventId", "lastFailureMessage");
    this.options = of;
    EmptySet set = EmptySet.INSTANCE;
    JsonAdapter<String> adapter = moshi.adapter(String.class, (Set) set, "sessionId");
    this.stringAdapter = adapter;
    JsonAdapter<String> adapter2 = moshi.adapter(String.class, (Set) set, "lastFailureMessage");
    this.nullableStringAdapter = adapter2;
  }

  public String toString() {
    StringBuilder sb = new StringBuilder(56);
    sb.append("GeneratedJsonAdapter(");
    sb.append("SendVerificationMessageWorker.Params");
    sb.append(')');
    String sb2 = sb.toString();
    Intrinsics.checkNotNullExpressionValue(sb2, "StringBuilder(capacity).\u2026builderAction).toString()");
    return sb2;
  }

  @Override // com.squareup.moshi.JsonAdapter
  public SendVerificationMessageWorker.Params fromJson(JsonReader jsonReader) {
    try {
      Intrinsics.checkNotNullParameter(jsonReader, "reader");
      jsonReader.beginObject();
      // Only bit 2 (lastFailureMessage) is ever cleared. The two required fields are always
      // passed, so their bits never matter.
      int i = -1;
      String str = null;
      String str2 = null;
      String str3 = null;
      while (jsonReader.hasNext()) {
        int R0 = jsonReader.selectName(this.options);
        if (R0 == -1) {
          jsonReader.skipName();
          jsonReader.skipValue();
        } else if (R0 == 0) {
          String fromJson = this.stringAdapter.fromJson(jsonReader);
          // An explicit JSON null for a required field fails at once with unexpectedNull. A
          // missing field fails only after the whole object is read, with missingProperty.
          if (fromJson == null) {
            throw Util.unexpectedNull("sessionId", "sessionId", jsonReader);
          }
          str = fromJson;
        } else if (R0 == 1) {
          str2 = this.stringAdapter.fromJson(jsonReader);
          if (str2 == null) {
            throw Util.unexpectedNull("eventId", "eventId", jsonReader);
          }
        } else if (R0 == 2) {
          str3 = this.nullableStringAdapter.fromJson(jsonReader);
          // 4294967291 clears bit 2. If the field is present, the mask becomes -5, even when the
          // value is JSON null. If it is absent, the mask stays -1 and the constructor default
          // applies.
          i = (int) (((long) i) & 4294967291L);
        }
      }
      jsonReader.endObject();
      Constructor<SendVerificationMessageWorker.Params> constructor = this.constructorRef;
      if (constructor == null) {
        constructor = SendVerificationMessageWorker.Params.class.getDeclaredConstructor(String.class, String.class, String.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
        this.constructorRef = constructor;
        Intrinsics.checkNotNullExpressionValue(constructor, "SendVerificationMessageW\u2026his.constructorRef = it }");
      }
      // Slots 0 to 2 hold the fields, slot 3 the mask and slot 4 the null marker argument.
      Object[] objArr = new Object[5];
      // sessionId is checked before eventId, so when both are missing the error names sessionId.
      if (str == null) {
        throw Util.missingProperty("sessionId", "sessionId", jsonReader);
      } else if (str2 != null) {
        objArr[0] = str;
        objArr[1] = str2;
        objArr[2] = str3;
        objArr[3] = Integer.valueOf(i);
        objArr[4] = null;
        SendVerificationMessageWorker.Params newInstance = constructor.newInstance(objArr);
        Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst\u2026mask0,\n        null\n    )");
        return newInstance;
      } else {
        throw Util.missingProperty("eventId", "eventId", jsonReader);
      }
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  @Override // com.squareup.moshi.JsonAdapter
  public void toJson(JsonWriter jsonWriter, SendVerificationMessageWorker.Params params) throws IOException {
    Intrinsics.checkNotNullParameter(jsonWriter, "writer");
    // A null value is rejected. lastFailureMessage is written through the nullable adapter even
    // when it is null.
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
