/*
 * Converts between JSON objects and LoginResponse values for Moshi, reading the keys token, user,
 * room_id and is_first_time through one delegate adapter per property. fromJson walks the object
 * once, keeps each recognized value in a local and skips unknown keys. It then builds the result
 * through the plain constructor when is_first_time was present, or otherwise through a
 * reflectively found constructor that takes a mask of defaulted parameters. token and user must be
 * present and non-null, while room_id may be absent or null. toJson writes the four keys back in a
 * fixed order, and the lazily cached constructor is the only mutable state.
 */
package org.prilerex.datasource.network.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

public final class LoginResponseJsonAdapter extends JsonAdapter<LoginResponse> {

    /**
     * Cached on the first read that needs defaults, and volatile so other threads see it once set;
     * two threads racing here may each look it up and store an equivalent constructor.
     */
    public volatile Constructor<LoginResponse> constructorRef;

    public final JsonAdapter<Boolean> isFirstTimeAdapter;

    /**
     * Key order fixes the indices selectName returns: 0 token, 1 user, 2 room_id, 3 is_first_time.
     */
    public final JsonReader.Options options;

    public final JsonAdapter<String> roomIdAdapter;

    public final JsonAdapter<String> tokenAdapter;

    public final JsonAdapter<LoginResponse.User> userAdapter;

    @Override // com.squareup.moshi.JsonAdapter
    public String toString() {
        // 35 is the exact length of the result: 21 for the prefix, 13 for the class name and 1 for
        // the closing parenthesis.
        StringBuilder sb = new StringBuilder(35);
        sb.append("GeneratedJsonAdapter(");
        sb.append("LoginResponse");
        sb.append(')');
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
        return result;
    }

    public LoginResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("token", "user", "room_id", "is_first_time");
        this.tokenAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "token");
        this.userAdapter = moshi.adapter(LoginResponse.User.class, EmptySet.INSTANCE, "user");
        this.roomIdAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "roomId");
        // Boolean.TYPE requests the adapter for primitive boolean, matching the constructor's
        // boolean parameter.
        this.isFirstTimeAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "is_first_time");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public LoginResponse fromJson(JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            // Starts as false so the boolean slot in args never holds null; when the key is
            // absent, bit 3 of mask stays set and the defaults constructor ignores this value.
            Boolean isFirstTime = Boolean.FALSE;
            reader.beginObject();
            String token = null;
            LoginResponse.User user = null;
            String roomId = null;
            // Each set bit marks a constructor parameter that should take its default; reading
            // is_first_time clears bit 3 (value 8), turning -1 into -9, and no other key touches
            // the mask.
            int mask = -1;
            while (reader.hasNext()) {
                int selectName = reader.selectName(this.options);
                // Names not in options give -1, and both name and value are skipped so unknown
                // keys are ignored.
                if (selectName == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (selectName != 0) {
                    if (selectName != 1) {
                        if (selectName != 2) {
                            if (selectName == 3) {
                                isFirstTime = this.isFirstTimeAdapter.fromJson(reader);
                                // A JSON null here is rejected as an unexpected null, which is
                                // reported differently from the key being absent.
                                if (isFirstTime == null) {
                                    throw Util.unexpectedNull("is_first_time", "is_first_time", reader);
                                }
                                mask &= -9;
                            }
                        } else {
                            // room_id gets no null check and no mask bit, so an explicit null and
                            // a missing key both leave roomId null.
                            roomId = this.roomIdAdapter.fromJson(reader);
                        }
                    } else {
                        user = this.userAdapter.fromJson(reader);
                        if (user == null) {
                            throw Util.unexpectedNull("user", "user", reader);
                        }
                    }
                } else {
                    token = this.tokenAdapter.fromJson(reader);
                    if (token == null) {
                        throw Util.unexpectedNull("token", "token", reader);
                    }
                }
            }
            reader.endObject();
            // -9 means is_first_time was read, so every parameter has a value and the ordinary
            // constructor is used without reflection; the token and user checks still run because
            // those keys may never have appeared.
            if (mask == -9) {
                if (token == null) {
                    throw Util.missingProperty("token", "token", reader);
                }
                if (user == null) {
                    throw Util.missingProperty("user", "user", reader);
                }
                return new LoginResponse(token, user, roomId, isFirstTime.booleanValue());
            }
            // Here mask is still -1 and isFirstTime must come from its default, which only the
            // synthetic constructor taking an int mask and a DefaultConstructorMarker can apply.
            Constructor<LoginResponse> constructor = this.constructorRef;
            if (constructor == null) {
                constructor = LoginResponse.class.getDeclaredConstructor(String.class, LoginResponse.User.class, String.class, Boolean.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "LoginResponse::class.java.getDeclaredConstructor(String::class.java,\n          LoginResponse.User::class.java, String::class.java, Boolean::class.javaPrimitiveType,\n          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {\n          this.constructorRef = it }");
            }
            // Arguments follow that constructor's signature: the four properties, then the mask,
            // then null for the marker.
            Object[] args = new Object[6];
            if (token == null) {
                throw Util.missingProperty("token", "token", reader);
            }
            args[0] = token;
            if (user == null) {
                throw Util.missingProperty("user", "user", reader);
            }
            args[1] = user;
            args[2] = roomId;
            args[3] = isFirstTime;
            args[4] = Integer.valueOf(mask);
            args[5] = null;
            LoginResponse response = constructor.newInstance(args);
            Intrinsics.checkNotNullExpressionValue(response, "localConstructor.newInstance(\n          token ?: throw Util.missingProperty(\"token\", \"token\", reader),\n          user ?: throw Util.missingProperty(\"user\", \"user\", reader),\n          roomId,\n          is_first_time,\n          mask0,\n          /* DefaultConstructorMarker */ null\n      )");
            return response;
        } catch (Throwable thrown) {
            // Exceptions from reading or reflection, checked ones included, leave unwrapped even
            // though fromJson declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter writer, LoginResponse response) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value is refused rather than written as JSON null.
        Objects.requireNonNull(response, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        // Every call writes all four keys in the same order, with room_id handed to its adapter
        // even when null.
        writer.name("token");
        this.tokenAdapter.toJson(writer, response.token);
        writer.name("user");
        this.userAdapter.toJson(writer, response.user);
        writer.name("room_id");
        this.roomIdAdapter.toJson(writer, response.roomId);
        writer.name("is_first_time");
        this.isFirstTimeAdapter.toJson(writer, Boolean.valueOf(response.isFirstTime));
        writer.endObject();
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
