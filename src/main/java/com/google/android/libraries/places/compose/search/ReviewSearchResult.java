package com.google.android.libraries.places.compose.search;

import com.google.android.gms.common.api.ApiException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The result of a review search for a place: the place ID, a count and, if one occurred, the
 * exception (otherwise {@code null}).
 */
public final class ReviewSearchResult {

  private final String placeId;
  private final int count;
  private final ApiException exception;

  public ReviewSearchResult(String placeId, int count, ApiException exception) {
    this.placeId = placeId;
    this.count = count;
    this.exception = exception;
  }

  /** Leaves out the exception when bit 4 of {@code defaults} is set. */
  public ReviewSearchResult(String placeId, int count, ApiException exception, int defaults, DefaultConstructorMarker marker) {
    // With bit 4 set, the exception is always null, whatever value was passed in.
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
    if (!(other instanceof ReviewSearchResult)) {
      return false;
    }
    ReviewSearchResult that = (ReviewSearchResult) other;
    // All three fields take part, matching hashCode below.
    return Intrinsics.areEqual(this.placeId, that.placeId)
        && this.count == that.count
        && Intrinsics.areEqual(this.exception, that.exception);
  }

  @Override
  public int hashCode() {
    int hash = placeId.hashCode();
    int hashOfException = exception == null ? 0 : exception.hashCode();
    // For a placeId hash of 1, count 2 and no exception, this gives 31 * (31 + 2) = 1023. Int
    // overflow wraps.
    return 31 * (hash * 31 + count) + hashOfException;
  }

  @Override
  public String toString() {
    return "ReviewSearchResult(placeId=" + this.placeId + ", count=" + this.count + ", exception=" + this.exception + ')';
  }
}
