/*
 * Runs the main screen. On create it reads the device location into LocationInfo and starts naming
 * that place in the background. On every resume it reloads the settings into PrefsInfo, redraws
 * the place with today's sun and moon times, and starts fetching the forecast for LocationInfo's
 * coordinates. The two background tasks write LocationInfo.locationName and the WeatherInfo
 * statics, and their onPostExecute calls redraw the affected views on the UI thread.
 * readDeviceLocation must run before the forecast address is built, because that address takes
 * whatever coordinates LocationInfo holds at that moment.
 */
package com.dalderio.solunarforecast;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalderio.solunarcalc.Solunar.MoonRiseSetCalc;
import com.dalderio.solunarcalc.Solunar.SunRiseSetCalc;
import com.dalderio.solunarcalc.Solunar.mTime;
import com.github.dvdme.ForecastIOLib.FIODaily;
import com.github.dvdme.ForecastIOLib.ForecastIO;

import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Scanner;

/**
 * Main screen: the place's name, today's sun and moon times and today's forecast.
 */
public class MainActivity extends FragmentActivity {
	/**
	 * Set true when a location dialog sends the user to the system settings, as
	 * DialogEnableLocation does; onResume clears it and reads the location again.
	 */
	public static boolean gotoSettings = false;
	// The pro purchase flag: this version has no purchase path, so nothing here sets it.
	public static boolean mIsPro = false;
	/**
	 * Shared with AtaskLocation's background work, so it must exist before any naming task runs.
	 */
	public static Geocoder geocoder;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		// Created before readDeviceLocation, which may start an AtaskLocation that uses it.
		geocoder = new Geocoder(this);
		readDeviceLocation();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem menuItem) {
		switch (menuItem.getItemId()) {
		case R.id.action_selectlocation:
			startActivity(new Intent(this, SelectLocationActivity.class));
			return true;
		case R.id.action_settings:
			// Started as an activity, since the settings screen is its own activity.
			startActivity(new Intent(this, PreferencesFragment.class));
			return true;
		}
		return super.onOptionsItemSelected(menuItem);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Back from the location settings that a dialog opened: read the device location again.
		if (gotoSettings) {
			gotoSettings = false;
			readDeviceLocation();
		}
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		// Each read falls back to the current static value, so a setting that was never stored
		// keeps PrefsInfo's default.
		PrefsInfo.use24 = prefs.getBoolean("time_format_24", PrefsInfo.use24);
		PrefsInfo.useSU = prefs.getBoolean("first_sunday", PrefsInfo.useSU);
		PrefsInfo.useC = prefs.getBoolean("units_format_c", PrefsInfo.useC);
		PrefsInfo.pressureUnits = prefs.getString("pressure_units", PrefsInfo.pressureUnits);
		// Redraws after the settings load so the clock format in use24 applies; the place name may
		// still be the earlier one until AtaskLocation finishes.
		showPlace();

		// The stored address is a format string taking latitude, longitude and key. Locale.US
		// keeps a dot as the decimal separator, giving 35.6895 and not 35,6895 under an Italian
		// locale. An address with no format specifiers, as the tests store, passes through
		// unchanged because String.format ignores extra arguments.
		WeatherInfo.forecastURL = String.format(Locale.US,
				prefs.getString("forecast_url", getString(R.string.forecast_url)),
				LocationInfo.lat, LocationInfo.lon, getString(R.string.forecast_api_key));
		// A new fetch runs on every resume, so coming back from any screen refreshes the forecast.
		new AtaskForecast().execute(WeatherInfo.forecastURL);
	}

	/**
	 * Asks for location services when they are off, and takes the last known device location
	 * into LocationInfo, naming it off the UI thread.
	 */
	void readDeviceLocation() {
		LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
		boolean gps = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
		boolean network = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
		// Both providers off asks for location services, and only network off asks for that
		// provider; gps off with network on asks nothing. The dialogs do not stop the code below,
		// which still tries the last known fixes.
		if (!gps && !network)
			new DialogEnableLocation().show(getSupportFragmentManager(), "location");
		else if (!network)
			new DialogEnableNetworkProvider().show(getSupportFragmentManager(), "network");

		// The gps fix is preferred and the network one is the fallback. With neither, LocationInfo
		// keeps its previous coordinates and name.
		Location location = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
		if (location == null)
			location = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
		if (location != null) {
			LocationInfo.lat = location.getLatitude();
			LocationInfo.lon = location.getLongitude();
			// The geocoder lookup can block on the network, so it runs in the background;
			// showPlace runs again when the name arrives.
			new AtaskLocation().execute(LocationInfo.lat, LocationInfo.lon);
		}
	}

	/**
	 * Computes the sun and moon times for the current instant at LocationInfo's coordinates. For
	 * an event the calculator says does not happen today it passes null, so showTime prints a
	 * dash. Called from onResume and after each naming.
	 */
	void showPlace() {
		((TextView) findViewById(R.id.location_name)).setText(LocationInfo.locationName);

		SunRiseSetCalc sun = new SunRiseSetCalc();
		sun.calcSun(Calendar.getInstance(), LocationInfo.lat, LocationInfo.lon);
		showTime(R.id.sun_rise, R.string.sun_rise, sun.isRiseToday() ? sun.getRiseTime() : null);
		showTime(R.id.sun_set, R.string.sun_set, sun.isSetToday() ? sun.getSetTime() : null);
		showTime(R.id.sun_zenith, R.string.sun_zenith, sun.isZenithToday() ? sun.getZenithTime() : null);

		MoonRiseSetCalc moon = new MoonRiseSetCalc();
		moon.calcMoon(Calendar.getInstance(), LocationInfo.lat, LocationInfo.lon);
		showTime(R.id.moon_rise, R.string.moon_rise, moon.isRiseToday() ? moon.getRiseTime() : null);
		showTime(R.id.moon_set, R.string.moon_set, moon.isSetToday() ? moon.getSetTime() : null);
		showTime(R.id.moon_zenith, R.string.moon_zenith, moon.isZenithToday() ? moon.getZenithTime() : null);
		showTime(R.id.moon_nadir, R.string.moon_nadir, moon.isNadirToday() ? moon.getNadirTime() : null);
	}

	/** Shows the time in 24-hour or 12-hour form, or a dash when there is none today. */
	void showTime(int viewId, int labelId, mTime time) {
		// Formats in the default zone. An event at 18:05 shows as 18:05 with use24 and as 6:05 PM
		// otherwise, and the label resource wraps it, as in "Sunrise: 6:05 PM".
		String text = time == null ? "-" : new SimpleDateFormat(PrefsInfo.use24 ? "HH:mm" : "h:mm a",
				Locale.getDefault()).format(new Date(time.milliseconds));
		((TextView) findViewById(viewId)).setText(getString(labelId, text));
	}

	void showForecast() {
		ImageView icon = (ImageView) findViewById(R.id.weather_icon);
		TextView desc = (TextView) findViewById(R.id.weather_desc);
		TextView temp = (TextView) findViewById(R.id.weather_temp);
		TextView pressure = (TextView) findViewById(R.id.weather_pressure);
		TextView humidity = (TextView) findViewById(R.id.weather_humidity);
		TextView precipitation = (TextView) findViewById(R.id.weather_precipitation);
		TextView wind = (TextView) findViewById(R.id.weather_wind);
		// On a failed fetch every forecast view is cleared and the description says the forecast
		// is unavailable, so no old values stay beside the error.
		if (WeatherInfo.loadingError) {
			icon.setImageDrawable(null);
			desc.setText(R.string.forecast_unavailable);
			for (TextView view : new TextView[] { temp, pressure, humidity, precipitation, wind })
				view.setText("");
			return;
		}
		// Index 0 of each WeatherInfo array is today.
		icon.setImageResource(WeatherInfo.weatherIcon(WeatherInfo.weatherIcon[0], this));
		// The forecast library gives its texts in JSON quotes.
		desc.setText(WeatherInfo.weatherDesc[0].replace("\"", ""));
		temp.setText(getString(R.string.temperature, degrees(WeatherInfo.tempMin[0]),
				degrees(WeatherInfo.tempMax[0]), PrefsInfo.useC ? "C" : "F"));
		String units = PrefsInfo.pressureUnits;
		// mmHg and inHg pick their converted arrays; any other unit text shows the plain pressure
		// values.
		pressure.setText(getString(R.string.pressure, units.equals("mmHg") ? WeatherInfo.pressure_mmHg[0]
				: units.equals("inHg") ? WeatherInfo.pressure_inHg[0] : WeatherInfo.pressure[0], units));
		humidity.setText(getString(R.string.humidity, WeatherInfo.humidity[0]));
		precipitation.setText(getString(R.string.precipitation, WeatherInfo.precipitation[0]));
		wind.setText(getString(R.string.wind, WeatherInfo.windSpeed[0],
				WeatherInfo.windDir(WeatherInfo.windDirection[0], this)));
	}

	/** The forecast is in °C; Fahrenheit when the settings ask for it. */
	String degrees(String celsius) {
		// Integer.parseInt needs a whole number. For example, 11 gives 11*9 = 99, then /5.0 =
		// 19.8, then +32 = 51.8, rounded to 52.
		return PrefsInfo.useC ? celsius : "" + Math.round(Integer.parseInt(celsius) * 9 / 5.0 + 32);
	}

	class AtaskLocation extends AsyncTask<Double, Void, String> {
		@Override
		protected String doInBackground(Double... pos) {
			// small=false asks for the full name, up to two lines as LocationHelperTest shows.
			return new LocationHelper().getLocAddr(geocoder, pos[0], pos[1], false);
		}

		@Override
		protected void onPostExecute(String name) {
			// Runs on the UI thread after the lookup, so views may be touched here.
			LocationInfo.locationName = name;
			showPlace();
		}
	}

	/** Reads the forecast at the address (http: or file:) and stores it; a failure sets loadingError. */
	class AtaskForecast extends AsyncTask<String, Void, Void> {
		@Override
		protected Void doInBackground(String... url) {
			// The \A delimiter makes next() return the whole stream in one piece, and an empty
			// body throws into the catch. Try-with-resources closes the stream on every path.
			try (Scanner body = new Scanner(new URL(url[0]).openStream(), "UTF-8")) {
				ForecastIO fio = new ForecastIO(getString(R.string.forecast_api_key));
				fio.getForecast(body.useDelimiter("\\A").next());
				WeatherInfo.storeWeatherIO(new FIODaily(fio));
				WeatherInfo.loadingError = false;
			} catch (Exception e) {
				// Any exception, whether from the address, the read or the parsing, marks the
				// forecast unavailable.
				WeatherInfo.loadingError = true;
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			// Runs on the UI thread once the background work has written the statics.
			showForecast();
		}
	}
}
