/*
 * Checks the main screen's start: the place name from the geocoder, sunrise and sunset in a
 * plausible window, and moon times equal to those the calculator gives here. Then it checks the
 * dialogs shown when location providers are off, and the fresh read of the location on return from
 * the settings.
 */
package com.dalderio.solunarforecast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.location.LocationManager;
import android.provider.Settings;
import android.support.v4.app.DialogFragment;

import com.dalderio.solunarcalc.Solunar.MoonRiseSetCalc;
import com.dalderio.solunarcalc.Solunar.mTime;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class MainActivityTest extends DeviceSetup {

	private static String clock(boolean today, mTime time) {
		// Formats as showTime does with the default 12-hour setting and in the zone DeviceSetup
		// sets, so both sides agree; a missing event gives the same dash.
		return today ? new SimpleDateFormat("h:mm a").format(new Date(time.milliseconds)) : "-";
	}

	@Test
	public void startShowsThePlaceAndItsSunAndMoonTimes() {
		deviceAt(35.6895, 139.6917, "Shinjuku", "Tokyo");
		MainActivity main = launchMain().get();

		assertEquals("Shinjuku\nTokyo", text(main, R.id.location_name));
		// Tokyo's sunrise is between 4 and 7 in the morning all year; at 0° 0' it would be in the afternoon.
		assertTrue(text(main, R.id.sun_rise), text(main, R.id.sun_rise).matches("Sunrise: [4-6]:\\d\\d AM"));
		assertTrue(text(main, R.id.sun_set), text(main, R.id.sun_set).matches("Sunset: [4-7]:\\d\\d PM"));
		MoonRiseSetCalc moon = new MoonRiseSetCalc();
		// Computed here for the current instant, as showPlace does, because the expected moon
		// times change from day to day.
		moon.calcMoon(Calendar.getInstance(), 35.6895, 139.6917);
		assertEquals("Moonrise: " + clock(moon.isRiseToday(), moon.getRiseTime()), text(main, R.id.moon_rise));
		assertEquals("Moonset: " + clock(moon.isSetToday(), moon.getSetTime()), text(main, R.id.moon_set));
		assertEquals("Moon nadir: " + clock(moon.isNadirToday(), moon.getNadirTime()), text(main, R.id.moon_nadir));
	}

	@Test
	public void locationOffAsksForTheSettingsAndReadsTheLocationOnReturn() {
		shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
		shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
		ActivityController<MainActivity> controller = launchMain();
		MainActivity main = controller.get();

		DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("location");
		assertTrue(dialog instanceof DialogEnableLocation);
		((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Runs the click's handlers before the flag and the started intent are read.
		idle();
		assertTrue(MainActivity.gotoSettings);
		assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());

		// The device gets a location only now, so the read that gotoSettings triggers on resume is
		// what fills in Kyoto.
		deviceAt(35.0116, 135.7681, "Kyoto", "Kyoto Prefecture");
		// Pause then resume runs onResume, which clears gotoSettings and calls readDeviceLocation;
		// the idle then delivers the geocoder name.
		controller.pause().resume();
		idle();
		assertFalse(MainActivity.gotoSettings);
		assertEquals(35.0116, LocationInfo.lat, 0);
		assertEquals("Kyoto\nKyoto Prefecture", text(main, R.id.location_name));
	}

	@Test
	public void networkProviderOffAsksForIt() {
		shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
		MainActivity main = launchMain().get();

		assertTrue(main.getSupportFragmentManager().findFragmentByTag("network") instanceof DialogEnableNetworkProvider);
		assertNull(main.getSupportFragmentManager().findFragmentByTag("location"));
	}
}
