/*
 * Shows a one-button alert asking the user to switch on location services, with the
 * network-specific message. Its button dismisses it, sets MainActivity.gotoSettings and opens the
 * location source settings screen.
 */
package com.dalderio.solunarforecast;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

public class DialogEnableNetworkProvider extends DialogFragment implements
		DialogInterface.OnClickListener {
	final String TAG = "FHST";

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		MainActivity.gotoSettings = true;
		startActivity(new Intent(
				android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS));
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// Identical to DialogEnableLocation apart from the message resource; both set the same
		// flag.
		return new AlertDialog.Builder(getActivity())
				.setTitle(R.string.location_services)
				.setPositiveButton(R.string.go_to_settings, this)
				.setMessage(R.string.switch_on_location_services_network)
				.create();
	}
}
