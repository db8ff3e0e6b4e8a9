package com.dalderio.solunarforecast;

import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.view.MenuItem;

/**
 * Settings screen that loads the pro or standard preference XML according to MainActivity.mIsPro.
 * It copies each change of three checkboxes and the pressure unit list into static fields of
 * PrefsInfo as soon as the user makes it. The action bar home button closes the screen.
 */
public class PreferencesFragment extends PreferenceActivity {

	CheckBoxPreference use24, useSu, useC, def_loc;
	ListPreference pressUnits;
	/**
	 * Set only in the pro branch to the stored place name, or to the placeholder title when none
	 * is stored.
	 */
	public static String defname;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getActionBar().setDisplayHomeAsUpEnabled(true);
		getActionBar().setHomeButtonEnabled(true);
		getActionBar().setTitle("Release by Marlowe");

		addPreferencesFromResource(MainActivity.mIsPro ? R.xml.prefs_pro
				: R.xml.prefs);
		
		if (MainActivity.mIsPro) {
			defname = PreferenceManager.getDefaultSharedPreferences(this)
					.getString("defaultplacename",
							getResources().getString(R.string.default_place_title));
			def_loc = (CheckBoxPreference) findPreference("defaultplace_active");
			def_loc.setTitle(defname);
			// While the name still equals the placeholder title, the checkbox is shown but cannot
			// be toggled.
			if (def_loc.getTitle().equals(getResources().getString(R.string.default_place_title)))
				def_loc.setEnabled(false);
		}

		use24 = (CheckBoxPreference) findPreference("time_format_24");
		use24.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

			@Override
			public boolean onPreferenceClick(Preference preference) {
				// The checkbox toggles before the click listener runs, so isChecked already holds
				// the new state. Returning false lets the framework continue its normal handling.
				// The two listeners below work the same way.
				PrefsInfo.use24 = use24.isChecked();
				return false;
			}
		});

		useSu = (CheckBoxPreference) findPreference("first_sunday");
		useSu.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

			@Override
			public boolean onPreferenceClick(Preference preference) {
				PrefsInfo.useSU = useSu.isChecked();
				return false;
			}
		});

		useC = (CheckBoxPreference) findPreference("units_format_c");
		useC.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

			@Override
			public boolean onPreferenceClick(Preference preference) {
				PrefsInfo.useC = useC.isChecked();
				return false;
			}
		});

		pressUnits = (ListPreference) findPreference("pressure_units");
		pressUnits
				.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {

					// Runs when a unit is chosen, before it is stored; returning true stores it.
					@Override
					public boolean onPreferenceChange(Preference preference, Object newValue) {
						// newValue is the entry value string of the chosen list item.
						PrefsInfo.pressureUnits = (String) newValue;
						return true;
					}
				});
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem menuItem) {
		switch (menuItem.getItemId()) {
		case android.R.id.home:
			finish();
			return true;
		}
		return super.onOptionsItemSelected(menuItem);
	}

}
