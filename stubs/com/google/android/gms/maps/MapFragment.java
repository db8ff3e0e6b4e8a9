/*
 * Stand-in for Google Play services' MapFragment: the map renderer can't run here. Its view is a
 * plain area that turns a tap into the LatLng at that point and hands it to the map's click
 * listener.
 */
package com.google.android.gms.maps;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public class MapFragment extends Fragment {
	private final GoogleMap map = new GoogleMap();

	public GoogleMap getMap() {
		// The map is ready at once, while the real getMap can give null before its map is ready.
		return map;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = new View(getActivity());
		view.setBackgroundColor(0xFF4F7942);
		view.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_UP)
					map.click(event.getX() - v.getWidth() / 2f, event.getY() - v.getHeight() / 2f);
				return true;
			}
		});
		return view;
	}
}
