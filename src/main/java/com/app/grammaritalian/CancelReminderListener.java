/*
 * Handles the decline button of the reminder setup dialog: it cancels the daily reminder alarm,
 * tells the user, records that no alarm is to be restored after a reboot, and closes the dialog.
 * It does this through the activity's reminderScheduler, overwriting that object's intent,
 * pendingIntent and alarmManager fields.
 */
package com.app.grammaritalian;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

//****************************************************************************************
//**                                                                                    **
//** CancelReminderListener.java                                                        **
//** When the NO Thanks button is clicked in the notification setup dialog              **
//** the scheduled reminder alarm is cancelled                                          **
//**                                                                                    **
//****************************************************************************************

class CancelReminderListener implements View.OnClickListener {
	final ItalianGrammarActivity activity;
	final Dialog dialog;

	CancelReminderListener(ItalianGrammarActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(final View view) {
		try {
			// The intent is rebuilt with the same target class, and getBroadcast gets the same
			// request code 0, that the boot receiver uses when scheduling. AlarmManager.cancel
			// removes only alarms whose PendingIntent matches this one.
			activity.reminderScheduler.intent = new Intent(activity.reminderScheduler.context, MyReceiver.class);
			activity.reminderScheduler.intent.putExtra("NOTIFICATION_ID", MyReceiver.notificationId);
			activity.reminderScheduler.intent.putExtra("ALARM_ID", MyReceiver.alarmId);
			activity.reminderScheduler.pendingIntent = PendingIntent.getBroadcast(activity.reminderScheduler.context, 0,
					activity.reminderScheduler.intent, 0);
			activity.reminderScheduler.alarmManager = (AlarmManager) activity.reminderScheduler.context
					.getSystemService(Context.ALARM_SERVICE);
			if (activity.reminderScheduler.alarmManager != null) {
				activity.reminderScheduler.alarmManager.cancel(activity.reminderScheduler.pendingIntent);
				activity.reminderScheduler.pendingIntent.cancel();
				activity.reminderScheduler.alarmManager = null;
				activity.reminderScheduler.pendingIntent = null;
			}
			activity.toast = Toast.makeText(activity,
					activity.getResources().getString(R.string.No_thanks), Toast.LENGTH_LONG);
			activity.toast.show();
			SharedPreferences.Editor editor = activity.prefs.edit();
			// With rebootLoad set to false, the boot receiver does not reschedule the reminder
			// after a restart.
			editor.putBoolean("rebootLoad", false);
			editor.commit();
		} catch (Exception e) {
		}
		// An exception at any step above skips the remaining steps, but the dialog is still
		// dismissed here.
		dialog.dismiss();
	}
}
