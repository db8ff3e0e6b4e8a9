/*
 * Turns a latitude and longitude into short display text. It reverse-geocodes the point into a
 * one- or two-line place name. When the lookup fails or finds nothing usable, it falls back to the
 * coordinates in degrees, minutes and seconds.
 */
package com.dalderio.solunarforecast;

import android.location.Address;
import android.location.Geocoder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class LocationHelper {
	/**
	 * Decimal degrees to degrees/minutes/seconds, each part truncated: 55.7558 gives 55° 45' 20".
	 * A negative input keeps its sign on the whole: -55.7558 gives -55° 45' 20".
	 */
	private String toDMS(double coord) {
		int deg, min, s;
		double sec, minfull;
		String result;
		deg = (int) Math.abs(coord);
		minfull = (Math.abs(coord) - deg) * 60;
		min = (int) minfull;
		sec = (minfull - min) * 60;
		s = (int) sec;
		result = (coord < 0 ? "-" : "") + deg + "\u00B0 " + min + "' " + s + "\"";
		return result;
	}

	/**
	 * Asks the Geocoder for one address and keeps its locality, sub-admin area and admin area in
	 * that order, skipping nulls. It joins at most two of them, or one when small is true; for
	 * example, locality and admin area with small false give "locality\nadmin area".
	 */
	public String getLocAddr(Geocoder gc, Double lat, Double lon, boolean small) {
		String desc = "";
		try {
			List<String> addrs = new ArrayList<String>();
			List<Address> addresses = gc.getFromLocation(lat, lon, 1);
			int i;
			Address currentAddr;
			if (addresses != null && addresses.size() > 0) {
				currentAddr = addresses.get(0);
				if (currentAddr.getLocality() != null)
					addrs.add(currentAddr.getLocality());
				if (currentAddr.getSubAdminArea() != null)
					addrs.add(currentAddr.getSubAdminArea());
				if (currentAddr.getAdminArea() != null)
					addrs.add(currentAddr.getAdminArea());

				int maxLines = 2;
				if (small)
					maxLines = 1;

				for (i = 0; i < addrs.size(); i++) {
					if (addrs.get(i) != null)
					{
						// A second part goes on its own line; with maxLines 1 the loop breaks
						// before reaching it.
						if(i==1)
							desc += "\n";
						desc += addrs.get(i);
						if (i + 1 == maxLines)
							break;
					}
				}
				// The thoroughfare may itself be null; the check below covers that.
				if (desc.equals(""))
					desc = currentAddr.getThoroughfare();
			}
		} catch (IOException e) {
			// On a lookup failure the unlabelled coordinates are used, and since they are not
			// empty the labelled fallback below does not replace them.
			desc = toDMS(lat) + "\n" + toDMS(lon);
		}
		// No result, or one with no areas and no thoroughfare, gives the labelled coordinates.
		if (desc == null || desc.equals(""))
			desc = "Lat: " + toDMS(lat) + "\nLon: " + toDMS(lon);
		return desc;
	}

}
