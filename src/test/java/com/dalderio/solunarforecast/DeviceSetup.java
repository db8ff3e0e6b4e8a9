/*
 * Base for the app's Robolectric tests. Before each test it resets the device and the app's shared
 * statics, and it offers helpers to place the device, build an address, launch the main screen and
 * read a text view. MainActivity, LocationInfo, PrefsInfo, WeatherInfo and DeviceGeocoder keep
 * their state in statics that outlive one test. Every value set here must therefore match the
 * fresh-start defaults, or one test's settings leak into the next.
 */
package com.dalderio.solunarforecast;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The device the app's tests run on: Tokyo's time zone (no daylight saving), background tasks run
 * inline, the app's statics as at a fresh start, and the forecast address on the test's own file.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceGeocoder.class)
public abstract class DeviceSetup {
	protected Application app;
	protected LocationManager locationManager;

	@Before
	public void freshDevice() {
		TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"));
		// Runs each AsyncTask's background work on the calling thread. Once the main looper is
		// idled, the queued onPostExecute calls have also run, so the name and forecast are on
		// screen.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		app = RuntimeEnvironment.getApplication();
		locationManager = app.getSystemService(LocationManager.class);
		MainActivity.gotoSettings = false;
		MainActivity.mIsPro = false;
		LocationInfo.lat = 0;
		LocationInfo.lon = 0;
		LocationInfo.locationName = "";
		PrefsInfo.use24 = false;
		PrefsInfo.useSU = false;
		PrefsInfo.useC = true;
		PrefsInfo.pressureUnits = "hPa";
		WeatherInfo.loadingError = false;
		DeviceGeocoder.addresses = new ArrayList<Address>();
		DeviceGeocoder.failure = null;
		// Points at forecast.json on the test classpath; with no format specifiers it passes
		// MainActivity's String.format unchanged. A missing resource makes getResource return null
		// and this line throw.
		setForecastUrl(getClass().getResource("/forecast.json").toString());
	}

	protected void setForecastUrl(String url) {
		// commit() writes synchronously, so the value is there for the next activity launched.
		PreferenceManager.getDefaultSharedPreferences(app).edit().putString("forecast_url", url).commit();
	}

	/** Both providers on, a last known gps location, and the geocoder's address for it. */
	protected void deviceAt(double lat, double lon, String locality, String adminArea) {
		shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
		Location location = new Location(LocationManager.GPS_PROVIDER);
		location.setLatitude(lat);
		location.setLongitude(lon);
		shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
		DeviceGeocoder.addresses = Arrays.asList(address(locality, null, adminArea, null));
	}

	/**
	 * Any part may be null, and LocationHelperTest relies on that to drop parts.
	 */
	protected static Address address(String locality, String subAdminArea, String adminArea, String thoroughfare) {
		Address address = new Address(Locale.JAPAN);
		address.setLocality(locality);
		address.setSubAdminArea(subAdminArea);
		address.setAdminArea(adminArea);
		address.setThoroughfare(thoroughfare);
		return address;
	}

	/**
	 * setup() creates, starts and resumes the activity, and the idle then delivers the tasks'
	 * onPostExecute calls, so the screen is complete on return.
	 */
	protected ActivityController<MainActivity> launchMain() {
		ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
		idle();
		return main;
	}

	protected static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	protected static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}
}
