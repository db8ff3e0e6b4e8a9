/*
 * Holds one day's temperatures and weather; both parts exist from construction.
 */
package weather;

/**
 * One day of a WeatherForecast: its temperatures and its weather.
 */
public class DayForecast {
	public Weather weather = new Weather();
	public ForecastTemp forecastTemp = new ForecastTemp();

	public static class ForecastTemp {
		public float day;
		public float min;
		public float max;
	}
}
