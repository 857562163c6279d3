package org.gallarel.android.sdk.api.session.room.model.call;

import com.squareup.moshi.JsonClass;

import va.g_2;

/**
 * Moshi's code generation makes no adapter for this enum because generateAdapter is false.
 */
@JsonClass(generateAdapter = false)
public enum SdpType {
  @g_2(name = "offer")
  OFFER,

  @g_2(name = "answer")
  ANSWER;
}
