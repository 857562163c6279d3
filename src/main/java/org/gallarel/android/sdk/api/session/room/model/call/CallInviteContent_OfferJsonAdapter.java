/*
 * Converts CallInviteContent.Offer to and from a JSON object with "type" and "sdp" keys for Moshi.
 * Reading walks the keys and records in a bit mask which parameters were supplied. It then builds
 * the object through a Kotlin default-argument constructor, which it finds by reflection once and
 * caches. Writing always emits both keys in a fixed order, using field adapters taken from the
 * Moshi instance given to the constructor.
 */
package org.gallarel.android.sdk.api.session.room.model.call;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

public final class CallInviteContent_OfferJsonAdapter extends JsonAdapter<CallInviteContent.Offer> {
  /**
   * Key order fixes the indices selectName returns: 0 for type and 1 for sdp.
   */
  public final JsonReader.Options options = JsonReader.Options.of("type", "sdp");

  public final JsonAdapter<SdpType> typeAdapter;

  public final JsonAdapter<String> sdpAdapter;

  /**
   * Filled lazily in fromJson and volatile so other threads see the stored constructor; two
   * threads may both look it up, and each stores an equivalent one.
   */
  public volatile Constructor<CallInviteContent.Offer> constructorRef;

  public CallInviteContent_OfferJsonAdapter(Moshi moshi) {
    super();
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    this.typeAdapter = moshi.adapter(SdpType.class, EmptySet.INSTANCE, "type");
    this.sdpAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "sdp");
  }

  @Override
  public CallInviteContent.Offer fromJson(JsonReader reader) throws IOException {
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      SdpType type = null;
      String sdp = null;
      // All 32 bits start set, and each set bit tells the default-argument constructor to use that
      // parameter's default. Reading "type" clears bit 0, leaving 0xfffffffe, so the parsed type
      // is used; no case clears a bit for sdp.
      int mask0 = -1;
      while (reader.hasNext()) {
        switch (reader.selectName(this.options)) {
          // Unknown keys are consumed along with their values, so extra JSON fields are ignored.
          case -1:
          reader.skipName();
          reader.skipValue();
          break;
          case 0:
          type = this.typeAdapter.fromJson(reader);
          mask0 = mask0 & 0xfffffffe;
          break;
          case 1:
          sdp = this.sdpAdapter.fromJson(reader);
          break;
          default:
          break;
        }
      }
      reader.endObject();
      Constructor<CallInviteContent.Offer> constructor = this.constructorRef;
      if (constructor == null) {
        constructor = CallInviteContent.Offer.class.getDeclaredConstructor(SdpType.class, String.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
        this.constructorRef = constructor;
        Intrinsics.checkNotNullExpressionValue(constructor, "CallInviteContent.Offer:…his.constructorRef = it }");
      }
      // Arguments follow the constructor's order: the two fields, then the mask, then null for the
      // marker parameter.
      CallInviteContent.Offer instance = constructor.newInstance(new Object[] {type, sdp, mask0, null});
      Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst…mask0,\n        null\n    )");
      return instance;
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  @Override
  public void toJson(JsonWriter writer, CallInviteContent.Offer value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    if (value == null) {
	throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
 }
    writer.beginObject();
    writer.name("type");
    this.typeAdapter.toJson(writer, value.type);
    writer.name("sdp");
    this.sdpAdapter.toJson(writer, value.sdp);
    writer.endObject();
  }

  @Override
  public String toString() {
    StringBuilder stringBuilder = new StringBuilder(48);
    stringBuilder.append("GeneratedJsonAdapter");
    stringBuilder.append('(');
    stringBuilder.append("CallInviteContent.Offer");
    stringBuilder.append(')');
    String string = stringBuilder.toString();
    Intrinsics.checkNotNullExpressionValue(string, "StringBuilder(capacity).…builderAction).toString()");
    return string;
  }

  // Rethrows any throwable, checked ones included, without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
