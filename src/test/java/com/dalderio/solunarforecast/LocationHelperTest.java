/*
 * Checks how LocationHelper names a point from the geocoder's answer: which address parts it
 * keeps, what the small form keeps, and the coordinate texts used when no part is set or the
 * geocoder throws.
 */
package com.dalderio.solunarforecast;

import static org.junit.Assert.assertEquals;

import android.location.Geocoder;

import org.junit.Test;

import java.io.IOException;
import java.util.Arrays;

public class LocationHelperTest extends DeviceSetup {

	private String name(boolean small) {
		return new LocationHelper().getLocAddr(new Geocoder(app), 55.7558, 37.6173, small);
	}

	@Test
	public void keepsAtMostTwoAreasAndOneWhenSmall() {
		DeviceGeocoder.addresses = Arrays.asList(address("Moscow", "Central", "Moscow Oblast", "Tverskaya"));
		assertEquals("Moscow\nCentral", name(false));
		assertEquals("Moscow", name(true));
		DeviceGeocoder.addresses = Arrays.asList(address(null, "Central", "Moscow Oblast", null));
		assertEquals("Central\nMoscow Oblast", name(false));
	}

	@Test
	public void fallsBackToTheThoroughfareThenToLabelledCoordinates() {
		DeviceGeocoder.addresses = Arrays.asList(address(null, null, null, "Tverskaya"));
		assertEquals("Tverskaya", name(false));
		DeviceGeocoder.addresses = Arrays.asList(address(null, null, null, null));
		// 55.7558° is 55° plus 0.7558*60 = 45.348', which is 45' plus 0.348*60 = 20.88". The shown
		// 20" means the seconds are cut, not rounded.
		assertEquals("Lat: 55\u00B0 45' 20\"\nLon: 37\u00B0 37' 2\"", name(false));
	}

	@Test
	public void geocoderFailureGivesTheCoordinatesInDegreesMinutesSeconds() {
		DeviceGeocoder.failure = new IOException("no network");
		assertEquals("55\u00B0 45' 20\"\n37\u00B0 37' 2\"", name(false));
	}
}
