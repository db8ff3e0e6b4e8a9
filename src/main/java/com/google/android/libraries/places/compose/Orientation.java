/*
 * Two layout directions. AdvancedPlaceDetails uses VERTICAL when orientation is omitted, and
 * getEntries returns both as EnumEntries.
 */
package com.google.android.libraries.places.compose;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Orientation {
    HORIZONTAL,
    VERTICAL;

    private static final EnumEntries<Orientation> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<Orientation> getEntries() {
        return entries;
    }
}
