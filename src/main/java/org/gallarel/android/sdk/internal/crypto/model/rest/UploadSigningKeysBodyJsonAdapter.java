/*
 * Reads and writes an UploadSigningKeysBody as a JSON object with master_key, self_signing_key,
 * user_signing_key and auth members, handing each value to a Moshi adapter resolved once in the
 * constructor. fromJson matches names against the prebuilt options table, records in a bit mask
 * which members appeared, and builds the object through a reflectively found constructor that
 * takes the four values, the mask and a marker. toJson writes all four members in fixed order and
 * refuses a null body.
 */
package org.gallarel.android.sdk.internal.crypto.model.rest;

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
 * GeneratedJsonAdapter for {@link UploadSigningKeysBody}.
 */
public final class UploadSigningKeysBodyJsonAdapter extends JsonAdapter<UploadSigningKeysBody> {
  /**
   * The index order is what the selectName branches in fromJson rely on: 0 master_key, 1
   * self_signing_key, 2 user_signing_key, 3 auth.
   */
  public final JsonReader.Options options;

  /**
   * Serves all three key members, because they share the RestKeyInfo type.
   */
  public final JsonAdapter<RestKeyInfo> masterKeyAdapter;

  public final JsonAdapter<UserPasswordAuth> authAdapter;

  /**
   * Filled on the first fromJson and reused afterwards; volatile so a reference written by one
   * thread is seen by others.
   */
  public volatile Constructor<UploadSigningKeysBody> constructorRef;

  public UploadSigningKeysBodyJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    this.options = JsonReader.Options.of("master_key", "self_signing_key", "user_signing_key", "auth");
    EmptySet set = EmptySet.INSTANCE;
    this.masterKeyAdapter = moshi.adapter(RestKeyInfo.class, set, "masterKey");
    this.authAdapter = moshi.adapter(UserPasswordAuth.class, set, "auth");
  }

  public String toString() {
    StringBuilder sb = new StringBuilder(38);
    sb.append("GeneratedJsonAdapter(");
    sb.append("UploadSigningKeysBody");
    sb.append(')');
    String description = sb.toString();
    Intrinsics.checkNotNullExpressionValue(description, "StringBuilder(capacity).\u2026builderAction).toString()");
    return description;
  }

  @Override // com.squareup.moshi.JsonAdapter
  public UploadSigningKeysBody fromJson(JsonReader jsonReader) {
    try {
      Intrinsics.checkNotNullParameter(jsonReader, "reader");
      jsonReader.beginObject();
      // Starts with every bit set, and each member read clears its own bit, so cleared bits record
      // which constructor arguments came from the JSON.
      int mask = -1;
      RestKeyInfo masterKey = null;
      RestKeyInfo selfSigningKey = null;
      RestKeyInfo userSigningKey = null;
      UserPasswordAuth userPasswordAuth = null;
      while (jsonReader.hasNext()) {
        int selectName = jsonReader.selectName(this.options);
        // A name not in options is skipped together with its value, so unknown members are
        // ignored.
        if (selectName == -1) {
          jsonReader.skipName();
          jsonReader.skipValue();
        } else if (selectName == 0) {
          masterKey = this.masterKeyAdapter.fromJson(jsonReader);
          // Widening to long and masking with 0xFFFFFFFE clears bit 0, so -1 becomes -2; a member
          // present with a JSON null still clears its bit and passes null.
          mask = (int) (((long) mask) & 4294967294L);
        } else if (selectName == 1) {
          selfSigningKey = this.masterKeyAdapter.fromJson(jsonReader);
          mask = (int) (4294967293L & ((long) mask));
        } else if (selectName == 2) {
          userSigningKey = this.masterKeyAdapter.fromJson(jsonReader);
          mask = (int) (4294967291L & ((long) mask));
        } else if (selectName == 3) {
          userPasswordAuth = this.authAdapter.fromJson(jsonReader);
          // Bit 3 is auth: input with only master_key and auth ends with 0xFFFFFFF6, that is -10.
          mask = (int) (4294967287L & ((long) mask));
        }
      }
      jsonReader.endObject();
      Constructor<UploadSigningKeysBody> constructor = this.constructorRef;
      if (constructor == null) {
        // The trailing int and marker types select the constructor variant that accepts the mask
        // of supplied arguments.
        constructor = UploadSigningKeysBody.class.getDeclaredConstructor(RestKeyInfo.class, RestKeyInfo.class, RestKeyInfo.class, UserPasswordAuth.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
        this.constructorRef = constructor;
        Intrinsics.checkNotNullExpressionValue(constructor, "UploadSigningKeysBody::c\u2026tructorRef =\n        it }");
      }
      UploadSigningKeysBody newInstance = constructor.newInstance(masterKey, selfSigningKey, userSigningKey, userPasswordAuth, Integer.valueOf(mask), null);
      Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst\u2026mask0,\n        null\n    )");
      return newInstance;
    } catch (Throwable throwable) {
      // Lets checked I/O and reflection exceptions leave fromJson unchanged, although the method
      // declares none.
      throw sneakyThrow(throwable);
    }
  }

  @Override // com.squareup.moshi.JsonAdapter
  public void toJson(JsonWriter jsonWriter, UploadSigningKeysBody uploadSigningKeysBody) throws IOException {
    Intrinsics.checkNotNullParameter(jsonWriter, "writer");
    // A null body is not written as JSON null but raises the exception below; nullSafe() wraps the
    // adapter to allow null.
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
