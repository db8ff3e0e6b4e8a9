package com.google.android.libraries.places.compose;

import java.util.Set;

import unnamed.ArrayCollections;
import unnamed.ArrayEnumEntryList;
import unnamed.ConstructorMarker;
import unnamed.EnumEntryList;
import unnamed.IterableCollections;

public enum AdvancedPlaceDetailsContent {
    NAME,
    MEDIA,
    ADDRESS,
    RATING,
    PRICE,
    TYPE,
    OPEN_NOW_STATUS,
    ACCESSIBLE_ENTRANCE_ICON,
    SUMMARY,
    GENERATIVE_SUMMARY,
    OPENING_HOURS,
    WEBSITE,
    PHONE_NUMBER,
    TYPE_SPECIFIC_HIGHLIGHTS,
    REVIEWS,
    PLUS_CODE,
    FEATURES;

    /**
     * Must stay above ALL_CONTENT, which reads it through getEntries() during static
     * initialization; moved below, it would still be null.
     */
    private static final EnumEntryList zzb = new ArrayEnumEntryList(values());
    public static final Companion Companion = new Companion(null);
    /**
     * Omits OPEN_NOW_STATUS, GENERATIVE_SUMMARY and PLUS_CODE; ALL_CONTENT holds all seventeen.
     */
    public static final Set<AdvancedPlaceDetailsContent> STANDARD_CONTENT = ArrayCollections.toSet(new AdvancedPlaceDetailsContent[]{
            NAME, MEDIA, ADDRESS, RATING, TYPE, PRICE,
            ACCESSIBLE_ENTRANCE_ICON, SUMMARY, OPENING_HOURS,
            WEBSITE, PHONE_NUMBER, TYPE_SPECIFIC_HIGHLIGHTS,
            REVIEWS, FEATURES
    });
    public static final Set<AdvancedPlaceDetailsContent> ALL_CONTENT = IterableCollections.toSet(getEntries());

    public static EnumEntryList getEntries() {
        return zzb;
    }

    /**
     * Only the marker constructor completes; the no-argument one throws NullPointerException.
     */
    public static final class Companion {
        public Companion(ConstructorMarker marker) {
        }

        private Companion() {
            throw null;
        }
    }
}
