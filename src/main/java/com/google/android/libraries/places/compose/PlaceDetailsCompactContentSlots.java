/*
 * Two content slots, above and below the basic section, each taking a three-argument function.
 */
package com.google.android.libraries.places.compose;

import kotlin.jvm.functions.Function3;

public interface PlaceDetailsCompactContentSlots {
    void basicSectionBottom(Function3 content);

    void basicSectionTop(Function3 content);
}
