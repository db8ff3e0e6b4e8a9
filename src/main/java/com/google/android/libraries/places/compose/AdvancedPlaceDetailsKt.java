/*
 * Shows details for one place reference through zzlk.zza after resolving every optional argument
 * and setting up a per-session view model. AdvancedPlaceDetails first records each argument in
 * packed three-bit slots of two ints, dirty and dirty1. It then either keeps the previous run or
 * fills in defaults, builds or recalls a session, a view model factory and a details view model,
 * and forwards everything with the slots shifted to the callee's parameter order. The lambda$made
 * helpers and zzc/zzd supply the default primary and secondary action lists.
 */
package com.google.android.libraries.places.compose;

import android.content.Context;

import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.compose.action.MainAction;
import com.google.android.libraries.places.compose.search.SearchMediaOptions;
import com.google.android.libraries.places.compose.search.SearchReviewsOptions;
import com.google.android.libraries.places.internal.zzbaz;
import com.google.android.libraries.places.internal.zzbcj;
import com.google.android.libraries.places.internal.zzgj;
import com.google.android.libraries.places.internal.zzgp;
import com.google.android.libraries.places.internal.zzhk;
import com.google.android.libraries.places.internal.zzhl;
import com.google.android.libraries.places.internal.zzhm;
import com.google.android.libraries.places.internal.zzlk;
import com.google.android.libraries.places.widget.internal.placedetails.zzcx;
import com.google.android.libraries.places.widget.internal.placedetails.zzm;

import java.util.List;
import java.util.Set;

import unnamed.dl1;
import unnamed.fz0;
import unnamed.jg1;
import unnamed.ki3;
import unnamed.kn2;
import unnamed.m60;
import unnamed.nn2;
import unnamed.va0;
import unnamed.wa0;
import unnamed.we1;
import unnamed.y9;
import unnamed.ye1;
import unnamed.z9;

public final class AdvancedPlaceDetailsKt {
    /**
     * Argument i uses bits 3i+1 to 3i+3 of changed: placeReference 0x6, modifier 0x30, orientation
     * 0x180, and so on up to secondaryActions at 0x30000000. The last three callbacks use the same
     * layout in changed1. Bit i of defaults marks argument i as omitted, for example 0x10 for
     * searchReviewsOptions. Bit 0 of changed is passed to P together with the skip test.
     */
    public static final void AdvancedPlaceDetails(PlaceReference placeReference, nn2 modifier, Orientation orientation,
            Set<? extends AdvancedPlaceDetailsContent> contentScope, SearchReviewsOptions searchReviewsOptions,
            SearchMediaOptions searchMediaOptions, ye1 onNavigate, ye1 onSelect, ye1 primaryActions,
            ye1 secondaryActions, ye1 onPhotoClick, ye1 onReviewClick, ye1 onMapClick, wa0 composer, int changed,
            int changed1, int defaults) {
        // A null placeReference throws NullPointerException here, before anything reaches the
        // composer.
        placeReference.getClass();
        jg1 composerImpl = (jg1) composer;
        composerImpl.Z(1269888285);
        int dirty;
        // A zero slot means the caller recorded nothing, so the value is checked here: the slot
        // gets 4 when composerImpl.g reports true for it and 2 otherwise. A nonzero slot is kept
        // as passed.
        if ((changed & 6) == 0) {
            dirty = (true != composerImpl.g(placeReference) ? 2 : 4) | changed;
        } else {
            dirty = changed;
        }
        int defaultModifier = defaults & 2;
        nn2 resolvedModifier;
        // An omitted modifier marks its slot 0x30 and keeps the incoming value until the default
        // branch replaces it with kn2.a.
        if (defaultModifier != 0) {
            dirty |= 0x30;
            resolvedModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            resolvedModifier = modifier;
            dirty |= true != composerImpl.g(modifier) ? 16 : 32;
        } else {
            resolvedModifier = modifier;
        }
        int defaultOrientation = defaults & 4;
        int unchangedFlag = 128;
        if (defaultOrientation != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            // orientation is compared by ordinal, with -1 standing for null, not by reference.
            dirty |= true != composerImpl.e(orientation == null ? -1 : orientation.ordinal()) ? 128 : 256;
        }
        // Bit 0x1000 of changed selects composerImpl.i over composerImpl.g for the set. When bit 8
        // of defaults is set, the slot only gets 1024, and both later branches clear that slot
        // again through ~0x1c00.
        if ((changed & 0xc00) == 0) {
            dirty |= (defaults & 8) == 0
                    && ((changed & 0x1000) == 0 ? composerImpl.g(contentScope) : composerImpl.i(contentScope))
                    ? 2048 : 1024;
        }
        int defaultReviewsOptions = defaults & 0x10;
        SearchReviewsOptions resolvedReviewsOptions;
        if (defaultReviewsOptions != 0) {
            dirty |= 0x6000;
            resolvedReviewsOptions = searchReviewsOptions;
        } else if ((changed & 0x6000) == 0) {
            resolvedReviewsOptions = searchReviewsOptions;
            dirty |= true != composerImpl.i(searchReviewsOptions) ? 8192 : 16384;
        } else {
            resolvedReviewsOptions = searchReviewsOptions;
        }
        int defaultMediaOptions = defaults & 0x20;
        SearchMediaOptions resolvedMediaOptions;
        if (defaultMediaOptions != 0) {
            dirty |= 0x30000;
            resolvedMediaOptions = searchMediaOptions;
        } else {
            resolvedMediaOptions = searchMediaOptions;
            if ((changed & 0x30000) == 0) {
                dirty |= true != composerImpl.i(searchMediaOptions) ? 65536 : 131072;
            }
        }
        int defaultOnNavigate = defaults & 0x40;
        if (defaultOnNavigate != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= true != composerImpl.i(onNavigate) ? 524288 : 1048576;
        }
        int defaultOnSelect = defaults & 0x80;
        if (defaultOnSelect != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= true != composerImpl.i(onSelect) ? 4194304 : 8388608;
        }
        int defaultPrimaryActions = defaults & 0x100;
        if (defaultPrimaryActions != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= true != composerImpl.i(primaryActions) ? 33554432 : 67108864;
        }
        int defaultSecondaryActions = defaults & 0x200;
        if (defaultSecondaryActions != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= true != composerImpl.i(secondaryActions) ? 268435456 : 536870912;
        }
        int defaultOnPhotoClick = defaults & 0x400;
        int dirty1;
        // The last three callbacks go into dirty1, whose slots start again at bit 1: onPhotoClick
        // 0x6, onReviewClick 0x30, onMapClick 0x180.
        if (defaultOnPhotoClick != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (true != composerImpl.i(onPhotoClick) ? 2 : 4);
        } else {
            dirty1 = changed1;
        }
        int defaultOnReviewClick = defaults & 0x800;
        if (defaultOnReviewClick != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= true != composerImpl.i(onReviewClick) ? 16 : 32;
        }
        int defaultOnMapClick = defaults & 0x1000;
        if (defaultOnMapClick != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            // Same rule as the other callbacks with the branches written the other way round: 256
            // when composerImpl.i is true, 128 otherwise.
            dirty1 |= true == composerImpl.i(onMapClick) ? 256 : unchangedFlag;
        }
        ye1 resolvedOnSelect;
        ye1 resolvedSecondaryActions;
        ye1 resolvedOnPhotoClick;
        Set resolvedContent;
        ye1 resolvedOnReviewClick;
        ye1 resolvedOnNavigate;
        Orientation resolvedOrientation;
        ye1 resolvedPrimaryActions;
        ye1 resolvedOnMapClick;
        // 306783378 is 0x12492492, the lowest bit of every slot in dirty, and 146 is 0x92 for
        // dirty1. The test is therefore false only when bit 0 is clear and every slot has its low
        // bit set. For example, if placeReference's slot is 2, every other argument is omitted and
        // bit 0 is clear, both masks match and the boolean is false.
        if (composerImpl.P(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x93) != 146)) {
            composerImpl.U();
            dl1 empty = va0.a;
            int defaultContent = defaults & 8;
            // With bit 0 of changed set and composerImpl.y() false, the values passed in are used
            // as they are and no defaults are filled in. Only the content slot is cleared when
            // content was omitted.
            if ((changed & 1) != 0 && !composerImpl.y()) {
                composerImpl.S();
                resolvedOrientation = orientation;
                resolvedOnSelect = onSelect;
                resolvedPrimaryActions = primaryActions;
                resolvedSecondaryActions = secondaryActions;
                resolvedOnReviewClick = onReviewClick;
                resolvedOnMapClick = onMapClick;
                dirty = defaultContent != 0 ? dirty & ~0x1c00 : dirty;
                resolvedContent = contentScope;
                resolvedOnNavigate = onNavigate;
                resolvedOnPhotoClick = onPhotoClick;
            } else {
                // Defaults are kn2.a for the modifier, VERTICAL, STANDARD_CONTENT, and null for
                // the options and plain callbacks. The two action lists get remembered lambdas
                // instead of null.
                resolvedModifier = defaultModifier != 0 ? kn2.a : resolvedModifier;
                resolvedOrientation = defaultOrientation != 0 ? Orientation.VERTICAL : orientation;
                if (defaultContent != 0) {
                    dirty &= ~0x1c00;
                    resolvedContent = AdvancedPlaceDetailsContent.STANDARD_CONTENT;
                } else {
                    resolvedContent = contentScope;
                }
                if (defaultReviewsOptions != 0) {
                    resolvedReviewsOptions = null;
                }
                if (defaultMediaOptions != 0) {
                    resolvedMediaOptions = null;
                }
                if (defaultOnNavigate != 0) {
                    resolvedOnNavigate = null;
                } else {
                    resolvedOnNavigate = onNavigate;
                }
                if (defaultOnSelect != 0) {
                    resolvedOnSelect = null;
                } else {
                    resolvedOnSelect = onSelect;
                }
                if (defaultPrimaryActions != 0) {
                    // The default lambda is created only while the stored value is empty. Later
                    // runs read it back, so the same instance is passed each time.
                    Object remembered = composerImpl.M();
                    if (remembered == empty) {
                        remembered = (ye1) place -> lambda$made$0((Place) place);
                        composerImpl.h0(remembered);
                    }
                    resolvedPrimaryActions = (ye1) remembered;
                } else {
                    resolvedPrimaryActions = primaryActions;
                }
                if (defaultSecondaryActions != 0) {
                    Object remembered = composerImpl.M();
                    if (remembered == empty) {
                        remembered = (ye1) place -> lambda$made$1((Place) place);
                        composerImpl.h0(remembered);
                    }
                    resolvedSecondaryActions = (ye1) remembered;
                } else {
                    resolvedSecondaryActions = secondaryActions;
                }
                if (defaultOnPhotoClick != 0) {
                    resolvedOnPhotoClick = null;
                } else {
                    resolvedOnPhotoClick = onPhotoClick;
                }
                resolvedOnReviewClick = defaultOnReviewClick != 0 ? null : onReviewClick;
                if (defaultOnMapClick != 0) {
                    resolvedOnMapClick = null;
                } else {
                    resolvedOnMapClick = onMapClick;
                }
            }
            composerImpl.r();
            // placeReference's slot stays at bits 1 to 3 when forwarded, because it is also the
            // first argument of zzlk.zza.
            int referenceBits = dirty & 0xe;
            Context context = (Context) composerImpl.k(z9.b);
            Object[] inputs = new Object[0];
            Object remembered = composerImpl.M();
            if (remembered == empty) {
                remembered = zzl.zza;
                composerImpl.h0(remembered);
            }
            // Saved key that survives recreation and scopes the view models below
            Object savedKey = y9.H(inputs, (we1) remembered, composerImpl, 48);
            // A null key fails here, before it is used as a String in the view model keys.
            savedKey.getClass();
            Class<zzcx> sessionViewModelClass = zzcx.class;
            String sessionKey = (String) savedKey;
            // The session view model is looked up by the saved key with a null factory, unlike the
            // details view model below.
            zzcx sessionViewModel = (zzcx) zzv.zza(sessionViewModelClass, "PlacesSessionViewModel_".concat(sessionKey),
                    null, composerImpl, 0, 4);
            // The non-short-circuit | makes both checks run on every pass. A new session is made
            // when either check reports true or nothing is stored yet.
            boolean sessionInputsChanged = composerImpl.g(sessionViewModel) | composerImpl.g(context);
            Object rememberedSession = composerImpl.M();
            if (sessionInputsChanged || rememberedSession == empty) {
                // The client is built from the application context, not the calling one, and
                // tagged PLACES_UI_KIT before the session is requested for ADVANCED_PLACE_DETAILS.
                zzhk clientBuilder = zzhm.zzd(context.getApplicationContext());
                clientBuilder.zzc(zzhl.PLACES_UI_KIT);
                zzhm client = clientBuilder.zze();
                client.getClass();
                rememberedSession = sessionViewModel.zza(client, zzbaz.ADVANCED_PLACE_DETAILS, null);
                composerImpl.h0(rememberedSession);
            }
            zzgj session = (zzgj) rememberedSession;
            // The factory depends on the session, so a new session also gives a new factory built
            // from that session's zzgp component.
            boolean factoryInputsChanged = composerImpl.g(session) | composerImpl.g(context);
            Object rememberedFactory = composerImpl.M();
            if (factoryInputsChanged || rememberedFactory == empty) {
                Object componentObject = zzbcj.zza(session, zzgp.class);
                componentObject.getClass();
                zzgp component = (zzgp) componentObject;
                rememberedFactory = new com.google.android.libraries.places.widget.internal.placedetails.zzo(context,
                        component.zzf());
                composerImpl.h0(rememberedFactory);
            }
            com.google.android.libraries.places.widget.internal.placedetails.zzo viewModelFactory =
                    (com.google.android.libraries.places.widget.internal.placedetails.zzo) rememberedFactory;
            // The capacity is both key parts plus 22 characters: 21 for the prefix and 1 for the
            // underscore. With a 3-character session key and a reference whose string form has 10
            // characters, it is 35.
            int length = sessionKey.length();
            int referenceLength = String.valueOf(placeReference).length();
            StringBuilder keyBuilder = new StringBuilder(length + 22 + referenceLength).append("AdvancedPlaceDetails_")
                    .append(sessionKey).append('_').append(placeReference);
            // Keyed by session and by placeReference's string form, so a different reference gets
            // its own details view model within the same session.
            zzm detailsViewModel = (zzm) zzv.zza(zzm.class, keyBuilder.toString(), viewModelFactory, composerImpl, 0, 0);
            // Shifting left by 3 moves every slot up one position, because zzlk.zza takes
            // detailsViewModel as its second argument, and that slot (0x70) is left zero. After
            // the shift, modifier is at 0x380 and primaryActions at 0x70000000.
            int shiftedDirty = dirty << 3;
            int shiftedDirty1 = dirty1 << 3;
            // secondaryActions no longer fits, so dirty >> 27 & 0xe moves its bits 28 to 30 into
            // slot 0 of the second mask. dirty1 << 3 puts onPhotoClick, onReviewClick and
            // onMapClick at 0x70, 0x380 and 0x1c00 after it.
            zzlk.zza(placeReference, detailsViewModel, resolvedModifier, resolvedOrientation, resolvedContent,
                    resolvedReviewsOptions, resolvedMediaOptions, resolvedOnNavigate, resolvedOnSelect,
                    resolvedPrimaryActions, resolvedSecondaryActions, resolvedOnPhotoClick, resolvedOnReviewClick,
                    resolvedOnMapClick, composerImpl,
                    shiftedDirty & 0x70000000 | (referenceBits | shiftedDirty & 0x380 | shiftedDirty & 0x1c00
                    | 0xe000 & shiftedDirty | 0x70000 & shiftedDirty | 0x380000 & shiftedDirty
                    | 0x1c00000 & shiftedDirty | 0xe000000 & shiftedDirty),
                    dirty >> 27 & 0xe | shiftedDirty1 & 0x70 | shiftedDirty1 & 0x380 | shiftedDirty1 & 0x1c00, 0);
        } else {
            // Nothing is recomputed here, and every argument, including the modifier and both
            // options, is carried over as passed.
            composerImpl.S();
            resolvedOrientation = orientation;
            resolvedContent = contentScope;
            resolvedOnSelect = onSelect;
            resolvedPrimaryActions = primaryActions;
            resolvedSecondaryActions = secondaryActions;
            resolvedOnMapClick = onMapClick;
            resolvedOnNavigate = onNavigate;
            resolvedOnPhotoClick = onPhotoClick;
            resolvedOnReviewClick = onReviewClick;
        }
        // When a scope is returned, it gets a zzk holding the resolved arguments and the original
        // changed, changed1 and defaults masks, not the computed dirty values.
        ki3 scope = composerImpl.s();
        if (scope != null) {
            scope.d = new zzk(placeReference, resolvedModifier, resolvedOrientation, resolvedContent,
                    resolvedReviewsOptions, resolvedMediaOptions, resolvedOnNavigate, resolvedOnSelect,
                    resolvedPrimaryActions, resolvedSecondaryActions, resolvedOnPhotoClick, resolvedOnReviewClick,
                    resolvedOnMapClick, changed, changed1, defaults);
        }
    }

    public static List lambda$made$0(Place place) {
        return zzc(place);
    }

    public static List lambda$made$1(Place place) {
        return zzd(place);
    }

    /**
     * Default primary actions: a list with a single OpenInMaps action for any place. A null place
     * fails the getClass check.
     */
    private static final List zzc(Place place) {
        place.getClass();
        return m60.E(new MainAction.OpenInMaps(null, 1, null));
    }

    /**
     * Default secondary actions: always fz0.v for any non-null place.
     */
    private static final List zzd(Place place) {
        place.getClass();
        return fz0.v;
    }
}
