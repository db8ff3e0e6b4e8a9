package com.dalderio.solunarforecast;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * Lets the user choose a place by tapping a hybrid map centred on the current LocationInfo
 * coordinates. Each tap moves one reused marker, stores its coordinates and starts an
 * AtaskLocation that reverse-geocodes the point off the UI thread, then shows the text and sets
 * SelectedName. The pick menu action copies the selection into the static LocationInfo fields.
 * Both the pick action and home finish the activity.
 */
public class SelectLocationActivity extends FragmentActivity {
	GoogleMap gMap;
	SupportMapFragment mSupportMapFragment;
	TextView location_desc;
	ProgressBar load_loc;
	/**
	 * Null until the first tap; picking before any tap leaves LocationInfo unchanged.
	 */
	Double SelectedLat;
	Double SelectedLon;
	String SelectedName;
	/**
	 * Created on the first tap and moved on each later one, so only one marker exists.
	 */
	Marker marker;
	/**
	 * The lookup for the latest tap; the previous one is cancelled when a new tap starts another.
	 */
	AtaskLocation locTask;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.selectlocation);
		location_desc = (TextView) findViewById(R.id.loc_desc_pick);
		load_loc = (ProgressBar) findViewById(R.id.load_loc_progress_pick);

		getActionBar().setDisplayHomeAsUpEnabled(true);
		getActionBar().setHomeButtonEnabled(true);
		getActionBar().setTitle(R.string.action_selectlocation);

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.pick, menu);

		return super.onCreateOptionsMenu(menu);
	}

	/**
	 * Same truncating conversion as LocationHelper.toDMS: -55.7558 gives -55° 45' 20".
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

	@Override
	public boolean onOptionsItemSelected(MenuItem menuItem) {
		switch (menuItem.getItemId()) {
		case android.R.id.home:
			finish();
			return true;
		case R.id.action_picklocation:
			if (SelectedLat != null) {
				LocationInfo.lat = SelectedLat;
				LocationInfo.lon = SelectedLon;

				if (SelectedName == null)
					LocationInfo.locationName = "Lat: " + toDMS(SelectedLat) + "\nLon: "
							+ toDMS(SelectedLon);
				else
					LocationInfo.locationName = SelectedName.replace(", ", "\n");
			}
			finish();
			return true;
		}
		return super.onOptionsItemSelected(menuItem);
	}

	@Override
	protected void onResume() {
		// The map and its click listener are set up only once; later resumes reuse them.
		if (gMap == null) {
			gMap = ((MapFragment) getFragmentManager()
					.findFragmentById(R.id.selectmap)).getMap();
			gMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
			gMap.setMyLocationEnabled(true);

			CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(
					new LatLng(LocationInfo.lat, LocationInfo.lon), 12);
			gMap.animateCamera(cameraUpdate);

			gMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {

				@Override
				public void onMapClick(LatLng latlang) {
					if (marker != null)
						marker.setPosition(latlang);
					else
						marker = gMap
								.addMarker(new MarkerOptions()
										.position(latlang)
										.title("")
										.draggable(true)
										.snippet("")
										.icon(BitmapDescriptorFactory
												.fromResource(R.drawable.mapmarker)));

					// Geocoding runs in the background, and SelectedName is set only when it
					// completes; until then the pick action labels the coordinates. A lookup
					// still running for an earlier tap is cancelled. The coordinates are stored
					// immediately.
					SelectedName = null;
					if (locTask != null)
						locTask.cancel(false);
					locTask = new AtaskLocation(getApplicationContext());
					locTask.execute(latlang);
					SelectedLat = marker.getPosition().latitude;
					SelectedLon = marker.getPosition().longitude;
				}
			});
		}
		super.onResume();
	}

	/**
	 * Runs onPreExecute and onPostExecute on the UI thread, swapping the text and progress bar.
	 * doInBackground calls LocationHelper with MainActivity.geocoder and small false, so up to two
	 * lines come back.
	 */
	public class AtaskLocation extends AsyncTask<LatLng, Void, Void> {
		String loc;

		public AtaskLocation(Context applicationContext) {
		}

		@Override
		protected Void doInBackground(LatLng... pos) {
			loc = new LocationHelper().getLocAddr(MainActivity.geocoder,
					pos[0].latitude, pos[0].longitude, false);

			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			// Line breaks become ", " for SelectedName; for example, "Lat: …\nLon: …" becomes
			// "Lat: …, Lon: …".
			SelectedName = loc.replace("\n", ", ");
			location_desc.setText(loc);
			load_loc.setVisibility(View.GONE);
			location_desc.setVisibility(View.VISIBLE);
		}

		@Override
		protected void onPreExecute() {
			location_desc.setVisibility(View.GONE);
			load_loc.setVisibility(View.VISIBLE);
		}

	}
}
