package com.google.android.libraries.places.widget.internal.placedetails.photoviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Layout whose children indicate the currently selected page, tracked via
 * {@link #selectPage(int)}.
 */
public final class PageSelectionIndicator extends LinearLayout {

  /** Applies the defaults for the arguments flagged in {@code defaults}: no attributes and zero styles. */
  public PageSelectionIndicator(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, int defaults, DefaultConstructorMarker marker) {
    // Only bits 2, 4 and 8 are read, and the context is always passed through. A value of 14 gives
    // null attributes and both styles 0.
    this(context, (defaults & 2) != 0 ? null : attrs, (defaults & 4) != 0 ? 0 : defStyleAttr, (defaults & 8) != 0 ? 0 : defStyleRes);
  }

  public PageSelectionIndicator(Context context) {
    // The shorter constructors all end in the four-argument one, with 0 for each style that is
    // left out.
    this(context,/* attrs= */ null, 0,/* defStyleRes= */ 0);
  }

  public PageSelectionIndicator(Context context, AttributeSet attrs) {
    this(context, attrs, 0,/* defStyleRes= */ 0);
  }

  public PageSelectionIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
    this(context, attrs, defStyleAttr,/* defStyleRes= */ 0);
  }

  public PageSelectionIndicator(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  /**
   * Marks only the child at {@code position} as selected.
   */
  public final void selectPage(int position) {
    int count = getChildCount();
    for (int i = 0; i < count; i++) {
      // Every child is updated, so the previous selection is always cleared. A position outside 0
      // to count - 1 leaves no child selected, and an empty layout is untouched.
      getChildAt(i).setSelected(i == position);
    }
  }
}
