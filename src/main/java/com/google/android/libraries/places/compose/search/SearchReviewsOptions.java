package com.google.android.libraries.places.compose.search;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Options for a review search: an optional query and the preference in which the reviews will be
 * ranked. See {@link RankPreference}.
 */
public final class SearchReviewsOptions {

  private final String query;
  private final RankPreference rankPreference;

  /**
   * See {@link #SearchReviewsOptions(String, RankPreference)}
   */
  public SearchReviewsOptions() {
    // Passing 3 sets both default bits, so this gives a null query and RankPreference.UNSPECIFIED.
    this(null, null, 3, null);
  }

  /**
   * See {@link #SearchReviewsOptions(String, RankPreference)}
   */
  public SearchReviewsOptions(String query/* = null */, RankPreference rankPreference/* = RankPreference.UNSPECIFIED */) {
    this.query = query;
    this.rankPreference = rankPreference;
  }

  /** Applies the defaults for the arguments flagged in {@code defaults} (bit 1: query, bit 2: rank preference). */
  public SearchReviewsOptions(String query, RankPreference rankPreference, int defaults, DefaultConstructorMarker marker) {
    // Each argument is replaced only when its bit is set. For example, 1 sets the query to null
    // and keeps the given rank preference.
    this(1 == (defaults & 1) ? null : query, (defaults & 2) != 0 ? RankPreference.UNSPECIFIED : rankPreference);
  }

  /**
   * The preference in which the reviews will be ranked.
   */
  public enum RankPreference {
    UNSPECIFIED,
    MOST_RELEVANT,
    NEWEST,
    HIGHEST_RATING,
    LOWEST_RATING;

    private RankPreference() {
    }

    private static final EnumEntries<RankPreference> entries;

    public static EnumEntries<RankPreference> getEntries() {
      return entries;
    }

    static {
      // The entries follow declaration order, so reordering the constants changes both this list
      // and the ordinals.
      entries = EnumEntriesKt.enumEntries(values());
    }
  }

  public final String getQuery() {
    return this.query;
  }

  public final RankPreference getRankPreference() {
    return this.rankPreference;
  }

  @Override
  public boolean equals(Object other) {
    if (!(other instanceof SearchReviewsOptions)) {
      return false;
    }
    SearchReviewsOptions that = (SearchReviewsOptions) other;
    // Enum constants are singletons, so == compares the rank preferences.
    return Intrinsics.areEqual(this.query, that.query) && this.rankPreference == that.rankPreference;
  }

  @Override
  public int hashCode() {
    int hashOfQuery = query == null ? 0 : query.hashCode();
    // The query hash counts as 0 when the query is null. An enum's hash is identity-based, so this
    // value can differ between runs.
    return hashOfQuery * 31 + rankPreference.hashCode();
  }

  @Override
  public String toString() {
    return "SearchReviewsOptions(query=" + this.query + ", rankPreference=" + this.rankPreference + ')';
  }
}
