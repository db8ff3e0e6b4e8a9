package com.google.android.libraries.places.compose.marker;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Configuration for the text displayed with a place marker.
 */
public interface MarkerText {

  /** The open/closed status of a place. */
  final class OpenStatus implements MarkerText {

    /**
     * The private constructor makes this the only instance, so identity equality from Object is
     * enough to compare it.
     */
    public static final OpenStatus INSTANCE = new OpenStatus();

    @Override
    public String toString() {
      return "MarkerText.OpenStatus";
    }

    private OpenStatus() {}
  }

  /** The rating of a place. */
  final class Rating implements MarkerText {

    /**
     * The only instance, because the constructor is private, so == tells whether a value is
     * Rating.
     */
    public static final Rating INSTANCE = new Rating();

    @Override
    public String toString() {
      return "MarkerText.Rating";
    }

    private Rating() {}
  }

  /** The price range of a place. */
  final class PriceRange implements MarkerText {

    /**
     * The only instance, because the constructor is private, so == tells whether a value is
     * PriceRange.
     */
    public static final PriceRange INSTANCE = new PriceRange();

    @Override
    public String toString() {
      return "MarkerText.PriceRange";
    }

    private PriceRange() {}
  }

  /**
   * A custom marker text with a label, which defaults to the empty string.
   */
  final class Custom implements MarkerText {

    /**
     * See {@link #Custom(String)}
     */
    public Custom() {
      this(/* label= */ "");
    }

    /**
     * See {@link #Custom(String)}
     */
    public Custom(String label/* = "" */) {
      this.label = label;
    }

    /** Uses the empty string as label when bit 1 of {@code defaults} is set. */
    public Custom(String label, int defaults, DefaultConstructorMarker marker) {
      // Bit 1 set means the label was left out, so the empty string is used. With no bit set, the
      // given label is kept.
      this(1 == (defaults & 1) ? "" : label);
    }

    private final String label;

    public final String getLabel() {
      return this.label;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof MarkerText.Custom)) {
        return false;
      }
      MarkerText.Custom that = (MarkerText.Custom) other;
      // Two Custom values with equal labels are equal, so the hashCode below must depend only on
      // the label.
      return Intrinsics.areEqual(this.label, that.label);
    }

    @Override
    public int hashCode() {
      return label.hashCode();
    }

    @Override
    public String toString() {
      return "MarkerText.Custom(label=" + this.label + ')';
    }
  }
}
