/*
 * Stand-in for Google Play services' BitmapDescriptor: the image of a marker, as a drawable id.
 */
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
	/**
	 * Exposed here, while the real descriptor hides what it wraps.
	 */
	public final int resourceId;

	BitmapDescriptor(int resourceId) {
		this.resourceId = resourceId;
	}
}
