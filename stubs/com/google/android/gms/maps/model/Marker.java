/*
 * Stand-in for Google Play services' Marker: a marker on the map, at a position.
 */
package com.google.android.gms.maps.model;

public final class Marker {
	private LatLng position;

	/**
	 * Public here, while a real Marker comes from GoogleMap.addMarker.
	 */
	public Marker(LatLng position) {
		this.position = position;
	}

	public LatLng getPosition() {
		return position;
	}

	public void setPosition(LatLng position) {
		this.position = position;
	}
}
