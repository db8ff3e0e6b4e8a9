/*
 * Checks the sun and moon calculators against fixed almanac times within three minutes, and checks
 * the days with no event: a missing moonrise or moonset, and the polar night. Each test switches
 * the default zone to Tokyo first and puts the previous zone back afterwards, because the Calendar
 * instances built here take the default zone. The last test computes Rome's times under fixed
 * offsets and under Rome's own zone and expects the same instants.
 */
package com.dalderio.solunarcalc.Solunar;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Sun and moon times for Tokyo (35.6895 N, 139.6917 E) in December 2026, in Tokyo's time zone,
 * which has no daylight saving. The expected times are almanac times to the minute, worked out
 * apart from this code (Meeus, Astronomical Algorithms: the Moon's upper limb with refraction and
 * parallax, the Sun's upper limb with refraction).
 */
public class SolunarTest {
	private static final double LAT = 35.6895, LON = 139.6917;
	/**
	 * Three minutes in milliseconds, the largest allowed gap between a computed instant and the
	 * almanac minute.
	 */
	private static final long TOLERANCE = 3 * 60 * 1000L;
	private TimeZone savedZone;

	@Before
	public void tokyoTime() {
		savedZone = TimeZone.getDefault();
		TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"));
	}

	@After
	public void restoreZone() {
		TimeZone.setDefault(savedZone);
	}

	/**
	 * clear() first zeroes the seconds and milliseconds, which set() would otherwise leave from
	 * the current time. The instant is taken in the default zone, Tokyo here.
	 */
	private static Calendar december(int day, int hour, int minute) {
		Calendar calendar = Calendar.getInstance();
		calendar.clear();
		calendar.set(2026, Calendar.DECEMBER, day, hour, minute);
		return calendar;
	}

	/**
	 * Compares instants rather than clock texts, so the check does not depend on how hms is
	 * written. For example, a sunrise at 6:44:30 is 90 s from 6:43 and passes.
	 */
	private static void assertAt(int day, int hour, int minute, mTime time) {
		long expected = december(day, hour, minute).getTimeInMillis();
		assertTrue(time.hms + " is not near " + hour + ":" + minute,
				Math.abs(time.milliseconds - expected) <= TOLERANCE);
	}

	@Test
	public void sunRiseSetAndZenithMatchTheAlmanac() {
		SunRiseSetCalc sun = new SunRiseSetCalc();
		sun.calcSun(december(15, 12, 0), LAT, LON);
		assertTrue(sun.isRiseToday() && sun.isSetToday() && sun.isZenithToday());
		assertAt(15, 6, 43, sun.getRiseTime());
		assertAt(15, 16, 29, sun.getSetTime());
		assertAt(15, 11, 36, sun.getZenithTime());
	}

	@Test
	public void moonRiseAndSetMatchTheAlmanac() {
		MoonRiseSetCalc moon = new MoonRiseSetCalc();
		moon.calcMoon(december(15, 12, 0), LAT, LON);
		assertTrue(moon.isRiseToday() && moon.isSetToday());
		assertAt(15, 10, 43, moon.getRiseTime());
		assertAt(15, 22, 1, moon.getSetTime());
	}

	@Test
	public void dayWithoutMoonriseOrMoonsetIsReportedAsSuch() {
		MoonRiseSetCalc moon = new MoonRiseSetCalc();
		moon.calcMoon(december(2, 12, 0), LAT, LON);
		assertFalse(moon.isRiseToday());
		assertTrue(moon.isSetToday());
		assertAt(2, 12, 24, moon.getSetTime());

		moon = new MoonRiseSetCalc();
		moon.calcMoon(december(18, 12, 0), LAT, LON);
		assertTrue(moon.isRiseToday());
		assertFalse(moon.isSetToday());
		assertAt(18, 11, 57, moon.getRiseTime());
	}

	@Test
	public void polarNightHasNoSunriseSunsetOrZenith() {
		SunRiseSetCalc sun = new SunRiseSetCalc();
		// At 69.65 N, mid-December is inside the Arctic Circle, so the sun stays below the horizon
		// all day.
		sun.calcSun(december(15, 12, 0), 69.65, 18.96);
		assertFalse(sun.isRiseToday() || sun.isSetToday() || sun.isZenithToday());
	}

	/** Rome's sun and moon times on the 15th of a month, as instants, in the given zone. */
	private static double[] romeTimes(String zone, int month) {
		TimeZone.setDefault(TimeZone.getTimeZone(zone));
		Calendar day = Calendar.getInstance();
		day.clear();
		day.set(2026, month, 15, 12, 0);
		SunRiseSetCalc sun = new SunRiseSetCalc();
		sun.calcSun(day, 41.9028, 12.4964);
		MoonRiseSetCalc moon = new MoonRiseSetCalc();
		moon.calcMoon(day, 41.9028, 12.4964);
		return new double[] { sun.getRiseTime().milliseconds, sun.getSetTime().milliseconds,
				moon.getRiseTime().milliseconds, moon.getSetTime().milliseconds };
	}

	@Test
	public void daylightSavingIsThatOfTheDateNotOfToday() {
		// Rome keeps UTC+1 in winter and UTC+2 in summer, whatever the date of the run.
		assertArrayEquals(romeTimes("Etc/GMT-1", Calendar.JANUARY), romeTimes("Europe/Rome", Calendar.JANUARY), 60000);
		assertArrayEquals(romeTimes("Etc/GMT-2", Calendar.JULY), romeTimes("Europe/Rome", Calendar.JULY), 60000);
	}
}
