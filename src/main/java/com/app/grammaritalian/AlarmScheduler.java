/*
 * Keeps one lazily created instance whose public alarm fields are filled in and cleared by the
 * listeners that cancel the alarm.
 */
package com.app.grammaritalian;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public class AlarmScheduler {

	public Context context;
	public AlarmManager alarmManager;
	public PendingIntent pendingIntent;
	public Intent intent;

	private static AlarmScheduler instance = null;

	private AlarmScheduler(Context context) {
		this.context = context;
	}
	
	public static AlarmScheduler getInstance(Context context) {
		if(instance == null) {
			try{
				// Only the application context is stored, so the singleton holds no Activity; a
				// null context throws here, leaving instance null, so null is returned and the
				// next call retries.
				instance = new AlarmScheduler(context.getApplicationContext());
			}catch (Exception e) {
			}
		}
		return instance;
	}
}
