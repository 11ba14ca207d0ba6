/*
 * Posts a notification when the alarm broadcast arrives. onReceive stores the context in a static
 * field, then showNotification picks a random row of QuestionBank.questions and shows its first
 * column as the text. It copies the row index into game7.levelIndex and builds the notification so
 * a tap opens game7.
 */
package com.app.grammaritalian;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.Random;

public class MyReceiver extends BroadcastReceiver {

	public static Context appContext;
	/**
	 * The home screen also puts this into the alarm intent as an extra; notify reuses the same id,
	 * so a new notification replaces the previous one.
	 */
	public static int notificationId = 1744;
	public static int alarmId = 2344;
	public static NotificationManager notificationManager;
	public static int messageIndex;
	public static String currentText;
	public static String currentDetail;
	public static String[][] messages = QuestionBank.questions;

	public String title;

	@SuppressLint("NewApi")
	public void showNotification() {

		// pickRandomMessage sets messageIndex as a side effect, so it must run before messageIndex
		// is read; each row needs at least two columns.
		currentText = pickRandomMessage();
		game7.levelIndex = messageIndex;
		currentDetail = messages[messageIndex][1];

		title = appContext.getResources().getString(R.string.app_name);

		Notification notification;
		PendingIntent pendingIntent;

		// Tapping the notification opens game7
		Intent notificationIntent = new Intent(appContext, game7.class);
		notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

		pendingIntent = PendingIntent.getActivity(appContext, 0,
				notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

		notificationManager = (NotificationManager) appContext
				.getSystemService(Context.NOTIFICATION_SERVICE);

		// Pre-build the notification to be pushed to the user

		notification = new Notification.Builder(appContext)
				.setContentTitle(title).setContentText(currentText)
				.setSmallIcon(R.drawable.reminder)
				.setContentIntent(pendingIntent).build();

		// Distribute the notification

		notificationManager.notify(notificationId, notification);

	}

	// Pick a random message and return its first column
	public String pickRandomMessage() {

		Random random = new Random();
		// An empty messages array makes nextInt(0) throw IllegalArgumentException.
		messageIndex = random.nextInt(messages.length);
		return messages[messageIndex][0];

	}

	// Launch the notification upon receiving a broadcast

	@Override
	public void onReceive(Context context, Intent intent) {

		Log.d("TAG", ">>>>onReceive ");
		// appContext must be set before showNotification, which uses it for resources and system
		// services.
		appContext = context;
		showNotification();

	}

}
