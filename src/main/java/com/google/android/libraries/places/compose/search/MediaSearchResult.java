/*
 * Immutable value holding a place ID, a count and an optional ApiException, whose equality, hash
 * and text form are all built from those three fields.
 */
package com.google.android.libraries.places.compose.search;

import com.google.android.gms.common.api.ApiException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The result of a media search for a place: the place ID, a count and, if one occurred, the
 * exception (otherwise {@code null}).
 */
public final class MediaSearchResult {

  private final String placeId;
  private final int count;
  /**
   * Null when no error occurred; equals, hashCode and toString all accept the null.
   */
  private final ApiException exception;

  public MediaSearchResult(String placeId, int count, ApiException exception) {
    this.placeId = placeId;
    this.count = count;
    this.exception = exception;
  }

  /** Leaves out the exception when bit 4 of {@code defaults} is set. */
  public MediaSearchResult(String placeId, int count, ApiException exception, int defaults, DefaultConstructorMarker marker) {
    // Only bit value 4 is checked, so defaults=4 gives a null exception whatever was passed, while
    // other bits change nothing here.
    this(placeId, count, (defaults & 4) != 0 ? null : exception);
  }

  public final int getCount() {
    return this.count;
  }

  public final ApiException getException() {
    return this.exception;
  }

  public final String getPlaceId() {
    return this.placeId;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof MediaSearchResult)) {
      return false;
    }
    MediaSearchResult that = (MediaSearchResult) other;
    // Intrinsics.areEqual treats two nulls as equal, so results without an exception can match.
    return Intrinsics.areEqual(this.placeId, that.placeId)
        && this.count == that.count
        && Intrinsics.areEqual(this.exception, that.exception);
  }

  @Override
  public int hashCode() {
    int hash = placeId.hashCode();
    int hashOfException = exception == null ? 0 : exception.hashCode();
    // Combines the fields as 31*(31*h+count)+e; for a placeId hash of 1, count 2 and no exception:
    // 31*(31+2)+0 = 1023.
    return 31 * (hash * 31 + count) + hashOfException;
  }

  @Override
  public String toString() {
    return "MediaSearchResult(placeId=" + this.placeId + ", count=" + this.count + ", exception=" + this.exception + ')';
  }
}
