/*
 * Holds an immutable pair of language code and label that Moshi reads and writes through its
 * generated adapter. Both fields may be null, and equals, hashCode and toString all take both
 * fields into account.
 */
package org.prilerex.core.datasource.model;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;

@JsonClass(generateAdapter = true)
public final class Language {
  public final String code;
  public final String label;

  public Language(@Json(name = "code") String code,
    @Json(name = "label") String label) {
    this.code = code;
    this.label = label;
  }

  /**
   * Ignores this instance's fields and builds a new Language only from the arguments.
   */
  public final Language copy(@Json(name = "code") String code,
    @Json(name = "label") String label) {
    return new Language(code, label);
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof Language)) {
      return false;
    }
    Language language = (Language) o;
    // Intrinsics.areEqual compares without throwing on null, so two null codes count as equal.
    if (!Intrinsics.areEqual(code, language.code)) {
      return false;
    }
    if (!Intrinsics.areEqual(label, language.label)) {
      return false;
    }
    return true;

  }

  @Override
  public int hashCode() {
    // Two null fields give 0; a null code with label "x" gives "x".hashCode().
    return (code == null ? 0 : code.hashCode()) * 31 + (label == null ? 0 : label.hashCode());
  }

  @Override
  public String toString() {
    return "Language(code=" + code + ", label=" + label + ')';
  }
}
