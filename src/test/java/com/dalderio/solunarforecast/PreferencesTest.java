/*
 * Drives the settings screen as a user would, by clicking list rows, and checks that the choices
 * reach PrefsInfo and the main screen. It covers the 24-hour clock, the pro-only default place
 * entry, and the pressure unit picked from its dialog.
 */
package com.dalderio.solunarforecast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.preference.CheckBoxPreference;
import android.preference.PreferenceManager;
import android.widget.ListAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

public class PreferencesTest extends DeviceSetup {

	/**
	 * Finds the row whose adapter item is the very Preference object for the key and clicks that
	 * position; a key with no row clicks nothing.
	 */
	private static void click(PreferencesFragment settings, String key) {
		ListAdapter items = settings.getListView().getAdapter();
		for (int i = 0; i < items.getCount(); i++)
			if (items.getItem(i) == settings.findPreference(key))
				settings.getListView().performItemClick(null, i, i);
	}

	@Test
	public void ticking24HourChangesTheMainScreensTimes() {
		deviceAt(35.6895, 139.6917, "Shinjuku", "Tokyo");
		ActivityController<MainActivity> main = launchMain();
		assertTrue(text(main.get(), R.id.sun_rise).matches("Sunrise: \\d{1,2}:\\d\\d AM"));

		shadowOf(main.get()).clickMenuItem(R.id.action_settings);
		PreferencesFragment settings = Robolectric
				.buildActivity(PreferencesFragment.class, shadowOf(main.get()).getNextStartedActivity()).setup().get();
		// The main screen is paused and stopped as when the settings screen covers it, so the
		// later restart and resume run onResume again.
		main.pause().stop();
		assertNull(settings.findPreference("defaultplace_active"));
		click(settings, "time_format_24");
		assertTrue(PrefsInfo.use24);
		shadowOf(settings).clickMenuItem(android.R.id.home);
		assertTrue(settings.isFinishing());

		main.restart().resume();
		idle();
		// The 24-hour form is HH:mm: always two hour digits and no AM/PM.
		assertTrue(text(main.get(), R.id.sun_rise).matches("Sunrise: \\d\\d:\\d\\d"));
		// Resetting the static shows that a new launch takes use24 from the stored preference and
		// not from the static.
		PrefsInfo.use24 = false;
		assertTrue(text(launchMain().get(), R.id.sun_set).matches("Sunset: \\d\\d:\\d\\d"));
	}

	@Test
	public void proDefaultPlaceIsDisabledUntilAPlaceIsStored() {
		// Set before the build so the default-place entry is present; without it findPreference
		// gives null, as the earlier test checks.
		MainActivity.mIsPro = true;
		CheckBoxPreference place = (CheckBoxPreference) Robolectric.buildActivity(PreferencesFragment.class).setup()
				.get().findPreference("defaultplace_active");
		assertEquals(app.getString(R.string.default_place_title), place.getTitle());
		assertFalse(place.isEnabled());

		// A stored place name becomes the entry's title and enables it when the screen is built
		// again.
		PreferenceManager.getDefaultSharedPreferences(app).edit().putString("defaultplacename", "Kyoto").commit();
		place = (CheckBoxPreference) Robolectric.buildActivity(PreferencesFragment.class).setup().get()
				.findPreference("defaultplace_active");
		assertEquals("Kyoto", place.getTitle());
		assertTrue(place.isEnabled());
	}

	@Test
	public void theChosenPressureUnitReachesPrefsInfo() {
		PreferencesFragment settings = Robolectric.buildActivity(PreferencesFragment.class).setup().get();
		click(settings, "pressure_units");
		// Each idle lets the click's work finish, first showing the unit dialog and then applying
		// its choice, before the next step reads it.
		idle();
		ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 1, 1);
		idle();
		assertEquals("mmHg", PrefsInfo.pressureUnits);
	}
}
