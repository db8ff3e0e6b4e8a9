/*
 * Static copies of the settings, reloaded from shared preferences on each main-screen resume.
 */
package com.dalderio.solunarforecast;

/**
 * The settings the main screen honours, with the same defaults as res/xml/prefs.xml.
 */
public class PrefsInfo {
	public static boolean use24 = false;
	public static boolean useSU = false;
	public static boolean useC = true;
	public static String pressureUnits = "hPa";
}
