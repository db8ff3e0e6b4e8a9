/*
 * Drives the location picker under Robolectric: the main screen's menu starts it, taps on the map
 * view become points offset from the camera target, and only the pick menu item stores the place
 * in LocationInfo for the main screen to show once it resumes.
 */
package com.dalderio.solunarforecast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.maps.model.Marker;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

public class SelectLocationTest extends DeviceSetup {

	/**
	 * Builds the picker from the intent that the menu click started, then calls idle() before
	 * returning it.
	 */
	private SelectLocationActivity openFromMenu(MainActivity main) {
		shadowOf(main).clickMenuItem(R.id.action_selectlocation);
		SelectLocationActivity select = Robolectric
				.buildActivity(SelectLocationActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
		idle();
		return select;
	}

	private static void tap(View map, float dx, float dy) {
		// Offsets are measured from the view centre, which the map stub treats as the camera
		// target, so dy = -100 lands 100 pixels north of it.
		float x = map.getWidth() / 2f + dx, y = map.getHeight() / 2f + dy;
		long now = SystemClock.uptimeMillis();
		map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		// Down and up at one point make a tap, and the map stub reacts only to the up event.
		map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
		idle();
	}

	@Test
	public void tapNamesThePlaceAndPickShowsItOnTheMainScreen() {
		deviceAt(35.6895, 139.6917, "Shinjuku", "Tokyo");
		ActivityController<MainActivity> main = launchMain();
		SelectLocationActivity select = openFromMenu(main.get());
		// Main is stopped so that the later restart and resume must reload the name.
		main.pause().stop();
		View map = select.getFragmentManager().findFragmentById(R.id.selectmap).getView();

		// The tap's lookup is expected to return Chiyoda, shown as its two non-null parts on two
		// lines.
		DeviceGeocoder.addresses = Arrays.asList(address("Chiyoda", null, "Tokyo", null));
		tap(map, 0, -100);
		assertEquals("Chiyoda\nTokyo", text(select, R.id.loc_desc_pick));
		Marker marker = select.marker;
		assertEquals(139.6917, marker.getPosition().longitude, 1e-9);
		assertTrue(marker.getPosition().latitude > 35.6895);

		// The offset is taken from the camera, not from the first tap, so latitude returns to the
		// start, and the same marker is moved rather than a new one added.
		tap(map, 100, 0);
		assertSame(marker, select.marker);
		assertEquals(35.6895, marker.getPosition().latitude, 1e-9);
		assertTrue(marker.getPosition().longitude > 139.6917);
		// Tapping alone leaves the stored place unchanged until pick.
		assertEquals("Shinjuku\nTokyo", LocationInfo.locationName);

		shadowOf(select).clickMenuItem(R.id.action_picklocation);
		assertTrue(select.isFinishing());
		assertEquals(marker.getPosition().longitude, LocationInfo.lon, 0);
		assertEquals("Chiyoda\nTokyo", LocationInfo.locationName);
		main.restart().resume();
		idle();
		assertEquals("Chiyoda\nTokyo", text(main.get(), R.id.location_name));
	}

	@Test
	public void pickBeforeAnyTapKeepsThePlaceAndHomeCloses() {
		deviceAt(35.6895, 139.6917, "Shinjuku", "Tokyo");
		SelectLocationActivity select = openFromMenu(launchMain().get());
		shadowOf(select).clickMenuItem(R.id.action_picklocation);
		assertTrue(select.isFinishing());
		assertEquals(35.6895, LocationInfo.lat, 0);
		assertEquals("Shinjuku\nTokyo", LocationInfo.locationName);

		select = openFromMenu(launchMain().get());
		shadowOf(select).clickMenuItem(android.R.id.home);
		assertTrue(select.isFinishing());
	}
}
