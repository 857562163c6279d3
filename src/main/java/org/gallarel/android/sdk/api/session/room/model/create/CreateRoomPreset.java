/*
 * Maps three room-creation presets to their @Json names, so PRESET_PUBLIC_CHAT reads and writes as
 * "public_chat"; no generated adapter is requested.
 */
package org.gallarel.android.sdk.api.session.room.model.create;

import com.squareup.moshi.JsonClass;

import com.squareup.moshi.Json;

@JsonClass(generateAdapter = false)
public enum CreateRoomPreset {
  @Json(
      name = "private_chat"
  )
  PRESET_PRIVATE_CHAT,

  @Json(
      name = "public_chat"
  )
  PRESET_PUBLIC_CHAT,

  @Json(
      name = "trusted_private_chat"
  )
  PRESET_TRUSTED_PRIVATE_CHAT;
}
