/*
 * Maps the two constants to and from the JSON strings "offer" and "answer", with no generated
 * adapter requested.
 */
package org.gallarel.android.sdk.api.session.room.model.call;

import com.squareup.moshi.JsonClass;

import com.squareup.moshi.Json;

@JsonClass(generateAdapter = false)
public enum SdpType {
  @Json(name = "offer")
  OFFER,

  @Json(name = "answer")
  ANSWER;
}
