/*
 * Shows a marker for a place reference. The first PlaceMarker resolves omitted arguments, gets a
 * state from rememberPlaceMarkerState, attaches a selection handler once the place is loaded, and
 * delegates to the state-based PlaceMarker. rememberPlaceMarkerState keeps one zzrt per reference
 * and passes it the current icon, text, onReady and content on each call. The state-based
 * PlaceMarker draws through zzqn.zze when a zzrt is loaded and has zzf, and draws a placeholder
 * otherwise.
 */
package com.google.android.libraries.places.compose;

import com.google.android.libraries.places.compose.marker.MarkerIcon;
import com.google.android.libraries.places.compose.marker.MarkerText;
import com.google.android.libraries.places.internal.zzqn;
import com.google.android.libraries.places.internal.zzri;
import com.google.android.libraries.places.internal.zzrt;

import unnamed.e46;
import unnamed.fq3;
import unnamed.jg1;
import unnamed.ki3;
import unnamed.kn2;
import unnamed.l05;
import unnamed.mf1;
import unnamed.nn2;
import unnamed.u34;
import unnamed.ux3;
import unnamed.va0;
import unnamed.wa0;
import unnamed.we1;
import unnamed.ye1;

public final class PlaceMarkerKt {
    /**
     * Slots in changed follow argument order: placeReference 0x6, icon 0x30, modifier 0x180,
     * markerText 0xc00, gesturesEnabled 0x6000, onSelected 0x30000, onReady 0x180000, content
     * 0xc00000. Bit i of defaults marks argument i as omitted, from 4 for modifier to 0x80 for
     * content.
     */
    public static final void PlaceMarker(PlaceReference placeReference, MarkerIcon icon, nn2 modifier,
            MarkerText markerText, boolean gesturesEnabled, ye1 onSelected, ye1 onReady, mf1 content, wa0 composer,
            int changed, int defaults) {
        placeReference.getClass();
        icon.getClass();
        jg1 composerImpl = (jg1) composer;
        composerImpl.Z(1691575847);
        boolean alwaysTrue = true;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (true != composerImpl.g(placeReference) ? 2 : 4) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 0x40 of changed selects composerImpl.i over composerImpl.g for the icon, as bit
            // 0x1000 does for markerText.
            dirty |= true != ((changed & 0x40) == 0 ? composerImpl.g(icon) : composerImpl.i(icon)) ? 16 : 32;
        }
        int defaultModifier = defaults & 4;
        nn2 resolvedModifier;
        if (defaultModifier != 0) {
            dirty |= 0x180;
            resolvedModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            resolvedModifier = modifier;
            dirty |= true != composerImpl.g(modifier) ? 128 : 256;
        } else {
            resolvedModifier = modifier;
        }
        int defaultText = defaults & 8;
        if (defaultText != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= true != ((changed & 0x1000) == 0 ? composerImpl.g(markerText) : composerImpl.i(markerText))
                    ? 1024 : 2048;
        }
        int defaultGestures = defaults & 0x10;
        boolean gesturesGiven = defaultGestures == 0;
        if (defaultGestures != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            // The boolean is checked through composerImpl.h rather than g or i.
            dirty |= true != composerImpl.h(gesturesEnabled) ? 8192 : 16384;
        }
        int defaultOnSelected = defaults & 0x20;
        ye1 resolvedOnSelected;
        if (defaultOnSelected != 0) {
            dirty |= 0x30000;
            resolvedOnSelected = onSelected;
        } else {
            resolvedOnSelected = onSelected;
            if ((changed & 0x30000) == 0) {
                dirty |= true != composerImpl.i(onSelected) ? 65536 : 131072;
            }
        }
        int defaultOnReady = defaults & 0x40;
        if (defaultOnReady != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= true != composerImpl.i(onReady) ? 524288 : 1048576;
        }
        int defaultContent = defaults & 0x80;
        mf1 resolvedContent;
        if (defaultContent != 0) {
            dirty |= 0xc00000;
            resolvedContent = content;
        } else {
            resolvedContent = content;
            if ((changed & 0xc00000) == 0) {
                dirty |= true != composerImpl.i(content) ? 4194304 : 8388608;
            }
        }
        ye1 resolvedOnReady;
        MarkerText resolvedText;
        // 4793490 is 0x492492, so the body is skipped only when bit 0 is clear and all eight slots
        // have their low bit set.
        if (composerImpl.P(dirty & 1, (dirty & 0x492493) != 4793490)) {
            if (defaultModifier != 0) {
                resolvedModifier = kn2.a;
            }
            if (defaultText != 0) {
                resolvedText = null;
            } else {
                resolvedText = markerText;
            }
            // A defaulted flag means gestures are enabled
            gesturesEnabled = !gesturesGiven | gesturesEnabled;
            if (defaultOnSelected != 0) {
                resolvedOnSelected = null;
            }
            if (defaultOnReady != 0) {
                resolvedOnReady = null;
            } else {
                resolvedOnReady = onReady;
            }
            if (defaultContent != 0) {
                resolvedContent = null;
            }
            // rememberPlaceMarkerState takes reference, icon, text, onReady and content. So
            // placeReference and icon keep bits 0x7e, markerText moves from 0xc00 down to 0x380,
            // and onReady and content move down nine bits to 0x1c00 and 0xe000. Defaults are
            // passed as 0 because omitted values are already resolved to null here.
            int shiftedDirty = dirty >> 9;
            PlaceMarkerState state = rememberPlaceMarkerState(placeReference, icon, resolvedText, resolvedOnReady,
                    resolvedContent, composerImpl,
                    dirty >> 3 & 0x380 | dirty & 0x7e | shiftedDirty & 0x1c00 | shiftedDirty & 0xe000, 0);
            // The selection handler is attached only when a callback was given and the state
            // reports a loaded, non-null place. Until then the plain modifier is used.
            int placeLoaded = state.isLoaded() && state.getPlace() != null ? 1 : 0;
            nn2 markerModifier;
            if (resolvedOnSelected != null && placeLoaded != 0) {
                // Each branch opens a group with Y and its own key and closes it with q(false)
                // before continuing.
                composerImpl.Y(885670903);
                fq3 role = new fq3(0);
                // The stored zzs is rebuilt when composerImpl.g reports true for the state, or
                // when onSelected's slot reads exactly 131072 (its second bit alone). A slot of
                // 65536 keeps the stored one.
                boolean inputsChanged = composerImpl.g(state)
                        | ((dirty & 0x70000) != 131072 ? false : alwaysTrue);
                Object remembered = composerImpl.M();
                if (inputsChanged || remembered == va0.a) {
                    remembered = new zzs(state, resolvedOnSelected);
                    composerImpl.h0(remembered);
                }
                markerModifier = e46.m(resolvedModifier, null, null, false, role, (we1) remembered, 12);
                composerImpl.q(false);
            } else {
                composerImpl.Y(885896645);
                composerImpl.q(false);
                markerModifier = resolvedModifier;
            }
            // Only gesturesEnabled's slot is forwarded, moved from 0x6000 to 0x180. The state and
            // modifier slots are left zero, so the inner call checks them itself.
            PlaceMarker(state, markerModifier, gesturesEnabled, composerImpl, dirty >> 6 & 0x380, 0);
        } else {
            composerImpl.S();
            resolvedText = markerText;
            resolvedOnReady = onReady;
        }
        // The scope keeps the resolved values with the original changed and defaults masks.
        ki3 scope = composerImpl.s();
        if (scope != null) {
            scope.d = new zzt(placeReference, icon, resolvedModifier, resolvedText, gesturesEnabled,
                    resolvedOnSelected, resolvedOnReady, resolvedContent, changed, defaults);
        }
    }

    /**
     * A new zzrt is built only when the reference counts as changed or nothing is stored. On every
     * call, icon and text go to the existing state through zzb and zzc, and onReady and content
     * through zzm.
     */
    public static final PlaceMarkerState rememberPlaceMarkerState(PlaceReference reference, MarkerIcon icon,
            MarkerText text, ye1 onReady, mf1 content, wa0 composer, int changed, int defaults) {
        reference.getClass();
        icon.getClass();
        int referenceChanged = 1;
        // Let x be changed & 0xe. An x of exactly 2 or 6 keeps the stored state without calling g.
        // Any x whose 0x6 bits read 4 forces a new state. For any other x, such as 0 or 10,
        // composerImpl.g(reference) decides, and because of short-circuiting this is the only case
        // where g is called.
        if (((changed & 0xe ^ 6) <= 4 || !((jg1) composer).g(reference)) && (changed & 6) != 4) {
            referenceChanged = 0;
        }
        ye1 noOnReady = null;
        MarkerText resolvedText;
        if ((defaults & 4) != 0) {
            resolvedText = null;
        } else {
            resolvedText = text;
        }
        jg1 composerImpl = (jg1) composer;
        Object remembered = composerImpl.M();
        if (referenceChanged != 0 || remembered == va0.a) {
            remembered = new zzrt(reference, icon, resolvedText, new zzri(icon, resolvedText, null));
            composerImpl.h0(remembered);
        }
        mf1 resolvedContent = (defaults & 0x10) != 0 ? null : content;
        ye1 resolvedOnReady = (defaults & 8) == 0 ? onReady : noOnReady;
        zzrt state = (zzrt) remembered;
        state.zzb(icon);
        state.zzc(resolvedText);
        // changed >> 9 & 0x7e moves onReady's slot from 0x1c00 to 0x6 and content's from 0xe000 to
        // 0x70, matching the first two arguments of zzm.
        state.zzm(resolvedOnReady, resolvedContent, composerImpl, changed >> 9 & 0x7e, 0);
        return state;
    }

    /**
     * Any PlaceMarkerState is accepted, but only a zzrt is drawn through zzqn.zze. Any other
     * implementation always gets the placeholder.
     */
    public static final void PlaceMarker(PlaceMarkerState state, nn2 modifier, boolean gesturesEnabled,
            wa0 composer, int changed, int defaults) {
        state.getClass();
        jg1 composerImpl = (jg1) composer;
        composerImpl.Z(341039047);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (true != composerImpl.g(state) ? 2 : 4) | changed;
        } else {
            dirty = changed;
        }
        int defaultModifier = defaults & 2;
        nn2 resolvedModifier;
        if (defaultModifier != 0) {
            dirty |= 0x30;
            resolvedModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            resolvedModifier = modifier;
            dirty |= true != composerImpl.g(modifier) ? 16 : 32;
        } else {
            resolvedModifier = modifier;
        }
        int defaultGestures = defaults & 4;
        boolean gesturesGiven = defaultGestures == 0;
        if (defaultGestures != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= true != composerImpl.h(gesturesEnabled) ? 128 : 256;
        }
        if (composerImpl.P(dirty & 1, (dirty & 0x93) != 146)) {
            if (defaultModifier != 0) {
                resolvedModifier = kn2.a;
            }
            gesturesEnabled = !gesturesGiven | gesturesEnabled;
            zzrt markerState;
            if (state instanceof zzrt) {
                markerState = (zzrt) state;
            } else {
                markerState = null;
            }
            // A loaded zzrt whose zzf is null also falls back to the placeholder.
            if (markerState != null && markerState.isLoaded() && markerState.zzf() != null) {
                composerImpl.Y(-1998119763);
                // dirty << 6 & 0xfc00 moves modifier and gesturesEnabled to 0x1c00 and 0xe000,
                // their slots as the fourth and fifth arguments of zzqn.zze. Defaults 32 marks the
                // sixth argument, passed as null, as omitted.
                zzqn.zze(markerState.zzf(), markerState.getIcon(), markerState.getText(), resolvedModifier,
                        gesturesEnabled, null, markerState.zzs(), markerState.zzk(), composerImpl,
                        dirty << 6 & 0xfc00, 32);
                composerImpl.q(false);
            } else {
                composerImpl.Y(-1997838314);
                // The placeholder applies u34.j with 1.0F to the caller's modifier and uses a
                // remembered zzu.zza, created only while nothing is stored.
                nn2 placeholderModifier = u34.j(resolvedModifier, 1.0F);
                Object remembered = composerImpl.M();
                if (remembered == va0.a) {
                    remembered = zzu.zza;
                    composerImpl.h0(remembered);
                }
                l05.c(composerImpl, ux3.a(placeholderModifier, (ye1) remembered));
                composerImpl.q(false);
            }
        } else {
            composerImpl.S();
        }
        ki3 scope = composerImpl.s();
        if (scope != null) {
            scope.d = new zzr(state, resolvedModifier, gesturesEnabled, changed, defaults);
        }
    }
}
