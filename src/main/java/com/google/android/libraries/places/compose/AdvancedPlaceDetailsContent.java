/*
 * Enumerates the content items a place-details view can show, with two preset sets.
 * STANDARD_CONTENT holds 14 of the 17 entries; it leaves out OPEN_NOW_STATUS, GENERATIVE_SUMMARY
 * and PLUS_CODE. ALL_CONTENT holds every entry.
 */
package com.google.android.libraries.places.compose;

import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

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

    private static final EnumEntries<AdvancedPlaceDetailsContent> entries = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    public static final Set<AdvancedPlaceDetailsContent> STANDARD_CONTENT = ArraysKt.toSet(new AdvancedPlaceDetailsContent[]{
            NAME, MEDIA, ADDRESS, RATING, TYPE, PRICE,
            ACCESSIBLE_ENTRANCE_ICON, SUMMARY, OPENING_HOURS,
            WEBSITE, PHONE_NUMBER, TYPE_SPECIFIC_HIGHLIGHTS,
            REVIEWS, FEATURES
    });
    /**
     * Must stay below the entries field: static fields initialize in order, and getEntries would
     * otherwise return null and fail.
     */
    public static final Set<AdvancedPlaceDetailsContent> ALL_CONTENT = CollectionsKt.toSet(getEntries());

    public static EnumEntries<AdvancedPlaceDetailsContent> getEntries() {
        return entries;
    }

    public static final class Companion {
        /**
         * The only constructor used, by the Companion field above; the marker argument is ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
        }

        private Companion() {
            throw null;
        }
    }
}
