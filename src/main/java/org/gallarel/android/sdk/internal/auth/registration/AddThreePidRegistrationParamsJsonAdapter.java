/*
 * Converts AddThreePidRegistrationParams to and from JSON objects with Moshi, mapping snake_case
 * keys such as client_secret and phone_number onto the object's fields. toJson writes all seven
 * keys in a fixed order through the adapters built in the constructor. fromJson reads keys in any
 * order into locals and records in a bitmask which optional keys appeared. It then builds the
 * object through the Kotlin default-argument constructor, so absent keys take the class defaults.
 * That constructor is found once by reflection and kept in constructorRef.
 */
package org.gallarel.android.sdk.internal.auth.registration;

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

import app.util.NonNullWriter;

public final class AddThreePidRegistrationParamsJsonAdapter extends JsonAdapter {
    /**
     * Cached synthetic default-argument constructor, null until the first fromJson. Because it is
     * volatile, a lookup by one thread is seen by others. Concurrent first calls simply look it up
     * again and store an equivalent value.
     */
    public volatile Constructor<AddThreePidRegistrationParams> constructorRef;
    /**
     * A single String adapter used for next_link and also for id_server, email, country and
     * phone_number.
     */
    public final JsonAdapter<String> nextLinkAdapter;
    public final JsonAdapter<Integer> sendAttemptAdapter;
    public final JsonAdapter<String> clientSecretAdapter;
    /**
     * Pre-encoded key list. selectName returns a key's index in this order (0 for client_secret up
     * to 6 for phone_number), or -1 for any other key.
     */
    public final JsonReader.Options options;

    public AddThreePidRegistrationParamsJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("client_secret", "send_attempt", "next_link", "id_server", "email", "country", "phone_number");
        EmptySet emptySet = EmptySet.INSTANCE;

        this.clientSecretAdapter = moshi.adapter(String.class, emptySet, "clientSecret");

        // Integer.TYPE asks for the primitive int adapter, matching the constructor's int
        // parameter.
        this.sendAttemptAdapter = moshi.adapter(Integer.TYPE, emptySet, "sendAttempt");

        this.nextLinkAdapter = moshi.adapter(String.class, emptySet, "nextLink");
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(AddThreePidRegistrationParams)", "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(AddThreePidRegistrationParams)";
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        AddThreePidRegistrationParams addThreePidRegistrationParams = (AddThreePidRegistrationParams) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null value fails here with a NullPointerException instead of producing JSON null.
        Objects.requireNonNull(addThreePidRegistrationParams, "value was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("client_secret");
        this.clientSecretAdapter.toJson(jsonWriter, addThreePidRegistrationParams.clientSecret);
        jsonWriter.name("send_attempt");
        // Writes the send attempt value, then the "next_link" name
        NonNullWriter.write(addThreePidRegistrationParams.sendAttempt, this.sendAttemptAdapter, jsonWriter, "next_link");
        this.nextLinkAdapter.toJson(jsonWriter, addThreePidRegistrationParams.nextLink);
        jsonWriter.name("id_server");
        this.nextLinkAdapter.toJson(jsonWriter, addThreePidRegistrationParams.idServer);
        jsonWriter.name("email");
        this.nextLinkAdapter.toJson(jsonWriter, addThreePidRegistrationParams.email);
        jsonWriter.name("country");
        this.nextLinkAdapter.toJson(jsonWriter, addThreePidRegistrationParams.country);
        jsonWriter.name("phone_number");
        this.nextLinkAdapter.toJson(jsonWriter, addThreePidRegistrationParams.phoneNumber);
        jsonWriter.endObject();
    }

    @Override // com.squareup.moshi.JsonAdapter
    public Object fromJson(JsonReader jsonReader) {
        try {
            Intrinsics.checkNotNullParameter(jsonReader, "reader");
            jsonReader.beginObject();
            Integer sendAttempt = null;
            String clientSecret = null;
            String nextLink = null;
            String idServer = null;
            String email = null;
            String country = null;
            String phoneNumber = null;
            // Each cleared bit marks a defaulted parameter that was present in the JSON
            int mask = -1;
            while (jsonReader.hasNext()) {
                // A repeated key overwrites the earlier value. An unknown key (-1) has both its
                // name and its value skipped, so parsing carries on.
                switch (jsonReader.selectName(this.options)) {
                    case -1:
                        jsonReader.skipName();
                        jsonReader.skipValue();
                        break;
                    case 0:
                        clientSecret = this.clientSecretAdapter.fromJson(jsonReader);
                        // An explicit JSON null for client_secret is rejected at once. An absent
                        // key is reported after the loop as missing.
                        if (clientSecret == null) {
                            throw Util.unexpectedNull("clientSecret", "client_secret", jsonReader);
                        }
                        break;
                    case 1:
                        Integer parsedSendAttempt = this.sendAttemptAdapter.fromJson(jsonReader);
                        if (parsedSendAttempt != null) {
                            sendAttempt = Integer.valueOf(parsedSendAttempt.intValue());
                        } else {
                            throw Util.unexpectedNull("sendAttempt", "send_attempt", jsonReader);
                        }
                        break;
                    case 2:
                        nextLink = this.nextLinkAdapter.fromJson(jsonReader);
                        // Clears bit 2 (all ones except 4). Reading a JSON null still clears the
                        // bit, so null is passed to the constructor rather than the default.
                        mask &= 4294967291L;
                        break;
                    case 3:
                        idServer = this.nextLinkAdapter.fromJson(jsonReader);
                        mask &= 4294967287L;
                        break;
                    case 4:
                        email = this.nextLinkAdapter.fromJson(jsonReader);
                        mask &= 4294967279L;
                        break;
                    case 5:
                        country = this.nextLinkAdapter.fromJson(jsonReader);
                        mask &= 4294967263L;
                        break;
                    case 6:
                        phoneNumber = this.nextLinkAdapter.fromJson(jsonReader);
                        mask &= 4294967231L;
                        break;
                }
            }
            jsonReader.endObject();
            // Resolves the constructor that takes the seven fields, the int mask and the marker,
            // but only when the cache is still empty.
            Constructor<AddThreePidRegistrationParams> constructor = this.constructorRef;
            if (constructor == null) {
                constructor = AddThreePidRegistrationParams.class.getDeclaredConstructor(String.class, Integer.TYPE, String.class, String.class, String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "AddThreePidRegistrationP…his.constructorRef = it }");
            }
            // Nine slots: seven field values, then the mask, then the marker.
            Object[] args = new Object[9];
            // client_secret is required. If it never appeared, this throws JsonDataException
            // naming both the property and the JSON key.
            if (clientSecret == null) {
                throw Util.missingProperty("clientSecret", "client_secret", jsonReader);
            }
            args[0] = clientSecret;
            if (sendAttempt != null) {
                args[1] = Integer.valueOf(sendAttempt.intValue());
                args[2] = nextLink;
                args[3] = idServer;
                args[4] = email;
                args[5] = country;
                args[6] = phoneNumber;
                // Example: {"client_secret":"s","send_attempt":1,"email":"e"} leaves mask as all
                // ones except bit 4 (value 16). So nextLink, idServer, country and phoneNumber
                // take their defaults while email is "e". Bits 0 and 1, for the required fields,
                // stay set.
                args[7] = Integer.valueOf(mask);
                // The marker slot is null; its type only selects the synthetic constructor's
                // signature.
                args[8] = null;
                AddThreePidRegistrationParams newInstance = constructor.newInstance(args);
                Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst…mask0,\n        null\n    )");
                return newInstance;
            }
            // Reached only when send_attempt was absent, since an explicit null already threw
            // inside the loop.
            throw Util.missingProperty("sendAttempt", "send_attempt", jsonReader);
        } catch (Throwable thrown) {
            // Rethrows unchanged, so reflection failures and the reader's IOException escape even
            // though fromJson declares no checked exceptions. An exception thrown inside the
            // constructor itself arrives wrapped in InvocationTargetException.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring checked exceptions
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
