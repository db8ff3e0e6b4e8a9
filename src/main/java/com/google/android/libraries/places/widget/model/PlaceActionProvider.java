package com.google.android.libraries.places.widget.model;

import com.google.android.libraries.places.api.model.Place;

import java.util.List;

import unnamed.EmptyImmutableList;

/**
 * Provides the {@code PlaceAction}s for a place.
 */
public interface PlaceActionProvider {

  /**
   * Returns the main place actions for the given {@code Place}; none by default.
   */
  default List<PlaceAction> getMainPlaceActions(Place place) {
    // Every call returns the same shared immutable empty list, so callers must not try to add to
    // it.
    return EmptyImmutableList.INSTANCE;
  }

  /**
   * Returns the corner place actions for the given {@code Place}; none by default.
   */
  default List<CornerPlaceAction> getCornerPlaceActions(Place place) {
    // This is the same shared immutable empty list as for the main actions. Override the method to
    // supply corner actions.
    return EmptyImmutableList.INSTANCE;
  }

  /**
   * Adds a listener that is told when the place actions change.
   */
  void addPlaceActionsChangedListener(OnChangedListener listener);

  /**
   * Removes a listener added with {@link #addPlaceActionsChangedListener(OnChangedListener)}.
   */
  void removePlaceActionsChangedListener(OnChangedListener listener);

  /**
   * Listener for changes to the place actions.
   */
  interface OnChangedListener {

    void onPlaceActionsChanged();
  }
}
