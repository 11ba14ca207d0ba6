package com.app.grammaritalian;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.Calendar;

//***************************************************************
//**                                                           **
//** myBootReceiver.java                                       **
//** This class is the receiver for the boot complete intent   **
//** It schedules the daily reminder notification intent       **
//**                                                           **
//***************************************************************

public class myBootReceiver extends BroadcastReceiver {
	/**
	 * Holds "MyPrefsFile", the same file SetReminderListener and CancelReminderListener write the
	 * "rebootLoad" flag into.
	 */
	private SharedPreferences preferences;
	public boolean rebootEnabled = false;
    private AlarmScheduler alarmController;

	//******************************************************************************************************************
	//** getCurrentCalendar(). Returns a Calendar set to the current time                                             **
	//**                                                                                                              **
	//** @return alarmCalendar - Calendar object that represents the current time                                     **
	//******************************************************************************************************************	

	private Calendar getCurrentCalendar(){
     // The alarm starts at the moment of boot, so the first reminder goes off right away and then
     // repeats daily from that time.
     Calendar alarmCalendar = Calendar.getInstance();
     alarmCalendar.setTimeInMillis(System.currentTimeMillis());
     return alarmCalendar;
	}	

	//******************************************************************************************************************
	//** scheduleAlarm(). Sets a daily repeating alarm starting at the given calendar time.                           **
	//**                                                                                                              **
	//** @param   context - context are to be passed to AlarmManager                                                   **
	//** @param   calendar - AlarmManager requires Calendar object as time when it goes off.                           **
	//******************************************************************************************************************

	private void scheduleAlarm(Context context, Calendar calendar){
		// On any exception no alarm is set and nothing is logged.
		try{
	        // The target and request code 0 must stay the same as in CancelReminderListener, or
	        // its cancel will not find this alarm.
	        alarmController.intent = new Intent(alarmController.context, MyReceiver.class);
	        alarmController.intent.putExtra("NOTIFICATION_ID", MyReceiver.notificationId);
		    alarmController.intent.putExtra("ALARM_ID", MyReceiver.alarmId); 
		    alarmController.pendingIntent = PendingIntent.getBroadcast(context, 0, alarmController.intent, 0);
		    alarmController.alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		    // RTC_WAKEUP wakes the device at the wall-clock time; INTERVAL_DAY repeats the
		    // reminder every day.
		    alarmController.alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),  AlarmManager.INTERVAL_DAY, alarmController.pendingIntent); 
		}catch (Exception e) {
	    }
		
    }	

	@Override
	public void onReceive(Context context, Intent intent) {
		Log.d("MyBootReceiver", "onReceive");
		preferences = context.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
		rebootEnabled = preferences.getBoolean("rebootLoad", false);
		// Alarms do not survive a reboot, so the reminder is registered again here, but only if
		// the user set one.
		if (rebootEnabled) {
			// scheduleAlarm reads alarmController, so it must be assigned before the call.
			alarmController = AlarmScheduler.getInstance(context); 
			Calendar calendar = getCurrentCalendar();
     			scheduleAlarm(alarmController.context, calendar);
		}
	}
}
