/*
 * Converts a UserPasswordAuth to and from a JSON object with session, type, user and password
 * members, all read and written through one String adapter. fromJson matches names against the
 * options table, skips unknown members, clears one mask bit per member read, and builds the object
 * through a reflective constructor that is cached after first use. No member is required, so an
 * absent one reaches the constructor as null with its bit still set.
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
 * GeneratedJsonAdapter for {@link UserPasswordAuth}.
 */
public final class UserPasswordAuthJsonAdapter extends JsonAdapter<UserPasswordAuth> {
  /**
   * Index order session 0, type 1, user 2, password 3 fixes which mask bit each member clears in
   * fromJson.
   */
  public final JsonReader.Options options;

  public final JsonAdapter<String> stringAdapter;

  /**
   * Resolved on the first fromJson and cached; volatile so other threads see the stored reference.
   */
  public volatile Constructor<UserPasswordAuth> constructorRef;

  public UserPasswordAuthJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    this.options = JsonReader.Options.of("session", "type", "user", "password");
    this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "session");
  }

  public String toString() {
    StringBuilder sb = new StringBuilder(35);
    sb.append("GeneratedJsonAdapter(");
    sb.append("UserPasswordAuth");
    sb.append(')');
    String description = sb.toString();
    Intrinsics.checkNotNullExpressionValue(description, "StringBuilder(capacity).\u2026builderAction).toString()");
    return description;
  }

  @Override // com.squareup.moshi.JsonAdapter
  public UserPasswordAuth fromJson(JsonReader jsonReader) {
    try {
      Intrinsics.checkNotNullParameter(jsonReader, "reader");
      jsonReader.beginObject();
      // With only type and password in the input, bits 1 and 3 are cleared, giving 0xFFFFFFF5,
      // that is -11.
      int mask = -1;
      String session = null;
      String type = null;
      String user = null;
      String password = null;
      while (jsonReader.hasNext()) {
        int selectName = jsonReader.selectName(this.options);
        if (selectName == -1) {
          jsonReader.skipName();
          jsonReader.skipValue();
        } else if (selectName == 0) {
          // There is no null check: a JSON null session is kept as null and still clears bit 0.
          session = this.stringAdapter.fromJson(jsonReader);
          mask = (int) (((long) mask) & 4294967294L);
        } else if (selectName == 1) {
          type = this.stringAdapter.fromJson(jsonReader);
          mask = (int) (4294967293L & ((long) mask));
        } else if (selectName == 2) {
          user = this.stringAdapter.fromJson(jsonReader);
          mask = (int) (4294967291L & ((long) mask));
        } else if (selectName == 3) {
          password = this.stringAdapter.fromJson(jsonReader);
          mask = (int) (4294967287L & ((long) mask));
        }
      }
      jsonReader.endObject();
      Constructor<UserPasswordAuth> constructor = this.constructorRef;
      if (constructor == null) {
        // The int and marker parameters after the four strings pick the constructor that takes the
        // mask of supplied arguments.
        constructor = UserPasswordAuth.class.getDeclaredConstructor(String.class, String.class, String.class, String.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
        this.constructorRef = constructor;
        Intrinsics.checkNotNullExpressionValue(constructor, "UserPasswordAuth::class.\u2026his.constructorRef = it }");
      }
      // The last argument fills the marker parameter with null.
      UserPasswordAuth newInstance = constructor.newInstance(session, type, user, password, Integer.valueOf(mask), null);
      Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst\u2026mask0,\n        null\n    )");
      return newInstance;
    } catch (Throwable throwable) {
      // Rethrows reader, adapter and reflection exceptions as they are, without a throws clause.
      throw sneakyThrow(throwable);
    }
  }

  @Override // com.squareup.moshi.JsonAdapter
  public void toJson(JsonWriter jsonWriter, UserPasswordAuth userPasswordAuth) throws IOException {
    Intrinsics.checkNotNullParameter(jsonWriter, "writer");
    // A null value is refused with the exception below rather than written as JSON null.
    if (userPasswordAuth != null) {
      jsonWriter.beginObject();
      jsonWriter.name("session");
      this.stringAdapter.toJson(jsonWriter, userPasswordAuth.session);
      jsonWriter.name("type");
      this.stringAdapter.toJson(jsonWriter, userPasswordAuth.type);
      jsonWriter.name("user");
      this.stringAdapter.toJson(jsonWriter, userPasswordAuth.user);
      jsonWriter.name("password");
      this.stringAdapter.toJson(jsonWriter, userPasswordAuth.password);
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
