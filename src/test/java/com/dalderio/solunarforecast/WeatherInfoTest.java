/*
 * Checks how WeatherInfo turns forecasts into display strings held in its static per-day arrays,
 * both from Forecast.io data parsed from the bundled forecast.json and from a hand-built 15-day
 * WeatherForecast. It also maps condition keys to drawables and wind bearings to compass labels.
 * Last, it checks that a forecast address that can't be read sets loadingError and leaves fallback
 * text on the main screen.
 */
package com.dalderio.solunarforecast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.github.dvdme.ForecastIOLib.FIODaily;
import com.github.dvdme.ForecastIOLib.ForecastIO;

import org.junit.Test;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import weather.DayForecast;
import weather.WeatherForecast;

public class WeatherInfoTest extends DeviceSetup {

	@Test
	public void storeWeatherIOConvertsPressureAndGivesPercentages() throws Exception {
		// The JSON is read from the test resource and handed to the parser directly, so no request
		// is made.
		ForecastIO fio = new ForecastIO(app.getString(R.string.forecast_api_key));
		try (InputStream in = getClass().getResourceAsStream("/forecast.json")) {
			fio.getForecast(new String(in.readAllBytes(), StandardCharsets.UTF_8));
		}
		WeatherInfo.storeWeatherIO(new FIODaily(fio));

		assertEquals("11", WeatherInfo.tempDay[0]);
		assertEquals("4", WeatherInfo.tempMin[0]);
		assertEquals("11", WeatherInfo.tempMax[0]);
		assertEquals("1013", WeatherInfo.pressure[0]);
		// The converted units are rounded separately, to whole mmHg and two decimals of inHg, and
		// 760 and 29.92 are the standard-atmosphere values near 1013 hPa.
		assertEquals("760", WeatherInfo.pressure_mmHg[0]);
		assertEquals("29.92", WeatherInfo.pressure_inHg[0]);
		// Humidity and precipitation chance come out as whole percentages.
		assertEquals("83", WeatherInfo.humidity[0]);
		assertEquals("67", WeatherInfo.precipitation[0]);
		assertEquals("5", WeatherInfo.windSpeed[0]);
		assertEquals("100", WeatherInfo.windDirection[0]);
		// The icon keeps its JSON quotes, which is why weatherIcon below is given quoted keys.
		assertEquals("\"rain\"", WeatherInfo.weatherIcon[0]);
		assertEquals("0", WeatherInfo.tempMin[1]);
		assertEquals("773", WeatherInfo.pressure_mmHg[1]);
		assertEquals("0", WeatherInfo.precipitation[1]);
	}

	@Test
	public void storeWeatherFillsFifteenDays() {
		WeatherForecast forecast = new WeatherForecast();
		for (int i = 0; i < 15; i++) {
			DayForecast day = new DayForecast();
			// Day temperature rises by one each day so the first and last slots can be told apart:
			// day 14 gives 24.
			day.forecastTemp.day = 10 + i;
			day.forecastTemp.min = 2.4f;
			day.forecastTemp.max = 12.6f;
			day.weather.currentCondition.setPressure(1013.25f);
			day.weather.currentCondition.setHumidity(64.5f);
			day.weather.currentCondition.setCondition("Clouds");
			day.weather.currentCondition.setDescr("broken clouds");
			day.weather.currentCondition.setIcon("04d");
			day.weather.wind.setSpeed(3.6f);
			day.weather.wind.setDeg(271);
			forecast.addForecast(day);
		}
		WeatherInfo.storeWeather(forecast);

		assertEquals("10", WeatherInfo.tempDay[0]);
		assertEquals("24", WeatherInfo.tempDay[14]);
		// Values round to the nearest whole number: 2.4 gives 2, 12.6 gives 13, 1013.25 hPa gives
		// 1013, humidity 64.5 gives 65 and wind 3.6 gives 4.
		assertEquals("2", WeatherInfo.tempMin[14]);
		assertEquals("13", WeatherInfo.tempMax[14]);
		assertEquals("1013", WeatherInfo.pressure[14]);
		assertEquals("760", WeatherInfo.pressure_mmHg[14]);
		assertEquals("65", WeatherInfo.humidity[14]);
		assertEquals("Clouds", WeatherInfo.weatherMain[14]);
		assertEquals("broken clouds", WeatherInfo.weatherDesc[14]);
		assertEquals("04d", WeatherInfo.weatherIcon[14]);
		assertEquals("4", WeatherInfo.windSpeed[14]);
		assertEquals("271", WeatherInfo.windDirection[14]);
	}

	@Test
	public void weatherIconMapsEachConditionAndUnknownToClear() {
		Map<String, Integer> icons = new LinkedHashMap<String, Integer>();
		icons.put("rain", R.drawable.wi_09d);
		icons.put("clear-day", R.drawable.wi_01d);
		icons.put("clear-night", R.drawable.wi_01d);
		icons.put("snow", R.drawable.wi_13d);
		icons.put("sleet", R.drawable.wi_13d);
		// Wind and hail are expected to give the same clear-sky drawable as clear-day.
		icons.put("wind", R.drawable.wi_01d);
		icons.put("fog", R.drawable.wi_50d);
		icons.put("cloudy", R.drawable.wi_04d);
		icons.put("partly-cloudy-day", R.drawable.wi_03d);
		icons.put("partly-cloudy-night", R.drawable.wi_03d);
		icons.put("hail", R.drawable.wi_01d);
		for (Map.Entry<String, Integer> icon : icons.entrySet())
			assertEquals(icon.getKey(), (int) icon.getValue(), WeatherInfo.weatherIcon("\"" + icon.getKey() + "\"", app));
	}

	@Test
	public void windDirSectorsAtTheirEdges() {
		// Sectors are 45 degrees wide and centred on each compass point, so edges fall between 22
		// and 23, 67 and 68, and so on; a negative or non-numeric bearing gives N.
		String[][] edges = { { "22", "N" }, { "23", "NE" }, { "67", "NE" }, { "68", "E" }, { "112", "E" },
				{ "113", "SE" }, { "157", "SE" }, { "158", "S" }, { "202", "S" }, { "203", "SW" }, { "247", "SW" },
				{ "248", "W" }, { "292", "W" }, { "293", "NW" }, { "337", "NW" }, { "338", "N" }, { "-10", "N" },
				{ "east", "N" } };
		for (String[] edge : edges)
			assertEquals(edge[0], edge[1], WeatherInfo.windDir(edge[0], app));
	}

	@Test
	public void unreadableAddressSetsLoadingError() {
		// An address that can't be read must leave the fallback text and an empty temperature on
		// screen.
		setForecastUrl("file:/nonexistent/forecast.json");
		MainActivity main = launchMain().get();
		assertTrue(WeatherInfo.loadingError);
		assertEquals("Forecast unavailable", text(main, R.id.weather_desc));
		assertEquals("", text(main, R.id.weather_temp));

		// Loading the bundled file afterwards shows that a good load clears the flag rather than
		// leaving it set.
		setForecastUrl(getClass().getResource("/forecast.json").toString());
		main = launchMain().get();
		assertFalse(WeatherInfo.loadingError);
	}
}
