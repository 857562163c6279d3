/*
 * Converts between JSON objects with keys local and remote and OnBoardingImage values for Moshi,
 * using one String adapter for both. fromJson records in a bit mask which keys appeared. It then
 * uses the plain constructor when both were seen, and otherwise a reflectively found constructor
 * that fills the missing ones from their defaults. Neither value is checked for null, and toJson
 * writes both keys back in order.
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

public final class OnBoardingImageJsonAdapter extends JsonAdapter<OnBoardingImage> {

    /**
     * Found lazily on the first object missing a key and reused afterward; volatile so the stored
     * reference is visible across threads.
     */
    public volatile Constructor<OnBoardingImage> constructorRef;

    public final JsonReader.Options options;

    /**
     * Shared by both properties since both are String; the property name passed when it is created
     * is local.
     */
    public final JsonAdapter<String> stringAdapter;

    @Override // com.squareup.moshi.JsonAdapter
    public String toString() {
        // Only a capacity hint; the result is GeneratedJsonAdapter(OnBoardingImage).
        StringBuilder sb = new StringBuilder(39);
        sb.append("GeneratedJsonAdapter(");
        sb.append("OnBoardingImage");
        sb.append(')');
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
        return result;
    }

    public OnBoardingImageJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("local", "remote");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "local");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public OnBoardingImage fromJson(JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            String local = null;
            String remote = null;
            // Bit 0 stands for local and bit 1 for remote; a set bit means that parameter takes
            // its default.
            int mask = -1;
            while (reader.hasNext()) {
                int selectName = reader.selectName(this.options);
                // Unmatched names return -1 and are skipped together with their values.
                if (selectName == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (selectName != 0) {
                    if (selectName == 1) {
                        // An explicit JSON null is stored and still clears the bit, so it
                        // overrides the default instead of falling back to it.
                        remote = this.stringAdapter.fromJson(reader);
                        mask &= -3;
                    }
                } else {
                    local = this.stringAdapter.fromJson(reader);
                    mask &= -2;
                }
            }
            reader.endObject();
            // -1 with bits 0 and 1 cleared is -4, reached only when both keys were read, so no
            // defaults are needed.
            if (mask == -4) {
                return new OnBoardingImage(local, remote);
            }
            Constructor<OnBoardingImage> constructor = this.constructorRef;
            if (constructor == null) {
                constructor = OnBoardingImage.class.getDeclaredConstructor(String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "OnBoardingImage::class.java.getDeclaredConstructor(String::class.java, String::class.java,\n          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {\n          this.constructorRef = it }");
            }
            // Example: with only local present the mask is -2, bit 1 is still set, and the
            // constructor ignores the null in args[1] and uses the default for remote.
            Object[] args = new Object[4];
            args[0] = local;
            args[1] = remote;
            args[2] = Integer.valueOf(mask);
            args[3] = null;
            OnBoardingImage image = constructor.newInstance(args);
            Intrinsics.checkNotNullExpressionValue(image, "localConstructor.newInstance(\n          local,\n          remote,\n          mask0,\n          /* DefaultConstructorMarker */ null\n      )");
            return image;
        } catch (Throwable thrown) {
            // Reading and reflection exceptions pass through unwrapped, checked ones included.
            throw sneakyThrow(thrown);
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter writer, OnBoardingImage image) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value is refused instead of being written as JSON null.
        Objects.requireNonNull(image, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("local");
        this.stringAdapter.toJson(writer, image.local);
        writer.name("remote");
        this.stringAdapter.toJson(writer, image.remote);
        writer.endObject();
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
