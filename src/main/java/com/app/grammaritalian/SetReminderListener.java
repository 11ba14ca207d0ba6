/*
 * Handles the Set button of the reminder setup dialog. It asks the activity to schedule the
 * reminder, shows a confirmation toast, sets rebootLoad so the boot receiver reschedules the alarm
 * after a restart, and dismisses the dialog.
 */
package com.app.grammaritalian;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

//****************************************************************************************
//**                                                                                    **
//** SetReminderListener.java                                                           **
//** When the Set button is clicked in the notification setup dialog                    **
//** the reminder is scheduled and marked to be restored after a reboot                 **
//**                                                                                    **
//****************************************************************************************

class SetReminderListener implements View.OnClickListener {
	final ItalianGrammarActivity activity;
	final Dialog dialog;

	SetReminderListener(ItalianGrammarActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(final View view) {
		try {
			// Scheduling comes first. If it throws, the toast and the rebootLoad write are
			// skipped, but the dialog below still closes.
			activity.scheduleReminder();
			activity.toast = Toast.makeText(activity, activity.getResources().getString(R.string.Set_Once),
					Toast.LENGTH_LONG);
			activity.toast.show();
			SharedPreferences.Editor editor = activity.prefs.edit();
			editor.putBoolean("rebootLoad", true);
			// commit writes synchronously, so the flag is stored before the dialog closes.
			editor.commit();			
		} catch (Exception e) {
		}
		dialog.dismiss();
	}
}
