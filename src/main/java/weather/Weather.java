/*
 * Plain holders for one day's condition and wind, filled through setters and read through getters.
 * Both nested parts are created along with the Weather, so a reader can call their getters
 * straight away. Unset numbers read 0 and unset texts read null. No unit is fixed by these classes
 * for pressure, humidity, speed or degrees.
 */
package weather;

/**
 * The condition and the wind of one day.
 */
public class Weather {
	public CurrentCondition currentCondition = new CurrentCondition();
	public Wind wind = new Wind();

	public static class CurrentCondition {
		private float pressure;
		private float humidity;
		private String condition;
		private String descr;
		private String icon;

		public float getPressure() {
			return pressure;
		}

		public void setPressure(float pressure) {
			this.pressure = pressure;
		}

		public float getHumidity() {
			return humidity;
		}

		public void setHumidity(float humidity) {
			this.humidity = humidity;
		}

		public String getCondition() {
			return condition;
		}

		public void setCondition(String condition) {
			this.condition = condition;
		}

		public String getDescr() {
			return descr;
		}

		public void setDescr(String descr) {
			this.descr = descr;
		}

		public String getIcon() {
			return icon;
		}

		public void setIcon(String icon) {
			this.icon = icon;
		}
	}

	public static class Wind {
		private float speed;
		private float deg;

		public float getSpeed() {
			return speed;
		}

		public void setSpeed(float speed) {
			this.speed = speed;
		}

		public float getDeg() {
			return deg;
		}

		public void setDeg(float deg) {
			this.deg = deg;
		}
	}
}
