package com.app.grammaritalian;

import android.content.DialogInterface;
import android.content.SharedPreferences;

class EulaAcceptListener implements DialogInterface.OnClickListener {
	final EulaDialog owner;
	final SharedPreferences preferences;
	final String eulaKey;

	EulaAcceptListener(EulaDialog owner,
			SharedPreferences preferences, String eulaKey) {
		this.owner = owner;
		this.preferences = preferences;
		this.eulaKey = eulaKey;
	}

	// Store version number so user only has to view EULA once per version
	public void onClick(DialogInterface dialog, int which) {
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean(eulaKey, true);
		// commit writes synchronously, so the flag is stored before the dialog closes and a
		// restart right after will not show it again.
		editor.commit();
		dialog.dismiss();
	}
};
