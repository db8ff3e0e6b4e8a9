package com.google.android.libraries.places.compose;

import unnamed.of1;

/**
 * Supplies content placed above and below the basic section.
 */
public interface PlaceDetailsCompactContentSlots {
    void basicSectionBottom(of1 content);

    void basicSectionTop(of1 content);
}
