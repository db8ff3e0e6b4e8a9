/*
 * Provides an analytics handler to the content below it. ProvidePlacesAnalyticsHandler wraps the
 * given handler and passes zzb.a of that wrapper, together with content, to l05.a. zza() exposes
 * the same zzb to other code.
 */
package com.google.android.libraries.places.compose;

import unnamed.ax0;
import unnamed.cy7;
import unnamed.jg1;
import unnamed.ki3;
import unnamed.kr2;
import unnamed.l05;
import unnamed.mf1;
import unnamed.va0;
import unnamed.vf3;
import unnamed.wa0;

public final class AnalyticsEventKt {
    public static final int zza;
    private static final vf3 zzb;

    static {
        zza = 0;
        // Built once when the class loads from zzp.zza. Every call uses this one instance, and
        // zza() returns it.
        zzb = new ax0(zzp.zza, (byte) 1);
    }

    public static final void ProvidePlacesAnalyticsHandler(AnalyticsHandler handler, mf1 content, wa0 composer,
            int changed) {
        handler.getClass();
        content.getClass();
        jg1 composerImpl = (jg1) composer;
        composerImpl.Z(-385543360);
        boolean shouldExecute = true;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (true != composerImpl.g(handler) ? 2 : 4) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= true != composerImpl.i(content) ? 16 : 32;
        }
        // 0x13 covers bit 0 and the low bits of both slots, so the body is skipped only when both
        // the handler and content slots have their low bit set and bit 0 is clear.
        if (composerImpl.P(dirty & 1, (dirty & 0x13) == 18 ? false : shouldExecute)) {
            kr2 handlerState = cy7.G(handler, composerImpl);
            // handlerState is computed from the current handler on each run, but the zzq around it
            // is created only while nothing is stored, so later runs reuse the same wrapper
            // object.
            Object remembered = composerImpl.M();
            if (remembered == va0.a) {
                remembered = new zzq(handlerState);
                composerImpl.h0(remembered);
            }
            AnalyticsHandler currentHandler = (AnalyticsHandler) remembered;
            // Only content's slot bits are forwarded, plus 8.
            l05.a(zzb.a(currentHandler), content, composerImpl, dirty & 0x70 | 8);
        } else {
            composerImpl.S();
        }
        ki3 scope = composerImpl.s();
        if (scope != null) {
            scope.d = new zzo(handler, content, changed);
        }
    }

    public static final vf3 zza() {
        return zzb;
    }
}
