package org.gallarel.android.sdk.internal.crypto.model.rest;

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
 * GeneratedJsonAdapter for {@link UploadSigningKeysBody}.
 */
public final class UploadSigningKeysBodyJsonAdapter extends JsonAdapter<UploadSigningKeysBody> {
  public final JsonReader.Options options;

  /**
   * One adapter serves all three key fields, since each of them is a RestKeyInfo.
   */
  public final JsonAdapter<RestKeyInfo> masterKeyAdapter;

  public final JsonAdapter<UserPasswordAuth> authAdapter;

  /**
   * Looked up on the first read and then cached. It is volatile so other threads see the cached
   * value. A race between threads only repeats the lookup.
   */
  public volatile Constructor<UploadSigningKeysBody> constructorRef;

  public UploadSigningKeysBodyJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options of = JsonReader.Options.of("master_key", "self_signing_key", "user_signing_key", "auth");
    this.options = of;
    EmptySet set = EmptySet.INSTANCE;
    JsonAdapter<RestKeyInfo> adapter = moshi.adapter(RestKeyInfo.class, (Set) set, "masterKey");
    this.masterKeyAdapter = adapter;
    JsonAdapter<UserPasswordAuth> adapter2 = moshi.adapter(UserPasswordAuth.class, (Set) set, "auth");
    this.authAdapter = adapter2;
  }

  public String toString() {
    StringBuilder sb = new StringBuilder(38);
    sb.append("GeneratedJsonAdapter(");
    sb.append("UploadSigningKeysBody");
    sb.append(')');
    String sb2 = sb.toString();
    Intrinsics.checkNotNullExpressionValue(sb2, "StringBuilder(capacity).\u2026builderAction).toString()");
    return sb2;
  }

  @Override // com.squareup.moshi.JsonAdapter
  public UploadSigningKeysBody fromJson(JsonReader jsonReader) {
    try {
      Intrinsics.checkNotNullParameter(jsonReader, "reader");
      jsonReader.beginObject();
      // Bit n set means constructor parameter n was absent and keeps its default. Starting at -1
      // marks every parameter absent.
      int i = -1;
      RestKeyInfo restKeyInfo = null;
      RestKeyInfo restKeyInfo2 = null;
      RestKeyInfo restKeyInfo3 = null;
      UserPasswordAuth userPasswordAuth = null;
      while (jsonReader.hasNext()) {
        int R0 = jsonReader.selectName(this.options);
        // Names outside options are skipped along with their values. A repeated known name
        // overwrites the earlier value.
        if (R0 == -1) {
          jsonReader.skipName();
          jsonReader.skipValue();
        } else if (R0 == 0) {
          restKeyInfo = this.masterKeyAdapter.fromJson(jsonReader);
          // 4294967294 is 0xFFFFFFFE, so this clears bit 0. The bit is cleared even when the value
          // is JSON null, so an explicit null replaces the default. With only master_key and auth
          // present, the mask ends as -1 & ~1 & ~8 = -10.
          i = (int) (((long) i) & 4294967294L);
        } else if (R0 == 1) {
          restKeyInfo2 = this.masterKeyAdapter.fromJson(jsonReader);
          i = (int) (4294967293L & ((long) i));
        } else if (R0 == 2) {
          restKeyInfo3 = this.masterKeyAdapter.fromJson(jsonReader);
          i = (int) (4294967291L & ((long) i));
        } else if (R0 == 3) {
          userPasswordAuth = this.authAdapter.fromJson(jsonReader);
          i = (int) (4294967287L & ((long) i));
        }
      }
      jsonReader.endObject();
      Constructor<UploadSigningKeysBody> constructor = this.constructorRef;
      if (constructor == null) {
        constructor = UploadSigningKeysBody.class.getDeclaredConstructor(RestKeyInfo.class, RestKeyInfo.class, RestKeyInfo.class, UserPasswordAuth.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
        this.constructorRef = constructor;
        Intrinsics.checkNotNullExpressionValue(constructor, "UploadSigningKeysBody::c\u2026tructorRef =\n        it }");
      }
      // The trailing null fills the marker parameter that sets this constructor apart from the
      // public one.
      UploadSigningKeysBody newInstance = constructor.newInstance(restKeyInfo, restKeyInfo2, restKeyInfo3, userPasswordAuth, Integer.valueOf(i), null);
      Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst\u2026mask0,\n        null\n    )");
      return newInstance;
    } catch (Throwable throwable) {
      // Reflection and adapter failures leave here as they are, neither wrapped nor unwrapped, and
      // undeclared.
      throw sneakyThrow(throwable);
    }
  }

  @Override // com.squareup.moshi.JsonAdapter
  public void toJson(JsonWriter jsonWriter, UploadSigningKeysBody uploadSigningKeysBody) throws IOException {
    Intrinsics.checkNotNullParameter(jsonWriter, "writer");
    // A null body is rejected rather than written. Every field name is written, even when its
    // value is null.
    if (uploadSigningKeysBody != null) {
      jsonWriter.beginObject();
      jsonWriter.name("master_key");
      this.masterKeyAdapter.toJson(jsonWriter, uploadSigningKeysBody.masterKey);
      jsonWriter.name("self_signing_key");
      this.masterKeyAdapter.toJson(jsonWriter, uploadSigningKeysBody.selfSigningKey);
      jsonWriter.name("user_signing_key");
      this.masterKeyAdapter.toJson(jsonWriter, uploadSigningKeysBody.userSigningKey);
      jsonWriter.name("auth");
      this.authAdapter.toJson(jsonWriter, uploadSigningKeysBody.auth);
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
