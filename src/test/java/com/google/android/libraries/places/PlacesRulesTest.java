/*
 * Pins down the behaviour of the places classes under Robolectric. It covers the constructors that
 * take a defaults bitmask, equality and hash codes, the toString formats, the content sets and
 * enum entry lists, and how the page indicator marks its selected child. Each test builds the
 * objects directly.
 */
package com.google.android.libraries.places;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.android.libraries.places.compose.AdvancedPlaceDetailsContent;
import com.google.android.libraries.places.compose.Orientation;
import com.google.android.libraries.places.compose.PlaceReference;
import com.google.android.libraries.places.compose.marker.MarkerText;
import com.google.android.libraries.places.compose.search.SearchMediaOptions;
import com.google.android.libraries.places.compose.search.SearchReviewsOptions;
import com.google.android.libraries.places.widget.internal.placedetails.photoviewer.PageSelectionIndicator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

/** The rules of the places classes kept in the build. */
@RunWith(RobolectricTestRunner.class)
public class PlacesRulesTest {

	@Test
	public void defaultsBitsReplaceOnlyTheFlaggedArguments() {
		// The int is a bitmask of arguments to replace with defaults: bit 1 swaps the label for
		// the default empty string, while 0 keeps what was passed.
		assertEquals("", new MarkerText.Custom("Cafe", 1, null).getLabel());
		assertEquals("Cafe", new MarkerText.Custom("Cafe", 0, null).getLabel());

		// Mask 2 replaces only the second argument, so the query stays and the rank falls back to
		// UNSPECIFIED; mask 1 does the opposite and leaves a null query.
		SearchMediaOptions media = new SearchMediaOptions("q", SearchMediaOptions.RankPreference.NEWEST, 2, null);
		assertEquals("q", media.getQuery());
		assertEquals(SearchMediaOptions.RankPreference.UNSPECIFIED, media.getRankPreference());
		media = new SearchMediaOptions("q", SearchMediaOptions.RankPreference.NEWEST, 1, null);
		assertNull(media.getQuery());
		assertEquals(SearchMediaOptions.RankPreference.NEWEST, media.getRankPreference());
		// The no-argument constructor equals the defaults spelled out, a null query and
		// UNSPECIFIED rank.
		assertEquals(new SearchMediaOptions(null, SearchMediaOptions.RankPreference.UNSPECIFIED), new SearchMediaOptions());

		SearchReviewsOptions reviews = new SearchReviewsOptions("q", SearchReviewsOptions.RankPreference.LOWEST_RATING, 2, null);
		assertEquals("q", reviews.getQuery());
		assertEquals(SearchReviewsOptions.RankPreference.UNSPECIFIED, reviews.getRankPreference());
		reviews = new SearchReviewsOptions("q", SearchReviewsOptions.RankPreference.LOWEST_RATING, 1, null);
		assertNull(reviews.getQuery());
		assertEquals(SearchReviewsOptions.RankPreference.LOWEST_RATING, reviews.getRankPreference());
		assertEquals(new SearchReviewsOptions(null, SearchReviewsOptions.RankPreference.UNSPECIFIED), new SearchReviewsOptions());
	}

	@Test
	public void equalityTellsTheKindsAndTokensApart() {
		PlaceReference id = new PlaceReference.PlaceId("abc");
		PlaceReference name = new PlaceReference.ResourceName("abc");
		// Same string but different kinds, and both directions are checked so that equals stays
		// symmetric.
		assertNotEquals(id, name);
		assertNotEquals(name, id);
		// An empty token set counts as no tokens, for equals and hashCode alike.
		assertEquals(id, new PlaceReference.PlaceId("abc", new HashSet<String>()));
		assertEquals(id.hashCode(), new PlaceReference.PlaceId("abc", new HashSet<String>()).hashCode());
		assertNotEquals(id, new PlaceReference.PlaceId("abc", Set.of("t")));
		assertNotEquals(name, new PlaceReference.ResourceName("abc", Set.of("t")));

		Set<String> tokens = new HashSet<String>(Set.of("t"));
		PlaceReference.PlaceId withTokens = new PlaceReference.PlaceId("abc", tokens);
		// Changing the caller's set afterwards must not reach the reference, so the tokens it
		// holds are a copy.
		tokens.add("u");
		assertEquals(Set.of("t"), withTokens.getContentTokens());

		assertEquals(new PlaceReference.Coordinates(1, 2), new PlaceReference.Coordinates(1, 2));
		assertNotEquals(new PlaceReference.Coordinates(1, 2), new PlaceReference.Coordinates(2, 1));
		assertEquals(new MarkerText.Custom("Cafe"), new MarkerText.Custom("Cafe"));
		// The no-argument Custom uses the default label, so it differs from one labelled Cafe.
		assertNotEquals(new MarkerText.Custom("Cafe"), new MarkerText.Custom());
		assertNotEquals(new SearchReviewsOptions("q", SearchReviewsOptions.RankPreference.NEWEST),
				new SearchReviewsOptions("q", SearchReviewsOptions.RankPreference.HIGHEST_RATING));
	}

	@Test
	public void textFormsWithAndWithoutTokens() {
		assertEquals("PlaceReference.PlaceId(placeId='abc')", new PlaceReference.PlaceId("abc").toString());
		// Tokens are listed only when there are any, in the set's own order, which the
		// LinkedHashSet fixes as a, b.
		assertEquals("PlaceReference.ResourceName(resourceName='places/abc', contentTokens=a, b)",
				new PlaceReference.ResourceName("places/abc", new LinkedHashSet<String>(Arrays.asList("a", "b"))).toString());
		// Coordinates print as doubles, so -2 shows as -2.0.
		assertEquals("PlaceReference.Coordinates(latitude=1.5, longitude=-2.0)",
				new PlaceReference.Coordinates(1.5, -2).toString());
		assertEquals("MarkerText.Custom(label=Cafe)", new MarkerText.Custom("Cafe").toString());
		// The singleton prints just its type name, with no fields.
		assertEquals("MarkerText.OpenStatus", MarkerText.OpenStatus.INSTANCE.toString());
		assertEquals("SearchMediaOptions(query=null, rankPreference=UNSPECIFIED)", new SearchMediaOptions().toString());
		assertEquals("SearchReviewsOptions(query=q, rankPreference=NEWEST)",
				new SearchReviewsOptions("q", SearchReviewsOptions.RankPreference.NEWEST).toString());
	}

	@Test
	public void contentSetsAndEntries() {
		// ALL_CONTENT holds every one of the 17 constants, while STANDARD_CONTENT leaves out
		// exactly open-now status, generative summary and plus code.
		assertEquals(17, AdvancedPlaceDetailsContent.ALL_CONTENT.size());
		assertEquals(EnumSet.allOf(AdvancedPlaceDetailsContent.class), AdvancedPlaceDetailsContent.ALL_CONTENT);
		Set<AdvancedPlaceDetailsContent> missing = EnumSet.allOf(AdvancedPlaceDetailsContent.class);
		missing.removeAll(AdvancedPlaceDetailsContent.STANDARD_CONTENT);
		assertEquals(EnumSet.of(AdvancedPlaceDetailsContent.OPEN_NOW_STATUS,
				AdvancedPlaceDetailsContent.GENERATIVE_SUMMARY, AdvancedPlaceDetailsContent.PLUS_CODE), missing);

		assertEquals(Arrays.asList(Orientation.HORIZONTAL, Orientation.VERTICAL), Orientation.getEntries());
		// getEntries returns one shared list in declaration order, not a new list on each call.
		assertSame(Orientation.getEntries(), Orientation.getEntries());
		assertEquals(Arrays.asList(SearchReviewsOptions.RankPreference.values()),
				SearchReviewsOptions.RankPreference.getEntries());
	}

	@Test
	public void selectPageSelectsOnlyThatChild() {
		PageSelectionIndicator indicator = new PageSelectionIndicator(RuntimeEnvironment.getApplication());
		for (int i = 0; i < 3; i++)
			indicator.addView(new View(RuntimeEnvironment.getApplication()));
		indicator.selectPage(1);
		assertFalse(indicator.getChildAt(0).isSelected());
		assertTrue(indicator.getChildAt(1).isSelected());
		assertFalse(indicator.getChildAt(2).isSelected());
		// With three children, index 3 is past the end: no child ends up selected and nothing
		// throws.
		indicator.selectPage(3);
		for (int i = 0; i < 3; i++)
			assertFalse(indicator.getChildAt(i).isSelected());
	}
}
