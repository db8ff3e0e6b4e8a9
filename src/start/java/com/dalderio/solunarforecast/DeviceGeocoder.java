/*
 * Robolectric shadow that replaces getFromLocation for every Geocoder while it is in the config.
 * The position and count asked for are ignored, and a set failure wins over the addresses. The
 * statics outlive a test, so DeviceSetup resets them before each one.
 */
package com.dalderio.solunarforecast;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The device's geocoder under Robolectric: every Geocoder, the app's own included, answers with
 * the addresses set here, or throws the failure set here as a geocoder without a network does.
 */
@Implements(Geocoder.class)
public class DeviceGeocoder {
	public static List<Address> addresses = new ArrayList<Address>();
	public static IOException failure;

	@Implementation
	protected List<Address> getFromLocation(double latitude, double longitude, int maxResults)
			throws IOException {
		if (failure != null)
			throw failure;
		return addresses;
	}
}
