/*
 * Reads and writes the top-level SyncResponse object, whose eight keys each map to a nested type
 * with its own Moshi adapter. fromJson walks the object once, skips unknown names and accepts JSON
 * null for every key. It clears one mask bit for each key it sees, and the bits still set tell the
 * cached default-arguments constructor which fields to fill with class defaults. The constructor
 * parameter types, the argument array and the mask bits all follow the order of the options list.
 * toJson writes all eight keys in that same order.
 */
package org.gallarel.android.sdk.internal.session.sync.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import org.gallarel.android.sdk.internal.session.sync.model.accountdata.UserAccountDataSync;

import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

public final class SyncResponseJsonAdapter extends JsonAdapter {
  /**
   * Position in the options list is also the selectName index, the switch case and the mask bit:
   * account_data is 0 (bit 0), and so on up to groups at 7 (bit 7).
   */
  public final JsonReader.Options options;
  public final JsonAdapter<UserAccountDataSync> accountDataAdapter;
  public final JsonAdapter<String> nextBatchAdapter;
  public final JsonAdapter<PresenceSyncResponse> presenceAdapter;
  public final JsonAdapter<ToDeviceSyncResponse> toDeviceAdapter;
  public final JsonAdapter<RoomsSyncResponse> roomsAdapter;
  public final JsonAdapter<DeviceListResponse> deviceListsAdapter;
  public final JsonAdapter<DeviceOneTimeKeysCountSyncResponse> deviceOneTimeKeysCountAdapter;
  public final JsonAdapter<GroupsSyncResponse> groupsAdapter;
  /**
   * Looked up on the first fromJson call and cached; volatile so the cached constructor is seen
   * across threads.
   */
  public volatile Constructor<SyncResponse> constructorRef;

  public SyncResponseJsonAdapter(Moshi moshi) {
    this.options = JsonReader.Options.of("account_data", "next_batch", "presence", "to_device", "rooms", "device_lists", "device_one_time_keys_count", "groups");
    this.accountDataAdapter = moshi.adapter(UserAccountDataSync.class, EmptySet.INSTANCE, "accountData");
    this.nextBatchAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "nextBatch");
    this.presenceAdapter = moshi.adapter(PresenceSyncResponse.class, EmptySet.INSTANCE, "presence");
    this.toDeviceAdapter = moshi.adapter(ToDeviceSyncResponse.class, EmptySet.INSTANCE, "toDevice");
    this.roomsAdapter = moshi.adapter(RoomsSyncResponse.class, EmptySet.INSTANCE, "rooms");
    this.deviceListsAdapter = moshi.adapter(DeviceListResponse.class, EmptySet.INSTANCE, "deviceLists");
    this.deviceOneTimeKeysCountAdapter = moshi.adapter(DeviceOneTimeKeysCountSyncResponse.class, EmptySet.INSTANCE, "deviceOneTimeKeysCount");
    this.groupsAdapter = moshi.adapter(GroupsSyncResponse.class, EmptySet.INSTANCE, "groups");
  }

  @Override
  public String toString() {
    StringBuilder stringBuilder = new StringBuilder(33);
    stringBuilder.append("GeneratedJsonAdapter(");
    stringBuilder.append("SyncResponse");
    stringBuilder.append(')');
    String description = stringBuilder.toString();
    Intrinsics.checkNotNullExpressionValue(description, "StringBuilder(capacity).…builderAction).toString()");
    return description;
  }

  @Override
  public Object fromJson(JsonReader reader) {
    try {
      UserAccountDataSync accountData = null;
      String nextBatch = null;
      PresenceSyncResponse presence = null;
      ToDeviceSyncResponse toDevice = null;
      RoomsSyncResponse rooms = null;
      DeviceListResponse deviceLists = null;
      DeviceOneTimeKeysCountSyncResponse deviceOneTimeKeysCount = null;
      GroupsSyncResponse groups = null;
      // For an object with only "next_batch" and "rooms", the mask goes from -1 to -3 to -19,
      // clearing bits 1 and 4. The other six fields then get their defaults.
      int mask = -1;
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();

      while (reader.hasNext()) {
        switch (reader.selectName(this.options)) {
          case -1:
            reader.skipName();
            // Skipping the value as well as the name keeps nested content of unknown keys from
            // being read as top-level keys.
            reader.skipValue();
            break;
          case 0:
            // No key in this switch has a null check. A JSON null is stored as null and its bit is
            // still cleared, so the constructor receives null instead of the field's default.
            accountData = this.accountDataAdapter.fromJson(reader);
            mask &= -2;
            break;
          case 1:
            nextBatch = this.nextBatchAdapter.fromJson(reader);
            mask &= -3;
            break;
          case 2:
            presence = this.presenceAdapter.fromJson(reader);
            mask &= -5;
            break;
          case 3:
            toDevice = this.toDeviceAdapter.fromJson(reader);
            mask &= -9;
            break;
          case 4:
            rooms = this.roomsAdapter.fromJson(reader);
            // rooms goes through whatever adapter Moshi returned for RoomsSyncResponse in the
            // constructor, so it inherits that adapter's null and missing-key rules.
            mask &= -17;
            break;
          case 5:
            deviceLists = this.deviceListsAdapter.fromJson(reader);
            mask &= -33;
            break;
          case 6:
            deviceOneTimeKeysCount = this.deviceOneTimeKeysCountAdapter.fromJson(reader);
            mask &= -65;
            break;
          case 7:
            groups = this.groupsAdapter.fromJson(reader);
            // This is the last case, so no break is needed.
            mask &= -129;
        }
      }

      reader.endObject();
      Constructor<SyncResponse> localConstructor = this.constructorRef;
      if (localConstructor == null) {
        Class responseClass = SyncResponse.class;
        // Ten slots: the eight fields in options order, then Integer.TYPE for the mask and the
        // marker class. A new field must go before the mask slot, both here and in args, and the
        // mask needs a new bit.
        Class[] parameterTypes = new Class[10];
        parameterTypes[0] = UserAccountDataSync.class;
        parameterTypes[1] = String.class;
        parameterTypes[2] = PresenceSyncResponse.class;
        parameterTypes[3] = ToDeviceSyncResponse.class;
        parameterTypes[4] = RoomsSyncResponse.class;
        parameterTypes[5] = DeviceListResponse.class;
        parameterTypes[6] = DeviceOneTimeKeysCountSyncResponse.class;
        parameterTypes[7] = GroupsSyncResponse.class;
        parameterTypes[8] = Integer.TYPE;
        parameterTypes[9] = Util.DEFAULT_CONSTRUCTOR_MARKER;
        localConstructor = responseClass.getDeclaredConstructor(parameterTypes);
        this.constructorRef = localConstructor;
        Intrinsics.checkNotNullExpressionValue(localConstructor, "SyncResponse::class.java…tructorRef =\n        it }");
      }

      // This array must match parameterTypes position by position; if the two disagree,
      // newInstance fails with IllegalArgumentException.
      Object[] args = new Object[10];
      args[0] = accountData;
      args[1] = nextBatch;
      args[2] = presence;
      args[3] = toDevice;
      args[4] = rooms;
      args[5] = deviceLists;
      args[6] = deviceOneTimeKeysCount;
      args[7] = groups;
      // Autoboxed to Integer, which reflection unboxes for the int parameter.
      args[8] = mask;
      args[9] = null;
      SyncResponse result = localConstructor.newInstance(args);
      Intrinsics.checkNotNullExpressionValue(result, "localConstructor.newInst…mask0,\n        null\n    )");
      return result;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void toJson(JsonWriter writer, Object object) throws IOException {
    SyncResponse value = (SyncResponse) object;
    Intrinsics.checkNotNullParameter(writer, "writer");
    // Throws NullPointerException with this message before anything has been written to the
    // writer.
    Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");
    // Every key is written even when its field is null. How a null appears in the output is left
    // to each nested adapter.
    writer.beginObject();
    writer.name("account_data");
    this.accountDataAdapter.toJson(writer, value.accountData);
    writer.name("next_batch");
    this.nextBatchAdapter.toJson(writer, value.nextBatch);
    writer.name("presence");
    this.presenceAdapter.toJson(writer, value.presence);
    writer.name("to_device");
    this.toDeviceAdapter.toJson(writer, value.toDevice);
    writer.name("rooms");
    this.roomsAdapter.toJson(writer, value.rooms);
    writer.name("device_lists");
    this.deviceListsAdapter.toJson(writer, value.deviceLists);
    writer.name("device_one_time_keys_count");
    this.deviceOneTimeKeysCountAdapter.toJson(writer, value.deviceOneTimeKeysCount);
    writer.name("groups");
    this.groupsAdapter.toJson(writer, value.groups);
    writer.endObject();
  }

  // Rethrows checked reflection exceptions without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Used only by fromJson, whose catch sends every Throwable here to be rethrown unchanged.
    throw (T) thrown;
  }
}
