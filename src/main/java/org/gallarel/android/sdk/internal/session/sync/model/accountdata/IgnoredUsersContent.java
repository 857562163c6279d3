/*
 * Holds the ignored_users map of an account data entry as an immutable value with a non-null Map
 * property. Equality, hashing and text form all derive from that single map.
 */
package org.gallarel.android.sdk.internal.session.sync.model.accountdata;

import com.squareup.moshi.JsonClass;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;

@JsonClass(generateAdapter = true)
public final class IgnoredUsersContent {
  public final Map<String, Object> ignoredUsers;

  public IgnoredUsersContent(@Json(name = "ignored_users") Map<String, ? extends Object> ignoredUsers) {
    Intrinsics.checkNotNullParameter(ignoredUsers, "ignoredUsers");
    // The caller's map is stored by reference rather than copied, so later changes to that map
    // show through this object.
    this.ignoredUsers = (Map)ignoredUsers;
  }

  /**
   * The copy shares the passed map and applies the same non-null check.
   */
  public final IgnoredUsersContent copy(@Json(name = "ignored_users") Map<String, ? extends Object> ignoredUsers) {
    Intrinsics.checkNotNullParameter(ignoredUsers, "ignoredUsers");
    return new IgnoredUsersContent(ignoredUsers);
  }

  @Override
  public boolean equals(Object other) {
    // Two instances are equal when their maps are equal by Map.equals, or when they are the same
    // object.
    if (this != other) {
      if (other instanceof IgnoredUsersContent) {
        IgnoredUsersContent ignoredUsersContent = (IgnoredUsersContent)other;
        if (!Intrinsics.areEqual(this.ignoredUsers, ignoredUsersContent.ignoredUsers))
          return false; 
      } else {
        return false;
      } 
    } else {
      return true;
    } 
    return true;
  }

  @Override
  public int hashCode() {
    Map<String, Object> map = this.ignoredUsers;
    // The result matches Map.hashCode, which keeps it consistent with equals.
    return (map != null) ? map.hashCode() : 0;
  }

  @Override
  public String toString() {
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("IgnoredUsersContent(ignoredUsers=");
    stringBuilder.append(this.ignoredUsers);
    stringBuilder.append(")");
    return stringBuilder.toString();
  }
}
