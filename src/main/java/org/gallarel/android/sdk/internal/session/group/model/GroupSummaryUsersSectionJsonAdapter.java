/*
 * Converts between JSON objects with the keys "total_user_count_estimate" and "users" and
 * GroupSummaryUsersSection instances using Moshi. fromJson reads each key through its own delegate
 * adapter and records in a bit mask whether the users list was seen. It then builds the object
 * through a constructor found by reflection, which takes the values plus that mask, and keeps that
 * constructor in constructorRef for later calls. toJson writes the two fields back in a fixed
 * order. On read the count is required, so a missing or null count fails, while a missing users
 * list is left to the constructor's default.
 */
package org.gallarel.android.sdk.internal.session.group.model;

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

import app.util.NonNullWriter;

/**
 * JsonAdapter for adapting [GroupSummaryUsersSection].
 */
public final class GroupSummaryUsersSectionJsonAdapter
        extends JsonAdapter<GroupSummaryUsersSection> {

    /**
     * The key order here fixes the indexes that selectName returns: 0 for the count, 1 for the
     * users list, and -1 for any other key.
     */
    public final JsonReader.Options options = JsonReader.Options.of("total_user_count_estimate", "users");

    public final JsonAdapter<Integer> totalUserCountEstimateAdapter;
    public final JsonAdapter<List<String>> usersAdapter;

    /**
     * Filled on the first lookup in fromJson and reused after that. It is volatile so other
     * threads see the stored reference, and a race only causes a repeated lookup of the same
     * constructor.
     */
    public volatile Constructor<GroupSummaryUsersSection> constructorRef;

    public GroupSummaryUsersSectionJsonAdapter(Moshi moshi) {
        this.totalUserCountEstimateAdapter =
                moshi.adapter(int.class, EmptySet.INSTANCE, "totalUserCountEstimate");
        this.usersAdapter =
                moshi.adapter(
                        Types.newParameterizedType(List.class, String.class),
                        EmptySet.INSTANCE,
                        "users");
    }

    @Override
    public GroupSummaryUsersSection fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Integer totalUserCountEstimate = null;
        List<String> users = null;

        // All bits start set. A cleared bit marks a parameter that was read from JSON, and a set
        // bit tells the Kotlin default-argument constructor to use that parameter's default. Only
        // bit 1 (users) is ever cleared here.
        int mask = 0xffffffff;
        reader.beginObject();
        while (reader.hasNext()) {
            int index = reader.selectName(options);
            switch (index) {
                // Unknown keys are skipped together with their values, so extra fields in the
                // payload do not make parsing fail.
                case -1:
                    {
                        reader.skipName();
                        reader.skipValue();
                        break;
                    }
                case 0:
                    {
                        Integer value = totalUserCountEstimateAdapter.fromJson(reader);
                        if (value == null) {
                            throw Util.unexpectedNull(
                                    "totalUserCountEstimate", "total_user_count_estimate", reader);
                        }
                        totalUserCountEstimate = value;
                        break;
                    }
                case 1:
                    {
                        users = usersAdapter.fromJson(reader);
                        if (users == null) {
                            throw Util.unexpectedNull("users", "users", reader);
                        }
                        // Clears bit 1. With users present the mask becomes 0xfffffffd, so the
                        // constructor keeps the parsed list instead of its default.
                        mask &= 0xfffffffd;
                        break;
                    }
                default:
                    break;
            }
        }
        reader.endObject();

        try {
            Constructor<GroupSummaryUsersSection> localConstructor = constructorRef;
            if (localConstructor == null) {
                // Looks up the constructor taking (int, List, int mask, marker), the Kotlin form
                // that applies default arguments for every parameter whose mask bit is still set.
                localConstructor =
                        GroupSummaryUsersSection.class.getDeclaredConstructor(
                                Integer.TYPE,
                                List.class,
                                Integer.TYPE,
                                Util.DEFAULT_CONSTRUCTOR_MARKER);
                constructorRef = localConstructor;
            }
            // The count is unboxed when present and left null when the key never appeared, so the
            // loop below can report it as missing. The final null fills the marker slot.
            Object[] args =
                    new Object[] {
                        totalUserCountEstimate != null
                                ? totalUserCountEstimate.intValue()
                                : null,
                        users,
                        mask,
                        null
                    };
            // Only index 0 is checked. An absent count throws a missing-property error, while
            // users needs no check because its mask bit still selects the default.
            for (int ii = 0; ii < args.length; ii++) {
                if (((ii == 0) && args[ii] == null)) {
                    throw Util.missingProperty(
                            "totalUserCountEstimate", "total_user_count_estimate", reader);
                }
            }
            return localConstructor.newInstance(args);
        } catch (Throwable thrown) {
            // Also reached by the missing-property error thrown above. Every throwable is rethrown
            // as it is, so reflection failures and data errors propagate without being declared.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, GroupSummaryUsersSection value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");

        // A null value is rejected here rather than written as JSON null.
        Objects.requireNonNull(
                value, "value was null! Wrap in .nullSafe() to write nullable values.");

        writer.beginObject();
        writer.name("total_user_count_estimate");
        // The helper receives "users", the key of the following value, as its last argument. No
        // other name call for that key appears before usersAdapter writes the list.
        NonNullWriter.write(value.totalUserCountEstimate, totalUserCountEstimateAdapter, writer, "users");

        usersAdapter.toJson(writer, value.users);
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(GroupSummaryUsersSection)";
    }

    /** Rethrows any throwable unchanged without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
