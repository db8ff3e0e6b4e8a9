/*
 * MainActivity writes these statics from the device location, then reads them for the times and
 * the forecast.
 */
package com.dalderio.solunarforecast;

/**
 * The place the main screen shows: the device location, or the one picked on the map.
 */
public class LocationInfo {
	public static double lat;
	public static double lon;
	public static String locationName = "";
}
