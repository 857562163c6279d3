package org.gallarel.android.sdk.api.session.room.model.create;

import com.squareup.moshi.JsonClass;

import va.g_2;

/**
 * Moshi's code generation makes no adapter for this enum because generateAdapter is false.
 */
@JsonClass(generateAdapter = false)
public enum CreateRoomPreset {
  @g_2(
      name = "private_chat"
  )
  PRESET_PRIVATE_CHAT,

  @g_2(
      name = "public_chat"
  )
  PRESET_PUBLIC_CHAT,

  @g_2(
      name = "trusted_private_chat"
  )
  PRESET_TRUSTED_PRIVATE_CHAT;
}
