/*
 * Renders a compact place-details view through the composer. Each of the two entry points records,
 * for every argument, whether it changed since the last composition. It then resolves the
 * arguments the caller left to their defaults, and either skips or does the work. The shorter
 * overload only resolves defaults and delegates to the longer one with a null bodyContentBuilder.
 * The longer one builds a saved key, then a session view model, a session, a factory and a details
 * view model from remembered slots, runs the sections builder, and passes everything with remapped
 * flags to zzjq.zza. Both register a restart block holding their resolved inputs.
 */
package com.google.android.libraries.places.compose;

import android.content.Context;

import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.compose.action.MainAction;
import com.google.android.libraries.places.compose.search.SearchMediaOptions;
import com.google.android.libraries.places.internal.zzbaz;
import com.google.android.libraries.places.internal.zzbcj;
import com.google.android.libraries.places.internal.zzgj;
import com.google.android.libraries.places.internal.zzgp;
import com.google.android.libraries.places.internal.zzhk;
import com.google.android.libraries.places.internal.zzhl;
import com.google.android.libraries.places.internal.zzhm;
import com.google.android.libraries.places.internal.zzjq;
import com.google.android.libraries.places.internal.zzmn;
import com.google.android.libraries.places.widget.internal.placedetails.zzcx;
import com.google.android.libraries.places.widget.internal.placedetails.zzm;

import java.util.List;
import java.util.Set;

import unnamed.AndroidLocals;
import unnamed.ComposerApi;
import unnamed.ComposerDefaults;
import unnamed.ComposerState;
import unnamed.EmptyItemList;
import unnamed.EmptyMarker;
import unnamed.EmptyUiModifier;
import unnamed.ListFactory;
import unnamed.OneArgFunction;
import unnamed.RestartScope;
import unnamed.Saveables;
import unnamed.SectionContent;
import unnamed.UiModifier;
import unnamed.ZeroArgFunction;

public final class AdvancedPlaceDetailsCompactKt {

    /**
     * changed and changed1 hold 3-bit slots, one per argument in parameter order: slot k is bits
     * 3k+1 to 3k+3, with ten slots in each int. In defaults, bit k+1 is set for each argument left
     * to its default. Bit 0 of changed is read on its own at the keep-defaults check and by
     * shouldExecute.
     */
    public static final void AdvancedPlaceDetailsCompact(PlaceReference placeReference, UiModifier modifier, Orientation orientation,
        Set<? extends AdvancedPlaceDetailsCompactContent> contents, boolean isInteractable, boolean isSearchHistoryVisible,
        SearchMediaOptions searchMediaOptions, OneArgFunction numberOfContentLines, OneArgFunction textStyle,
        OneArgFunction contentSpacing, OneArgFunction openInfoButtonParams, OneArgFunction fromWhereParams,
        OneArgFunction bodyContentBuilder, OneArgFunction sectionsBuilder, ComposerApi composerApi, int changed, int changed1,
        int defaults) {

        // Throws NullPointerException for a null placeReference before any group is started.
        placeReference.getClass();
        ComposerState composer = (ComposerState) composerApi;
        // Paired with endRestartGroup at the end, which both the execute path and the skip path
        // reach.
        composer.startRestartGroup(-1865148012);
        // Per-argument change flags, used to skip recomposition when nothing changed.
        int dirty = changed;
        // Slot 0 (mask 6) is placeReference. When the caller sent no flags for it, the composer is
        // asked, and the slot records 4 if the value differs from the last composition or 2 if it
        // matches.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(placeReference) ? 4 : 2);
        }
        int defaultModifier = defaults & 2;
        UiModifier modifier1 = modifier;
        // A defaulted argument gets both bits of its slot set (48 here) without a comparison, so
        // the skip test below never sees it as changed.
        if (defaultModifier != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        int defaultOrientation = defaults & 4;
        if (defaultOrientation != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            // Compared by ordinal, with null mapped to -1 so that null never matches a real
            // constant.
            dirty |= composer.changedInt(orientation == null ? -1 : orientation.ordinal()) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            // contents records 1024 when defaulted. Otherwise bit 4096 of changed chooses
            // changedInstance over changed for the comparison.
            dirty |= (defaults & 8) == 0
                && ((changed & 4096) == 0 ? composer.changed(contents) : composer.changedInstance(contents)) ? 2048 : 1024;
        }
        int defaultInteractable = defaults & 16;
        // False when contents of the default bit is set; ANDed into isInteractable below so that a
        // defaulted flag becomes false.
        boolean keepInteractable = defaultInteractable == 0;
        if (defaultInteractable != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composer.changedBoolean(isInteractable) ? 16384 : 8192;
        }
        int defaultSearchHistoryVisible = defaults & 32;
        boolean keepSearchHistoryVisible = defaultSearchHistoryVisible == 0;
        if (defaultSearchHistoryVisible != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= composer.changedBoolean(isSearchHistoryVisible) ? 131072 : 65536;
        }
        int defaultSearchMediaOptions = defaults & 64;
        SearchMediaOptions searchMediaOptions1 = searchMediaOptions;
        if (defaultSearchMediaOptions != 0) {
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            dirty |= composer.changedInstance(searchMediaOptions) ? 1048576 : 524288;
        }
        int defaultNumberOfContentLines = defaults & 128;
        if (defaultNumberOfContentLines != 0) {
            dirty |= 12582912;
        } else if ((changed & 12582912) == 0) {
            dirty |= composer.changedInstance(numberOfContentLines) ? 8388608 : 4194304;
        }
        int defaultTextStyle = defaults & 256;
        if (defaultTextStyle != 0) {
            dirty |= 100663296;
        } else if ((changed & 100663296) == 0) {
            dirty |= composer.changedInstance(textStyle) ? 67108864 : 33554432;
        }
        int defaultContentSpacing = defaults & 512;
        if (defaultContentSpacing != 0) {
            dirty |= 805306368;
        } else if ((changed & 805306368) == 0) {
            dirty |= composer.changedInstance(contentSpacing) ? 536870912 : 268435456;
        }
        int defaultOpenInfoButtonParams = defaults & 1024;
        int dirty1;
        if (defaultOpenInfoButtonParams != 0) {
            // Second flag word: slots 0 to 3 are openInfoButtonParams, fromWhereParams,
            // bodyContentBuilder and sectionsBuilder. bodyContentBuilder has no defaults bit, so
            // it is always compared, and sectionsBuilder uses bit 8192.
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedInstance(openInfoButtonParams) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int defaultFromWhereParams = defaults & 2048;
        if (defaultFromWhereParams != 0) {
            dirty1 |= 48;
        } else if ((changed1 & 48) == 0) {
            dirty1 |= composer.changedInstance(fromWhereParams) ? 32 : 16;
        }
        if ((changed1 & 384) == 0) {
            dirty1 |= composer.changedInstance(bodyContentBuilder) ? 256 : 128;
        }
        int defaultSectionsBuilder = defaults & 8192;
        if (defaultSectionsBuilder != 0) {
            dirty1 |= 3072;
        } else if ((changed1 & 3072) == 0) {
            dirty1 |= composer.changedInstance(sectionsBuilder) ? 2048 : 1024;
        }
        OneArgFunction textStyle1;
        OneArgFunction numberOfContentLines1;
        OneArgFunction contentSpacing1;
        OneArgFunction openInfoButtonParams1;
        Set set;
        Orientation orientation1;
        OneArgFunction fromWhereParams1;
        OneArgFunction sectionsBuilder1;
        // 306783379 keeps bit 0 plus the lowest bit of each of the ten slots. Equality with
        // 306783378 means bit 0 is clear and every slot holds 2 or 6, not 4 or 0. 1171 and 1170 do
        // the same for the four slots of dirty1. Example: if only textStyle changed, slot 8 holds
        // 67108864 instead of 33554432, bit 25 is clear, and the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 306783379) != 306783378 || (dirty1 & 1171) != 1170)) {
            composer.startDefaults();
            int defaultContents = defaults & 8;
            EmptyMarker empty = ComposerDefaults.EMPTY;
            // With bit 0 of changed set and defaults still valid, the values resolved last time
            // are kept. The group is skipped and every argument is used as passed.
            if ((changed & 1) != 0 && !composer.isDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Clears slot 3 (7168 is 1024|2048|4096, and -7169 is its complement) when
                // contents was defaulted, so the inner call compares it rather than trusting the
                // caller's flags.
                dirty = defaultContents != 0 ? dirty & -7169 : dirty;
                orientation1 = orientation;
                set = contents;
                numberOfContentLines1 = numberOfContentLines;
                textStyle1 = textStyle;
                contentSpacing1 = contentSpacing;
                openInfoButtonParams1 = openInfoButtonParams;
                fromWhereParams1 = fromWhereParams;
                sectionsBuilder1 = sectionsBuilder;
            } else {
                // Replaces each defaulted argument: modifier becomes the empty modifier,
                // orientation VERTICAL, contents STANDARD_CONTENT, and optional params null.
                if (defaultModifier != 0) {
                    modifier1 = EmptyUiModifier.INSTANCE;
                }
                if (defaultOrientation != 0) {
                    orientation1 = Orientation.VERTICAL;
                } else {
                    orientation1 = orientation;
                }
                if (defaultContents != 0) {
                    dirty &= -7169;
                    set = AdvancedPlaceDetailsCompactContent.STANDARD_CONTENT;
                } else {
                    set = contents;
                }
                // Defaulted booleans resolve to false, because their keep flag is false.
                isInteractable = keepInteractable & isInteractable;
                isSearchHistoryVisible = keepSearchHistoryVisible & isSearchHistoryVisible;
                if (defaultSearchMediaOptions != 0) {
                    searchMediaOptions1 = null;
                }
                numberOfContentLines1 = defaultNumberOfContentLines != 0 ? null : numberOfContentLines;
                if (defaultTextStyle != 0) {
                    // The default function is created only while the slot holds EMPTY, then
                    // stored, so later compositions reuse one instance and its identity stays
                    // stable for changedInstance.
                    Object value = composer.rememberedValue();
                    if (value == empty) {
                        // Default textStyle maps any non-null place to a single-element list
                        // holding MainAction.OpenInMaps.
                        value = (OneArgFunction) place -> lambda$made$0((Place) place);
                        composer.updateRememberedValue(value);
                    }
                    textStyle1 = (OneArgFunction) value;
                } else {
                    textStyle1 = textStyle;
                }
                if (defaultContentSpacing != 0) {
                    Object value2 = composer.rememberedValue();
                    if (value2 == empty) {
                        // Default contentSpacing maps any non-null place to the shared empty list.
                        value2 = (OneArgFunction) place -> lambda$made$1((Place) place);
                        composer.updateRememberedValue(value2);
                    }
                    contentSpacing1 = (OneArgFunction) value2;
                } else {
                    contentSpacing1 = contentSpacing;
                }
                openInfoButtonParams1 = defaultOpenInfoButtonParams != 0 ? null : openInfoButtonParams;
                if (defaultFromWhereParams != 0) {
                    fromWhereParams1 = null;
                } else {
                    fromWhereParams1 = fromWhereParams;
                }
                if (defaultSectionsBuilder != 0) {
                    Object value4 = composer.rememberedValue();
                    if (value4 == empty) {
                        // Default sections builder zzb.zza is stored once, in the same way as the
                        // lambdas above.
                        value4 = zzb.zza;
                        composer.updateRememberedValue(value4);
                    }
                    sectionsBuilder1 = (OneArgFunction) value4;
                } else {
                    sectionsBuilder1 = sectionsBuilder;
                }
            }
            composer.endDefaults();
            // placeReference's slot goes to the inner call unchanged, because its position does
            // not move.
            int referenceFlags = dirty & 14;
            // The context feeds both the session config and the view-model factory, and a change
            // in it rebuilds both.
            Context localContext = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
            Object[] inputs = new Object[0];
            Object keyInit = composer.rememberedValue();
            // The saved-key initializer zzh.zza is stored once.
            if (keyInit == empty) {
                keyInit = zzh.zza;
                composer.updateRememberedValue(keyInit);
            }
            // Saved key that scopes the view models of this call site.
            Object savedKey = Saveables.rememberSaveable(inputs, (ZeroArgFunction) keyInit, composer, 48);
            // The saved key must be non-null and a String, or the next lines throw.
            savedKey.getClass();
            String str = (String) savedKey;
            // Both view-model lookups build their keys from this saved key. The details lookup
            // also adds placeReference, so a different place gives a different key.
            zzcx sessionViewModel = (zzcx) zzv.zza(zzcx.class, "PlacesSessionViewModel_".concat(str), null, composer, 0, 4);
            // Uses | rather than ||, so changed is called for both values on every run.
            boolean sessionChanged = composer.changed(sessionViewModel) | composer.changed(localContext);
            Object sessionValue = composer.rememberedValue();
            // Rebuilt on first use or when the view model or context changes. The config is made
            // from the application context with PLACES_UI_KIT, and the session is requested for
            // ADVANCED_PLACE_DETAILS.
            if (sessionChanged || sessionValue == empty) {
                zzhk configBuilder = zzhm.zzd(localContext.getApplicationContext());
                configBuilder.zzc(zzhl.PLACES_UI_KIT);
                zzhm config = configBuilder.zze();
                config.getClass();
                sessionValue = sessionViewModel.zza(config, zzbaz.ADVANCED_PLACE_DETAILS, null);
                composer.updateRememberedValue(sessionValue);
            }
            zzgj session = (zzgj) sessionValue;
            boolean factoryChanged = composer.changed(session) | composer.changed(localContext);
            Object factoryValue = composer.rememberedValue();
            // The factory depends on the session's component and the context, so it is rebuilt
            // when either changes.
            if (factoryChanged || factoryValue == empty) {
                Object componentValue = zzbcj.zza(session, zzgp.class);
                // Throws NullPointerException if the session yields no component.
                componentValue.getClass();
                zzgp sessionComponent = (zzgp) componentValue;
                factoryValue = new com.google.android.libraries.places.widget.internal.placedetails.zzo(localContext, sessionComponent.zzf());
                composer.updateRememberedValue(factoryValue);
            }
            com.google.android.libraries.places.widget.internal.placedetails.zzo viewModelFactory =
                (com.google.android.libraries.places.widget.internal.placedetails.zzo) factoryValue;
            // Example: saved key "k1" and a placeReference whose string form is "P" give the key
            // "AdvancedPlaceDetailsCompact_k1_P".
            zzm viewModel = (zzm) zzv.zza(zzm.class, "AdvancedPlaceDetailsCompact_" + str + '_' + String.valueOf(placeReference), viewModelFactory, composer, 0, 0);
            // A fresh scope on every run; both section params are read after invoke, so they
            // reflect only this run's builder.
            zzmn sectionsScope = new zzmn();
            sectionsBuilder1.invoke(sectionsScope);
            SectionContent expandableSectionParams = sectionsScope.zza();
            SectionContent collapsableSectionParams = sectionsScope.zzb();
            // Each argument from orientation onward moves up one slot, because viewModel is
            // inserted after placeReference. <<3 is one slot.
            int shifted = dirty << 3;
            int shifted1 = dirty1 << 3;
            // First word: modifier goes from slot 1 to slot 2, contents stays in slot 3,
            // orientation goes from slot 2 to slot 4 (<<6), and slots 4 to 8 each move up one.
            // viewModel's slot stays 0. Second word: contentSpacing comes from slot 9 of dirty
            // (>>27 & 14) into slot 0, and slots 0 to 2 of dirty1 move to slots 1 to 3.
            // sectionsBuilder's flags are dropped because it is consumed here.
            zzjq.zza(placeReference, viewModel, modifier1, set, orientation1, isInteractable, isSearchHistoryVisible, searchMediaOptions1,
                numberOfContentLines1, textStyle1, contentSpacing1, openInfoButtonParams1, fromWhereParams1, bodyContentBuilder,
                expandableSectionParams, collapsableSectionParams, composer,
                shifted & 896 | referenceFlags | dirty & 7168 | 57344 & dirty << 6 | 458752 & shifted | 3670016 & shifted
                    | 29360128 & shifted | 234881024 & shifted | shifted & 1879048192,
                shifted1 & 7168 | (shifted1 & 112 | dirty >> 27 & 14 | shifted1 & 896), 0);
        } else {
            // Skipped: nothing is recomputed, and the arguments go to the restart block as passed.
            composer.skipToGroupEnd();
            orientation1 = orientation;
            set = contents;
            numberOfContentLines1 = numberOfContentLines;
            textStyle1 = textStyle;
            contentSpacing1 = contentSpacing;
            openInfoButtonParams1 = openInfoButtonParams;
            fromWhereParams1 = fromWhereParams;
            sectionsBuilder1 = sectionsBuilder;
        }
        // When a restart scope is returned, zzc captures the resolved values together with the
        // original changed, changed1 and defaults, so a restart repeats this same call.
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new zzc(placeReference, modifier1, orientation1, set, isInteractable, isSearchHistoryVisible,
                searchMediaOptions1, numberOfContentLines1, textStyle1, contentSpacing1, openInfoButtonParams1, fromWhereParams1,
                bodyContentBuilder, sectionsBuilder1, changed, changed1, defaults);
        }
    }

    /**
     * Forwarders for the remembered default lambdas: 0 and 1 serve the full overload, 2 and 3
     * serve the short one. Each calls its private helper.
     */
    public static List lambda$made$0(Place place) {
        return zze(place);
    }

    public static List lambda$made$1(Place place) {
        return zzf(place);
    }

    public static List lambda$made$2(Place place) {
        return zzg(place);
    }

    public static List lambda$made$3(Place place) {
        return zzh(place);
    }

    /**
     * The place is only null-checked. Every call returns a new single-element list with an
     * OpenInMaps action.
     */
    private static final List zze(Place place) {
        place.getClass();
        return ListFactory.singletonListOf(new MainAction.OpenInMaps(null, 1, null));
    }

    /**
     * Null-checks the place, then returns the same shared empty list each time.
     */
    private static final List zzf(Place place) {
        place.getClass();
        return EmptyItemList.INSTANCE;
    }

    /**
     * Same result as zze; this one is used by the short overload's default textStyle.
     */
    private static final List zzg(Place place) {
        place.getClass();
        return ListFactory.singletonListOf(new MainAction.OpenInMaps(null, 1, null));
    }

    private static final List zzh(Place place) {
        place.getClass();
        return EmptyItemList.INSTANCE;
    }

    /**
     * Overload without bodyContentBuilder. sectionsBuilder takes slot 2 of changed1 and defaults
     * bit 4096 here, one slot lower than in the full overload.
     */
    public static final void AdvancedPlaceDetailsCompact(PlaceReference placeReference, UiModifier modifier, Orientation orientation,
        Set<? extends AdvancedPlaceDetailsCompactContent> set, boolean isInteractable, boolean isSearchHistoryVisible,
        SearchMediaOptions searchMediaOptions, OneArgFunction numberOfContentLines, OneArgFunction textStyle,
        OneArgFunction contentSpacing, OneArgFunction openInfoButtonParams, OneArgFunction fromWhereParams,
        OneArgFunction sectionsBuilder, ComposerApi composerApi, int changed, int changed1, int defaults) {

        placeReference.getClass();
        ComposerState composer = (ComposerState) composerApi;
        composer.startRestartGroup(-1179247679);
        // Per-argument change flags, used to skip recomposition when nothing changed.
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(placeReference) ? 4 : 2);
        }
        int defaultModifier = defaults & 2;
        UiModifier modifier1 = modifier;
        if (defaultModifier != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        int defaultOrientation = defaults & 4;
        if (defaultOrientation != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.changedInt(orientation == null ? -1 : orientation.ordinal()) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= (defaults & 8) == 0
                && ((changed & 4096) == 0 ? composer.changed(set) : composer.changedInstance(set)) ? 2048 : 1024;
        }
        int defaultInteractable = defaults & 16;
        boolean keepInteractable = defaultInteractable == 0;
        if (defaultInteractable != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composer.changedBoolean(isInteractable) ? 16384 : 8192;
        }
        int defaultSearchHistoryVisible = defaults & 32;
        boolean keepSearchHistoryVisible = defaultSearchHistoryVisible == 0;
        if (defaultSearchHistoryVisible != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= composer.changedBoolean(isSearchHistoryVisible) ? 131072 : 65536;
        }
        int defaultSearchMediaOptions = defaults & 64;
        SearchMediaOptions searchMediaOptions1 = searchMediaOptions;
        if (defaultSearchMediaOptions != 0) {
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            dirty |= composer.changedInstance(searchMediaOptions) ? 1048576 : 524288;
        }
        int defaultNumberOfContentLines = defaults & 128;
        if (defaultNumberOfContentLines != 0) {
            dirty |= 12582912;
        } else if ((changed & 12582912) == 0) {
            dirty |= composer.changedInstance(numberOfContentLines) ? 8388608 : 4194304;
        }
        int defaultTextStyle = defaults & 256;
        if (defaultTextStyle != 0) {
            dirty |= 100663296;
        } else if ((changed & 100663296) == 0) {
            dirty |= composer.changedInstance(textStyle) ? 67108864 : 33554432;
        }
        int defaultContentSpacing = defaults & 512;
        if (defaultContentSpacing != 0) {
            dirty |= 805306368;
        } else if ((changed & 805306368) == 0) {
            dirty |= composer.changedInstance(contentSpacing) ? 536870912 : 268435456;
        }
        int defaultOpenInfoButtonParams = defaults & 1024;
        int dirty1;
        if (defaultOpenInfoButtonParams != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedInstance(openInfoButtonParams) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int defaultFromWhereParams = defaults & 2048;
        if (defaultFromWhereParams != 0) {
            dirty1 |= 48;
        } else if ((changed1 & 48) == 0) {
            dirty1 |= composer.changedInstance(fromWhereParams) ? 32 : 16;
        }
        int defaultSectionsBuilder = defaults & 4096;
        if (defaultSectionsBuilder != 0) {
            dirty1 |= 384;
        } else if ((changed1 & 384) == 0) {
            dirty1 |= composer.changedInstance(sectionsBuilder) ? 256 : 128;
        }
        Orientation orientation1;
        Set set1;
        OneArgFunction numberOfContentLines1;
        OneArgFunction textStyle1;
        OneArgFunction contentSpacing1;
        OneArgFunction openInfoButtonParams1;
        OneArgFunction fromWhereParams1;
        OneArgFunction sectionsBuilder1;
        // 147 and 146 apply the same all-unchanged test to the three slots of dirty1.
        if (composer.shouldExecute(dirty & 1, (dirty & 306783379) != 306783378 || (dirty1 & 147) != 146)) {
            int defaultContents = defaults & 8;
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.isDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if (defaultContents != 0) {
                    dirty &= -7169;
                }
                orientation1 = orientation;
                set1 = set;
                numberOfContentLines1 = numberOfContentLines;
                textStyle1 = textStyle;
                contentSpacing1 = contentSpacing;
                openInfoButtonParams1 = openInfoButtonParams;
                fromWhereParams1 = fromWhereParams;
                sectionsBuilder1 = sectionsBuilder;
            } else {
                modifier1 = defaultModifier != 0 ? EmptyUiModifier.INSTANCE : modifier1;
                if (defaultOrientation != 0) {
                    orientation1 = Orientation.VERTICAL;
                } else {
                    orientation1 = orientation;
                }
                if (defaultContents != 0) {
                    dirty &= -7169;
                    set1 = AdvancedPlaceDetailsCompactContent.STANDARD_CONTENT;
                } else {
                    set1 = set;
                }
                isInteractable = keepInteractable & isInteractable;
                isSearchHistoryVisible = keepSearchHistoryVisible & isSearchHistoryVisible;
                // Preset to null, and replaced below when fromWhereParams was not defaulted.
                fromWhereParams1 = null;
                if (defaultSearchMediaOptions != 0) {
                    searchMediaOptions1 = null;
                }
                if (defaultNumberOfContentLines != 0) {
                    numberOfContentLines1 = null;
                } else {
                    numberOfContentLines1 = numberOfContentLines;
                }
                EmptyMarker empty = ComposerDefaults.EMPTY;
                if (defaultTextStyle != 0) {
                    Object value = composer.rememberedValue();
                    if (value == empty) {
                        value = (OneArgFunction) place -> lambda$made$2((Place) place);
                        composer.updateRememberedValue(value);
                    }
                    textStyle1 = (OneArgFunction) value;
                } else {
                    textStyle1 = textStyle;
                }
                if (defaultContentSpacing != 0) {
                    Object value2 = composer.rememberedValue();
                    if (value2 == empty) {
                        value2 = (OneArgFunction) place -> lambda$made$3((Place) place);
                        composer.updateRememberedValue(value2);
                    }
                    contentSpacing1 = (OneArgFunction) value2;
                } else {
                    contentSpacing1 = contentSpacing;
                }
                openInfoButtonParams1 = defaultOpenInfoButtonParams != 0 ? null : openInfoButtonParams;
                if (defaultFromWhereParams == 0) {
                    fromWhereParams1 = fromWhereParams;
                }
                if (defaultSectionsBuilder != 0) {
                    Object value4 = composer.rememberedValue();
                    if (value4 == empty) {
                        // Default sections builder zzf.zza is stored once.
                        value4 = zzf.zza;
                        composer.updateRememberedValue(value4);
                    }
                    sectionsBuilder1 = (OneArgFunction) value4;
                } else {
                    sectionsBuilder1 = sectionsBuilder;
                }
            }
            composer.endDefaults();
            // dirty & 2147483646 clears bit 0, so the inner call neither keeps stale defaults nor
            // passes bit 0 to shouldExecute. In the second word, slots 0 and 1 stay.
            // bodyContentBuilder's slot is set to 384, both bits, so its null counts as unchanged.
            // sectionsBuilder moves from bits 7-9 to 10-12. defaults is 0 because every default
            // was resolved here.
            AdvancedPlaceDetailsCompact(placeReference, modifier1, orientation1, set1, isInteractable, isSearchHistoryVisible,
                searchMediaOptions1, numberOfContentLines1, textStyle1, contentSpacing1, openInfoButtonParams1, fromWhereParams1,
                null, sectionsBuilder1, composer, dirty & 2147483646, dirty1 & 14 | 384 | dirty1 & 112 | dirty1 << 3 & 7168, 0);
        } else {
            // Skipped; the inputs are kept as passed for the restart block.
            composer.skipToGroupEnd();
            orientation1 = orientation;
            set1 = set;
            numberOfContentLines1 = numberOfContentLines;
            textStyle1 = textStyle;
            contentSpacing1 = contentSpacing;
            fromWhereParams1 = fromWhereParams;
            openInfoButtonParams1 = openInfoButtonParams;
            sectionsBuilder1 = sectionsBuilder;
        }
        // The zzg restart block re-enters this overload with its resolved values and original
        // flags.
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new zzg(placeReference, modifier1, orientation1, set1, isInteractable, isSearchHistoryVisible,
                searchMediaOptions1, numberOfContentLines1, textStyle1, contentSpacing1, openInfoButtonParams1, fromWhereParams1,
                sectionsBuilder1, changed, changed1, defaults);
        }
    }
}
