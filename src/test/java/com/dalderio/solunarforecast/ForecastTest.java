/*
 * Checks the forecast part of the main screen against the forecast.json that DeviceSetup points
 * at. First it checks today's description, icon and texts with the default units. Then it checks
 * Fahrenheit and the other pressure units, chosen through the stored settings.
 */
package com.dalderio.solunarforecast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.preference.PreferenceManager;
import android.widget.ImageView;

import org.junit.Test;

public class ForecastTest extends DeviceSetup {

	@Test
	public void mainScreenShowsTodaysForecast() {
		deviceAt(35.6895, 139.6917, "Shinjuku", "Tokyo");
		MainActivity main = launchMain().get();

		assertEquals("Light rain until evening.", text(main, R.id.weather_desc));
		assertEquals(R.drawable.wi_09d, shadowOf(((ImageView) main.findViewById(R.id.weather_icon)).getDrawable())
				.getCreatedFromResId());
		assertEquals("Min 4° / Max 11°C", text(main, R.id.weather_temp));
		assertEquals("Pressure: 1013 hPa", text(main, R.id.weather_pressure));
		assertEquals("Humidity: 83%", text(main, R.id.weather_humidity));
		assertEquals("Precipitation: 67%", text(main, R.id.weather_precipitation));
		assertEquals("Wind: 5 m/s E", text(main, R.id.weather_wind));
	}

	@Test
	public void settingsChooseTheUnits() {
		PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("units_format_c", false)
				.putString("pressure_units", "mmHg").commit();
		MainActivity main = launchMain().get();
		// With units_format_c false, degrees() converts. 4 °C gives 4*9/5.0+32 = 39.2, rounded to
		// 39, and 11 °C gives 51.8, rounded to 52.
		assertEquals("Min 39° / Max 52°F", text(main, R.id.weather_temp));
		assertEquals("Pressure: 760 mmHg", text(main, R.id.weather_pressure));

		PreferenceManager.getDefaultSharedPreferences(app).edit().putString("pressure_units", "inHg").commit();
		// A new launch reads pressure_units again in onResume, while the Fahrenheit setting stays
		// stored.
		main = launchMain().get();
		assertEquals("Pressure: 29.92 inHg", text(main, R.id.weather_pressure));
	}
}
