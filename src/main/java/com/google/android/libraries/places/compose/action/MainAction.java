/*
 * Defines the value objects for prominent action buttons, with the same shape as CornerAction:
 * OpenInMaps, OpenWebsite, OpenDirections and Call each hold only a Style, defaulting to
 * SECONDARY, and Custom adds text, an optional icon, an optional content description and an
 * onClick handler. Its Style is a separate enum from CornerAction.Style, so a style from one
 * cannot be passed where the other is expected. Fields are final and set once, and equals,
 * hashCode and toString use the same fields, so objects are equal only when they are the same kind
 * with equal fields.
 */
package com.google.android.libraries.places.compose.action;

import java.util.Objects;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;

import unnamed.r33;
import unnamed.we1;

/**
 * A MainAction represents a prominent action button.
 *
 * @see CornerAction
 */
public interface MainAction {

  /**
   * An action button that opens the current place in maps.
   */
  public final class OpenInMaps implements MainAction {
    public static final int $stable = 0;

    /**
     * Non-null and fixed after construction; it is the only state, so it alone decides equality
     * and the hash.
     */
    private final Style style;

    public OpenInMaps(Style style) {
      // Checked here so getStyle never returns null and hashCode can call style.hashCode() without
      // a null check.
      Objects.requireNonNull(style, "style");

      this.style = style;
    }

    public OpenInMaps() {
      // Defaults to SECONDARY, so new OpenInMaps() equals new OpenInMaps(Style.SECONDARY).
      this(Style.SECONDARY);
    }

    @Override
    public Style getStyle() {
      return this.style;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;

      // Style is an enum, so == compares it; the instanceof test means an OpenInMaps never equals
      // an OpenWebsite, or a CornerAction.OpenInMaps, even with the same style.
      return other instanceof OpenInMaps &&
              this.getStyle() == ((OpenInMaps) other).getStyle();
    }

    @Override
    public int hashCode() {
      // Consistent with equals; kinds sharing a style also share this hash and are separated only
      // by equals.
      return this.getStyle().hashCode();
    }

    @Override
    public String toString() {
      return "MainAction.OpenInMaps(style=" + this.getStyle() + ')';
    }
  }

  /**
   * An action button that opens the website of the current place.
   */
  public final class OpenWebsite implements MainAction {
    public static final int $stable = 0;

    private final Style style;

    public OpenWebsite(Style style) {
      Objects.requireNonNull(style, "style");

      this.style = style;
    }

    public OpenWebsite() {
      this(Style.SECONDARY);
    }

    @Override
    public Style getStyle() {
      return this.style;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;

      return other instanceof OpenWebsite &&
              this.getStyle() == ((OpenWebsite) other).getStyle();
    }

    @Override
    public int hashCode() {
      return this.getStyle().hashCode();
    }

    @Override
    public String toString() {
      return "MainAction.OpenWebsite(style=" + this.getStyle() + ')';
    }
  }

  /**
   * An action button that opens directions to the current place.
   */
  public final class OpenDirections implements MainAction {
    public static final int $stable = 0;

    private final Style style;

    public OpenDirections(Style style) {
      Objects.requireNonNull(style, "style");

      this.style = style;
    }

    public OpenDirections() {
      this(Style.SECONDARY);
    }

    @Override
    public Style getStyle() {
      return this.style;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;

      return other instanceof OpenDirections &&
              this.getStyle() == ((OpenDirections) other).getStyle();
    }

    @Override
    public int hashCode() {
      return this.getStyle().hashCode();
    }

    @Override
    public String toString() {
      return "MainAction.OpenDirections(style=" + this.getStyle() + ')';
    }
  }

  /**
   * An action button that calls the place.
   */
  public final class Call implements MainAction {
    public static final int $stable = 0;

    private final Style style;

    public Call(Style style) {
      Objects.requireNonNull(style, "style");

      this.style = style;
    }

    public Call() {
      this(Style.SECONDARY);
    }

    @Override
    public Style getStyle() {
      return this.style;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;

      // For example Call(PRIMARY) equals another Call(PRIMARY) but not Call(), whose style is
      // SECONDARY.
      return other instanceof Call && this.getStyle() == ((Call) other).getStyle();
    }

    @Override
    public int hashCode() {
      return this.getStyle().hashCode();
    }

    @Override
    public String toString() {
      return "MainAction.Call(style=" + this.getStyle() + ')';
    }
  }

  /**
   * A custom action button.
   *
   * @property text The text to be displayed.
   * @property icon The optional icon associated with the action.
   * @property contentDescription The optional content description for the action.
   * @property onClick The event handler that should get invoked when the action is clicked.
   */
  public final class Custom implements MainAction {
    public static final int $stable = 0;

    private final String text;
    private final r33 icon;
    private final String contentDescription;
    private final we1 onClick;
    private final Style style;

    public Custom(
            String text,
            r33 icon,
            String contentDescription,
            we1 onClick,
            Style style
    ) {
      // Unlike CornerAction.Custom, text is required here and icon is not; icon and
      // contentDescription may both be null.
      Objects.requireNonNull(text, "text");
      Objects.requireNonNull(onClick, "onClick");
      Objects.requireNonNull(style, "style");

      this.text = text;
      this.icon = icon;
      this.contentDescription = contentDescription;
      this.onClick = onClick;
      this.style = style;
    }

    public final String getText() {
      return this.text;
    }

    public final r33 getIcon() {
      return this.icon;
    }

    public final String getContentDescription() {
      return this.contentDescription;
    }

    public final we1 getOnClick() {
      return this.onClick;
    }

    @Override
    public Style getStyle() {
      return this.style;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof Custom)) return false;

      Custom custom = (Custom)other;

      // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals, so a missing
      // icon or content description matches only another missing one, and onClick is compared
      // through its own equals.
      return Intrinsics.areEqual(this.text, custom.text) &&
              Intrinsics.areEqual(this.icon, custom.icon) &&
              Intrinsics.areEqual(this.contentDescription, custom.contentDescription) &&
              Intrinsics.areEqual(this.onClick, custom.onClick) &&
              this.getStyle() == custom.getStyle();
    }

    @Override
    public int hashCode() {
      // Objects.hash accepts the nullable icon and contentDescription, each adding 0 when null,
      // over the same five fields as equals.
      return Objects.hash(this.text, this.icon, this.contentDescription, this.onClick, this.getStyle());
    }

    @Override
    public String toString() {
      Style style = this.getStyle();

      // A null icon or content description prints as the word null.
      return "MainAction.Custom(text=" + this.text + ", icon=" + this.icon + ", contentDescription=" + this.contentDescription + ", onClick=" + this.onClick + ", style=" + style + ')';
    }
  }

  /**
   * Each kind returns the style its constructor checked, so the result is never null.
   */
  public Style getStyle();

  /**
   * The style of the action.
   */
  public enum Style {
    PRIMARY,
    SECONDARY;

    /**
     * Built once when the enum loads, in order PRIMARY then SECONDARY; getEntries returns this
     * same list on every call.
     */
    private static final EnumEntries<Style> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<Style> getEntries() {
      return entries;
    }
  }
}
