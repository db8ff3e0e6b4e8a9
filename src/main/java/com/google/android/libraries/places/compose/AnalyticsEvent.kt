package com.google.android.libraries.places.compose

import com.google.android.libraries.places.api.model.Place

/**
 * An analytics event reported by a Places UI component.
 */
interface AnalyticsEvent {
    /**
     * Any string is accepted here; the constants in ComponentType are the values this file
     * defines.
     */
    val componentType: String
    val tags: Set<String>
    val places: List<Place>
    /**
     * Defaults to null, so an implementation only overrides this when the event concerns a
     * particular kind of content.
     */
    val contentType: String?
        get() = null

    /**
     * Defines the component types used in analytics events.
     */
    object ComponentType {
        /**
         * These strings are the values events carry, so changing one changes the reported data,
         * not just the name.
         */
        const val PLACE_SEARCH = "place_search"
        const val ADVANCED_PLACE_SEARCH = "advanced_place_search"
        const val PLACE_DETAILS = "place_details"
        const val ADVANCED_PLACE_DETAILS = "advanced_place_details"
        const val PLACE_DETAILS_COMPACT = "place_details_compact"
        const val ADVANCED_PLACE_DETAILS_COMPACT = "advanced_place_details_compact"
        const val ADVANCED_PLACE_LIST = "advanced_place_list"
        const val BASIC_PLACE_AUTOCOMPLETE = "basic_place_autocomplete"
    }

    /**
     * Defines the content types used in analytics events.
     */
    object ContentType {
        const val WEBSITE = "website"
        const val MEDIA = "media"
        const val REVIEW = "review"
        const val REVIEW_SUMMARIES = "review_summaries"
        const val GENERATIVE_SUMMARY = "generative_summary"
        const val PHONE_NUMBER = "phone_number"
        const val FEATURES = "features"
        const val RATING = "rating"
        const val MAIN_ACTION_BUTTON = "main_action_button"
        const val CORNER_ACTION_BUTTON = "corner_action_button"
    }

    /**
     * Defines the tags used in analytics events.
     */
    object Tags {
        const val OUTBOUND = "outbound"
        const val ATTRIBUTION = "attribution"
        const val DISCLOSURE = "disclosure"
        const val ABOUT_TAB = "about_tab"
        const val REVIEWS_TAB = "reviews_tab"
        const val REVIEWS = "reviews"
        const val OVERVIEW_TAB = "overview_tab"
        const val LIGHTBOX_MENU = "lightbox_menu"
        const val REVIEWS_MENU = "reviews_menu"
        const val MEDIA = "media"
        const val DIRECTIONS = "directions"
        const val CALL_PLACE = "call_place"
        const val MAPS = "maps"
        const val PLACE_WEBSITE = "place_website"
        const val CLICK = "click"
        const val REPORT = "report"
        const val REVIEW = "review"
        const val GENERATIVE_SUMMARY_MENU = "generative_summary_menu"
    }

    companion object {
        /**
         * Creates a new [AnalyticsEvent] instance.
         *
         * @param componentType The component type for the event.
         * @param tags The tags for the event.
         * @param places The places associated with the event.
         * @param contentType The content type for the event.
         * @return A new [AnalyticsEvent] instance.
         */
        @JvmStatic
        fun create(
            componentType: String,
            tags: Set<String> = emptySet(),
            places: List<Place> = emptyList(),
            contentType: String? = null,
        ): AnalyticsEvent {
            // toSet() and toList() copy the arguments, so changing the caller's collections after
            // this call does not change the event.
            return zzn(
                componentType,
                tags.toSet(),
                places.toList(),
                contentType
            )
        }
    }
}
