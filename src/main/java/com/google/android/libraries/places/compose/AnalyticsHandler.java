/*
 * Receives AnalyticsEvent objects through its single method, onEvent.
 */
package com.google.android.libraries.places.compose;

public interface AnalyticsHandler {
    void onEvent(AnalyticsEvent analyticsEvent);
}
