package com.dalderio.solunarcalc.Solunar;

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

	private static Calendar december(int day, int hour, int minute) {
		Calendar calendar = Calendar.getInstance();
		calendar.clear();
		calendar.set(2026, Calendar.DECEMBER, day, hour, minute);
		return calendar;
	}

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
}
