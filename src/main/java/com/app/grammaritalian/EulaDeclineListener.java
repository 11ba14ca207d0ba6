package com.app.grammaritalian;

import android.content.DialogInterface;

/**
 * Declining finishes the owning activity. Nothing is stored, so the dialog shows again next time.
 */
class EulaDeclineListener implements DialogInterface.OnClickListener {
	
	final EulaDialog owner;

	EulaDeclineListener(EulaDialog owner) {
		this.owner = owner;
	}

	// Called when the user declines the EULA
	public void onClick(DialogInterface dialog, int which) {
		
			// Close the activity
			owner.activity.finish();
	}
}
