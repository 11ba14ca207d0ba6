/*
 * Covers the daily reminder. The settings dialog schedules or cancels a repeating alarm aimed at
 * MyReceiver; the alarm's broadcast posts a notification carrying a QuestionBank question; tapping
 * it opens game7 on that question. A manifest receiver for BOOT_COMPLETED restores the alarm only
 * when rebootLoad is true. alarm() peeks without removing, so dailyAlarmToMyReceiver can inspect
 * the same alarm that a later step fires.
 */
package com.app.grammaritalian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

public class ReminderTest extends AppTestBase {

	private final Application app = RuntimeEnvironment.getApplication();
	/**
	 * Mode 0 is MODE_PRIVATE on the same MyPrefsFile the app uses, so values written here are seen
	 * by its activities and receivers.
	 */
	private final SharedPreferences prefs = app.getSharedPreferences("MyPrefsFile", 0);

	private ScheduledAlarm alarm() {
		// peek leaves the alarm scheduled, so it can be read more than once, and null means no
		// alarm is set.
		return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).peekNextScheduledAlarm();
	}

	/** The alarm repeats daily and fires a broadcast to MyReceiver. */
	private PendingIntent dailyAlarmToMyReceiver() {
		ScheduledAlarm alarm = alarm();
		assertNotNull(alarm);
		assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
		// The alarm fires a broadcast, not an activity start.
		assertTrue(shadowOf(alarm.operation).isBroadcast());
		assertEquals(MyReceiver.class.getName(),
				shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
		return alarm.operation;
	}

	private void choose(ItalianGrammarActivity home, int radio, int toast) {
		home.findViewById(R.id.settingsbutton).performClick();
		ShadowDialog.getLatestDialog().findViewById(radio).performClick();
		// A choice must close the dialog, and its toast names it: Set_Once for daily, No_thanks
		// for never.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertEquals(home.getString(toast), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void settingsDialogDailySetsAndNeverCancelsTheReminder() {
		prefs.edit().putBoolean("reminderON", true).commit(); // a later start sets no alarm itself
		ItalianGrammarActivity home = Robolectric
				.buildActivity(ItalianGrammarActivity.class, launcherIntent()).setup().get();
		// Shows that this start scheduled nothing, so the alarm checked next can only come from
		// the dialog.
		assertNull(alarm());

		choose(home, R.id.daily, R.string.Set_Once);
		dailyAlarmToMyReceiver();
		assertTrue(prefs.getBoolean("rebootLoad", false));

		choose(home, R.id.never, R.string.No_thanks);
		assertNull(alarm());
		assertFalse(prefs.getBoolean("rebootLoad", true));
	}

	@Test
	public void alarmPostsAQuestionWhoseTapOpensGame7OnIt() {
		// A first start schedules the daily alarm that the rest of the test fires.
		Robolectric.buildActivity(ItalianGrammarActivity.class, launcherIntent()).setup();
		Intent fired = shadowOf(dailyAlarmToMyReceiver()).getSavedIntent();
		NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		assertEquals(0, shadowOf(nm).getAllNotifications().size());
		// Sending the saved intent and idling the main looper delivers it to MyReceiver, as the
		// alarm firing would.
		app.sendBroadcast(fired);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, shadowOf(nm).getAllNotifications().size());
		Notification n = shadowOf(nm).getAllNotifications().get(0);
		String question = n.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
		// The text must equal some row's question; which row is chosen is not checked.
		assertTrue(Arrays.stream(QuestionBank.questions).anyMatch(row -> row[0].equals(question)));

		Intent tap = shadowOf(n.contentIntent).getSavedIntent();
		assertEquals(game7.class.getName(), tap.getComponent().getClassName());
		// The tap intent alone is enough for game7 to show the same question.
		game7 quiz = Robolectric.buildActivity(game7.class, tap).setup().get();
		assertEquals(question, ((TextView) quiz.findViewById(R.id.question)).getText().toString());
	}

	@Test
	public void bootRestoresTheAlarmOnlyWhenTheReminderWasSet() {
		Intent boot = new Intent(Intent.ACTION_BOOT_COMPLETED);
		// Without a receiver registered for BOOT_COMPLETED the broadcasts below would reach
		// nothing.
		assertTrue(shadowOf(app).hasReceiverForIntent(boot));

		// With rebootLoad false the boot broadcast must leave no alarm.
		prefs.edit().putBoolean("rebootLoad", false).commit();
		app.sendBroadcast(boot);
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(alarm());

		// The same broadcast with rebootLoad true restores the daily alarm to MyReceiver.
		prefs.edit().putBoolean("rebootLoad", true).commit();
		app.sendBroadcast(boot);
		shadowOf(Looper.getMainLooper()).idle();
		dailyAlarmToMyReceiver();
	}
}
