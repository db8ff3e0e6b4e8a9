/*
 * Keeps days in insertion order. getForecast(n) returns the n-th day added and throws
 * IndexOutOfBoundsException past the end.
 */
package weather;

import java.util.ArrayList;
import java.util.List;

/**
 * A forecast of several days, day 0 first, as WeatherInfo.storeWeather reads it.
 */
public class WeatherForecast {
	private List<DayForecast> daysForecast = new ArrayList<DayForecast>();

	public void addForecast(DayForecast forecast) {
		daysForecast.add(forecast);
	}

	public DayForecast getForecast(int dayNum) {
		return daysForecast.get(dayNum);
	}
}
