/*
 * Defines the value objects for small action buttons: Call, OpenWebsite, OpenInMaps and
 * OpenDirections each hold only a Style, while Custom also holds optional text, an icon and an
 * onClick handler. Every kind exposes its style through the interface's getStyle, and each
 * no-argument constructor defaults it to SECONDARY. Fields are final and set once, and equals,
 * hashCode and toString are built from those same fields, so two objects are equal only when they
 * are the same kind with equal fields. The code stores the handler but never invokes it.
 */
package com.google.android.libraries.places.compose.action;

import java.util.Objects;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;

import unnamed.r33;
import unnamed.we1;

/**
 * A CornerAction represents a corner action button.
 *
 * @see MainAction
 */
public interface CornerAction {

  /**
   * An action button that calls the place.
   */
  public final class Call implements CornerAction {
    public static final int $stable = 0;

    /**
     * Non-null and fixed at construction; it is the only state a Call has, so it alone decides
     * equality.
     */
    private final Style style;

    public Call(Style style) {
      // Rejecting null here lets equals, hashCode and callers of getStyle use the style without
      // checks; hashCode below calls style.hashCode() directly.
      Objects.requireNonNull(style, "style");

      this.style = style;
    }

    public Call() {
      // Defaults to SECONDARY, so new Call() equals new Call(Style.SECONDARY).
      this(Style.SECONDARY);
    }

    @Override
    public Style getStyle() {
      return this.style;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;

      // Style is an enum, so == is enough; the instanceof test keeps a Call from equaling an
      // OpenWebsite, or a MainAction.Call, that has the same style.
      return other instanceof Call && this.getStyle() == ((Call) other).getStyle();
    }

    @Override
    public int hashCode() {
      // Matches equals: equal styles give equal hashes, and other kinds with the same style share
      // this hash but are told apart by equals.
      return this.getStyle().hashCode();
    }

    @Override
    public String toString() {
      return "CornerAction.Call(style=" + this.getStyle() + ')';
    }
  }

  /**
   * An action button that opens the website of the current place.
   */
  public final class OpenWebsite implements CornerAction {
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

      // Same kind and same style are both needed, so OpenWebsite(PRIMARY) never equals
      // OpenWebsite(), whose style is SECONDARY.
      return other instanceof OpenWebsite &&
              this.getStyle() == ((OpenWebsite) other).getStyle();
    }

    @Override
    public int hashCode() {
      return this.getStyle().hashCode();
    }

    @Override
    public String toString() {
      return "CornerAction.OpenWebsite(style=" + this.getStyle() + ')';
    }
  }

  /**
   * An action button that opens the current place in maps.
   */
  public final class OpenInMaps implements CornerAction {
    public static final int $stable = 0;

    private final Style style;

    public OpenInMaps(Style style) {
      Objects.requireNonNull(style, "style");

      this.style = style;
    }

    public OpenInMaps() {
      this(Style.SECONDARY);
    }

    @Override
    public Style getStyle() {
      return this.style;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;

      return other instanceof OpenInMaps &&
              this.getStyle() == ((OpenInMaps) other).getStyle();
    }

    @Override
    public int hashCode() {
      return this.getStyle().hashCode();
    }

    @Override
    public String toString() {
      return "CornerAction.OpenInMaps(style=" + this.getStyle() + ')';
    }
  }

  /**
   * An action button that opens directions to the current place.
   */
  public final class OpenDirections implements CornerAction {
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
      return "CornerAction.OpenDirections(style=" + this.getStyle() + ')';
    }
  }

  /**
   * A custom action button.
   *
   * @property text The optional text to be displayed.
   * @property icon The icon associated with the action.
   * @property onClick The event handler that should get invoked when the action is clicked.
   */
  public final class Custom implements CornerAction {
    public static final int $stable = 0;

    private final String text;
    private final r33 icon;
    private final we1 onClick;
    private final Style style;

    public Custom(
            String text,
            r33 icon,
            we1 onClick,
            Style style
    ) {
      // Text is not checked, so it may be null; icon, onClick and style must be present.
      Objects.requireNonNull(icon, "icon");
      Objects.requireNonNull(onClick, "onClick");
      Objects.requireNonNull(style, "style");

      this.text = text;
      this.icon = icon;
      this.onClick = onClick;
      this.style = style;
    }

    public final String getText() {
      return this.text;
    }

    public final r33 getIcon() {
      return this.icon;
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

      // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so two null
      // texts match, and two actions built with separate handler objects are equal only if that
      // handler's equals says so.
      return Intrinsics.areEqual(this.text, custom.text) &&
              Intrinsics.areEqual(this.icon, custom.icon) &&
              Intrinsics.areEqual(this.onClick, custom.onClick) &&
              this.getStyle() == custom.getStyle();
    }

    @Override
    public int hashCode() {
      // Objects.hash accepts the null text, which adds 0, and covers the same four fields as
      // equals.
      return Objects.hash(this.text, this.icon, this.onClick, this.getStyle());
    }

    @Override
    public String toString() {
      Style style = this.getStyle();

      return "CornerAction.Custom(text=" + this.text + ", icon=" + this.icon + ", onClick=" + this.onClick + ", style=" + style + ')';
    }
  }

  /**
   * The style of the corner action.
   */
  public Style getStyle();

  /**
   * The style of the corner action.
   */
  public enum Style {
    PRIMARY,
    SECONDARY;

    /**
     * Built once when the enum loads, in declaration order PRIMARY then SECONDARY; getEntries
     * hands out this same list on every call.
     */
    private static final EnumEntries<Style> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<Style> getEntries() {
      return entries;
    }
  }
}
