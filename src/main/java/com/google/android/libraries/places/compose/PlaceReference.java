package com.google.android.libraries.places.compose;

import java.util.Objects;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * A reference to a place.
 *
 * <p>A {@link PlaceReference} can be one of the following:
 *
 * <ul>
 *   <li>{@link PlaceId}: A place represented using a place ID.
 *   <li>{@link ResourceName}: A place represented using a resource name.
 *   <li>{@link Coordinates}: A place represented using coordinates.
 * </ul>
 */
public interface PlaceReference {

  /**
   * Reference a place using a resource name.
   *
   * @property resourceName The resource name of the place.
   * @property contentTokens The content tokens attached to the reference.
   */
  public final class ResourceName implements PlaceReference {
    /**
     * Every reference holds a non-null resourceName and contentTokens; the checks below throw
     * NullPointerException naming the parameter.
     */
    public static final int $stable = 0;

    private final String resourceName;
    private final Set<String> contentTokens;

    public ResourceName(String resourceName, Set<String> contentTokens) {
      Objects.requireNonNull(resourceName, "resourceName");
      Objects.requireNonNull(contentTokens, "contentTokens");

      this.resourceName = resourceName;
      // Stores the result of CollectionsKt.toSet rather than the caller's set, and equals, hashCode and
      // toString all read this stored value.
      this.contentTokens = CollectionsKt.toSet(contentTokens);
    }

    public ResourceName(String resourceName) {
      // Delegates with an empty set as contentTokens, so the same null checks and toSet step apply.
      this(resourceName, SetsKt.emptySet());
    }

    public final String getResourceName() {
      return this.resourceName;
    }

    public final Set<String> getContentTokens() {
      return this.contentTokens;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof ResourceName)) return false;

      ResourceName resourceName = (ResourceName) other;

      // Both fields must match. A PlaceId with the same string is never equal, because the
      // instanceof check fails first.
      return Intrinsics.areEqual(this.resourceName, resourceName.resourceName) &&
              Intrinsics.areEqual(this.contentTokens, resourceName.contentTokens);
    }

    @Override
    public int hashCode() {
      // Uses exactly the fields compared in equals, so equal references hash alike.
      return Objects.hash(this.resourceName, this.contentTokens);
    }

    @Override
    public String toString() {
      // The token part is dropped when the set is empty, giving for example
      // PlaceReference.ResourceName(resourceName='x').
      String maybeContentTokens = this.contentTokens.isEmpty() ? "" :
              ", contentTokens=" + CollectionsKt.joinToString(this.contentTokens, ", ", "", "", -1, "...", null);

      return "PlaceReference.ResourceName(resourceName='" + this.resourceName + '\'' +
              maybeContentTokens + ')';
    }
  }

  /**
   * A reference to a place using its latitude and longitude coordinates.
   *
   * @property latitude The latitude component.
   * @property longitude The longitude component.
   */
  public final class Coordinates implements PlaceReference {
    public static final int $stable = 0;

    /**
     * Values are stored as given; this class enforces no range on latitude or longitude.
     */
    private final double latitude;
    private final double longitude;

    public Coordinates(double latitude, double longitude) {
      this.latitude = latitude;
      this.longitude = longitude;
    }

    public final double getLatitude() {
      return this.latitude;
    }

    public final double getLongitude() {
      return this.longitude;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof Coordinates)) return false;

      Coordinates coordinates = (Coordinates) other;

      // Compares the doubles as Double.compare does, to agree with hashCode: 0.0 and -0.0 differ,
      // NaN equals NaN, and there is no tolerance, so 1.0 and 1.0000001 are different coordinates.
      return Double.compare(this.latitude, coordinates.latitude) == 0 &&
              Double.compare(this.longitude, coordinates.longitude) == 0;
    }

    @Override
    public int hashCode() {
      int result = Double.hashCode(this.latitude);

      // Order matters: latitude is scaled by 31 before longitude is added, so swapping the two
      // usually changes the hash. Coordinates(0.0, 0.0) hashes to 0, because Double.hashCode(0.0)
      // is 0.
      return (result * 31) + Double.hashCode(this.longitude);
    }

    @Override
    public String toString() {
      // Uses Java's default double formatting, so 1.0 prints as 1.0 and very small values use
      // exponent form.
      return "PlaceReference.Coordinates(latitude=" + this.latitude + ", longitude=" + this.longitude + ')';
    }
  }

  /**
   * Reference a place using a place ID.
   *
   * @property placeId The unique identifier of the place.
   * @property contentTokens The content tokens attached to the reference.
   */
  public final class PlaceId implements PlaceReference {
    public static final int $stable = 0;

    /**
     * Same rules as ResourceName: both fields are non-null, and contentTokens is the toSet
     * result.
     */
    private final String placeId;
    private final Set<String> contentTokens;

    public PlaceId(String placeId, Set<String> contentTokens) {
      Objects.requireNonNull(placeId, "placeId");
      Objects.requireNonNull(contentTokens, "contentTokens");

      this.placeId = placeId;
      this.contentTokens = CollectionsKt.toSet(contentTokens);
    }

    public PlaceId(String placeId) {
      // Delegates with an empty set as contentTokens, so the null checks still run.
      this(placeId, SetsKt.emptySet());
    }

    public final String getPlaceId() {
      return this.placeId;
    }

    public final Set<String> getContentTokens() {
      return this.contentTokens;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof PlaceId)) return false;

      PlaceId placeId = (PlaceId)other;

      // Place ID and tokens must both match. The same ID with different token sets gives unequal
      // references.
      return Intrinsics.areEqual(this.placeId, placeId.placeId) &&
              Intrinsics.areEqual(this.contentTokens, placeId.contentTokens);
    }

    @Override
    public int hashCode() {
      return Objects.hash(this.placeId, this.contentTokens);
    }

    @Override
    public String toString() {
      // The token part is omitted when the set is empty.
      String maybeContentTokens = this.contentTokens.isEmpty() ? "" :
              ", contentTokens=" + CollectionsKt.joinToString(this.contentTokens, ", ", "", "", -1, "...", null);

      return "PlaceReference.PlaceId(placeId='" + this.placeId + '\'' + maybeContentTokens + ')';
    }
  }
}
