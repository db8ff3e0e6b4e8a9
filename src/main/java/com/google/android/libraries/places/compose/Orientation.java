package com.google.android.libraries.places.compose;

import unnamed.x01;
import unnamed.y01;

public enum Orientation {
    HORIZONTAL,
    VERTICAL;

    /**
     * Built once from values(); getEntries returns this same instance every call.
     */
    private static final x01 zzb = new y01(values());

    public static x01 getEntries() {
        return zzb;
    }
}
