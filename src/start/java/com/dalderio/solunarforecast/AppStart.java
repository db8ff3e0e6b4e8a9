/*
 * Drives one full launch of the app under Robolectric and reports what the main screen ends up
 * showing. Before launching, it fixes the time zone, grants the location permissions, fakes a gps
 * fix and a geocoder answer, and stores a file address as the forecast address. The launch
 * activity is found through the package manager, as a launcher would find it. It then pumps the
 * main looper until both background tasks have filled the screen, prints the visible texts, and
 * draws the screen into a PNG.
 */
package com.dalderio.solunarforecast;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest.permission;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Starts the app under Robolectric the way a launcher does, on a device in Rome: a last known gps
 * location, a geocoder address for it, the forecast address pointed at stubs/forecast.json. Prints
 * what the main screen shows and saves it as target/main-screen.png. Not a test: run it with the
 * README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = DeviceGeocoder.class)
public class AppStart {
	@Test
	public void start() throws Exception {
		// Set before launch so the sun and moon times are computed and formatted in Rome's zone,
		// whatever the host's zone is.
		TimeZone.setDefault(TimeZone.getTimeZone("Europe/Rome"));
		Application app = RuntimeEnvironment.getApplication();
		// Granted before launch because the app reads last known locations.
		shadowOf(app).grantPermissions(permission.ACCESS_FINE_LOCATION, permission.ACCESS_COARSE_LOCATION);
		LocationManager lm = (LocationManager) app.getSystemService(LocationManager.class);
		// With the network provider on, readDeviceLocation shows neither dialog, whatever the gps
		// provider's state.
		shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
		Location location = new Location(LocationManager.GPS_PROVIDER);
		location.setLatitude(41.9028);
		location.setLongitude(12.4964);
		location.setTime(System.currentTimeMillis());
		shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
		Address address = new Address(Locale.ITALY);
		address.setLocality("Roma");
		address.setSubAdminArea("Città Metropolitana di Roma");
		address.setAdminArea("Lazio");
		// Every Geocoder answers with this list through DeviceGeocoder, so the app builds the
		// place name from these fields.
		DeviceGeocoder.addresses = Arrays.asList(address);
		// Having no format specifiers, this address passes MainActivity's String.format unchanged,
		// so the forecast is read from the local stub file. commit() writes synchronously, so the
		// value is in place before the launch.
		PreferenceManager.getDefaultSharedPreferences(app).edit()
				.putString("forecast_url", new File("stubs/forecast.json").toURI().toString()).commit();

		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(app.getPackageName());
		// Resolves the launcher activity from the manifest instead of naming MainActivity; get(0)
		// throws if none is declared.
		ResolveInfo launcher = app.getPackageManager().queryIntentActivities(launch, 0).get(0);
		launch.setClassName(app, launcher.activityInfo.name);
		// setup() runs create, start and resume and makes the window visible, which starts the
		// location and forecast tasks.
		Activity activity = Robolectric.buildActivity(
				Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), launch).setup().get();
		TextView forecast = activity.findViewById(R.id.weather_desc);
		TextView name = activity.findViewById(R.id.location_name);
		// The tasks run on real background threads here, so the loop sleeps and idles the main
		// looper until both the forecast text and the place name are non-empty. It gives up after
		// 200 rounds of 20 ms, about 4 seconds. A failed forecast still fills the description with
		// its unavailable text.
		for (int i = 0; i < 200 && (forecast.getText().length() == 0 || name.getText().length() == 0); i++) {
			SystemClock.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// One more idle runs anything posted after the last check.
		shadowOf(Looper.getMainLooper()).idle();

		View screen = activity.getWindow().getDecorView();
		System.out.println("---- " + activity.getTitle() + " ----");
		print(screen);
		// setup() has laid the decor view out, so its width and height size the bitmap; a zero
		// size would make createBitmap throw.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		// Creates target under the working directory when it is missing.
		new File("target").mkdirs();
		try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("---- saved target/main-screen.png ----");
	}

	/**
	 * Walks the view tree depth first and prints non-empty texts in layout order. Any subtree
	 * whose root is invisible or gone is skipped.
	 */
	private static void print(View view) {
		if (view.getVisibility() != View.VISIBLE)
			return;
		if (view instanceof TextView && ((TextView) view).getText().length() > 0)
			System.out.println(((TextView) view).getText());
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				print(((ViewGroup) view).getChildAt(i));
	}
}
