/*
 * Stand-in for Google Play services' GoogleMap: keeps the camera and hands taps, turned into
 * LatLng, to the click listener. Nothing is drawn.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public class GoogleMap {
	public static final int MAP_TYPE_HYBRID = 4;

	private int mapType;
	private boolean myLocationEnabled;
	private LatLng target = new LatLng(0, 0);
	private float zoom;
	private OnMapClickListener onMapClickListener;

	public interface OnMapClickListener {
		void onMapClick(LatLng point);
	}

	public void setMapType(int type) {
		mapType = type;
	}

	public void setMyLocationEnabled(boolean enabled) {
		myLocationEnabled = enabled;
	}

	public void animateCamera(CameraUpdate update) {
		// The camera jumps at once, while a real map animates it over time.
		target = update.target;
		zoom = update.zoom;
	}

	public void setOnMapClickListener(OnMapClickListener listener) {
		onMapClickListener = listener;
	}

	public Marker addMarker(MarkerOptions options) {
		// Only the position is kept, and title, icon and the rest are dropped.
		return new Marker(options.position);
	}

	/** A tap dx, dy pixels from the centre: 256 pixels span the world at zoom 0, each zoom halves them. */
	void click(float dx, float dy) {
		if (onMapClickListener == null)
			return;
		double degreesPerPixel = 360.0 / (256.0 * Math.pow(2, zoom));
		double lat = target.latitude - dy * degreesPerPixel * Math.cos(Math.toRadians(target.latitude));
		onMapClickListener.onMapClick(new LatLng(lat, target.longitude + dx * degreesPerPixel));
	}
}
