/*
 * Holds one custom permission name as a string constant in a nested permission class.
 */
package com.dalderio.solunarforecast;

public final class Manifest {
	public static final class permission {
		public static final String MAPS_RECEIVE = "com.dalderio.solunarforecast.permission.MAPS_RECEIVE";
	}
}
