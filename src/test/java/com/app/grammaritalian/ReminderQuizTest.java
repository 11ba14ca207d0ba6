/*
 * Tests game7, the one-question quiz a reminder notification opens. The first test goes from
 * receiver to notification to tap intent to game7. It checks that the question is the QuestionBank
 * row at the static levelIndex and that opening the quiz removes the notification. A wrong try
 * must keep the question and a right one must show the score. The other tests start game7 on a
 * fixed row to cover cheat, sound, sharing and the settings dialog behind midhome, which schedules
 * or cancels the daily alarm and records rebootLoad.
 */
package com.app.grammaritalian;

import static com.app.grammaritalian.Play.next;
import static com.app.grammaritalian.Play.option;
import static com.app.grammaritalian.Play.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ReminderQuizTest extends AppTestBase {

	private final Application app = RuntimeEnvironment.getApplication();

	/** Starts game7 on the given row as the reminder's notification intent does. */
	private game7 start(int row) {
		// levelIndex is static and picks the shown QuestionBank row, so it must be set before
		// buildActivity.
		game7.levelIndex = row;
		Intent intent = new Intent(app, game7.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		return Robolectric.buildActivity(game7.class, intent).setup().get();
	}

	@Test
	public void reminderQuestionKeepsWrongAnswerScoresRightOneThenEndgameOrHome() {
		// Calling onReceive directly posts the reminder notification without waiting for the
		// alarm.
		new MyReceiver().onReceive(app, new Intent(app, MyReceiver.class));
		NotificationManager notifications = app.getSystemService(NotificationManager.class);
		PendingIntent tap = shadowOf(notifications).getNotification(MyReceiver.notificationId).contentIntent;
		// getSavedIntent yields the activity intent inside the PendingIntent, so building game7
		// from it acts like a tap.
		game7 game = Robolectric.buildActivity(game7.class, shadowOf(tap).getSavedIntent()).setup().get();
		String[] row = QuestionBank.questions[game7.levelIndex];
		assertEquals(row[0], text(game, R.id.question));
		// No notifications remain after setup: opening the quiz removed the one just posted.
		assertEquals(0, shadowOf(notifications).size());

		option(game, game.answerWord1, false).performClick();
		assertFalse(game.resultShown);
		assertEquals(row[0], text(game, R.id.question));
		// A wrong try shows no result and leaves firstScore at -1; only a right answer records it.
		assertEquals(-1, endgame.firstScore);
		option(game, game.answerWord1, true).performClick();
		// 3 points a try: 1 for the wrong one, 3 for the right one, 4 of 6.
		assertEquals("Result: 66%\n", text(game, R.id.question));
		// firstScore is 0 here although the result reads 66%, the same value the cheated game
		// below records.
		assertEquals(0, endgame.firstScore);
		// Three seconds of main-looper time close the progress dialog shown with the result.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertFalse(game.progressDialog.isShowing());

		// widget3 goes home, yet the quiz stays, so widget2 can then open endgame, whose first
		// feed names this row's topic (row[1]).
		game.findViewById(R.id.widget3).performClick();
		next(game, ItalianGrammarActivity.class);
		game.findViewById(R.id.widget2).performClick();
		endgame end = Robolectric.buildActivity(endgame.class, next(game, endgame.class)).setup().get();
		assertTrue(text(end, R.id.feed1).contains(row[1].trim()));
	}

	@Test
	public void cheatHighlightsAnswerAndScoresNothingSoundTogglesShareSends() {
		game7 game = start(0);
		game.findViewById(R.id.cheat).performClick();
		// Kept as a View so it can be clicked last, after the sound and share checks.
		View right = option(game, game.answerWord1, true);
		assertEquals(R.drawable.cheatbox, shadowOf(right.getBackground()).getCreatedFromResId());

		// Two clicks turn sound off and back on, ending at true again.
		game.findViewById(R.id.sound).performClick();
		assertFalse(endgame.soundEnabled);
		game.findViewById(R.id.sound).performClick();
		assertTrue(endgame.soundEnabled);

		game.findViewById(R.id.tell).performClick();
		Intent share = shadowOf(game).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, share.getAction());
		// The chooser wraps the SEND intent in EXTRA_INTENT.
		assertEquals(Intent.ACTION_SEND,
				share.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class).getAction());

		right.performClick();
		// A right answer after cheating still ends the quiz but scores 0%.
		assertEquals("Result: 0%\n", text(game, R.id.question));
		assertEquals(0, endgame.firstScore);
	}

	@Test
	public void settingsDialogDailySetsReminderNeverCancelsIt() {
		game7 game = start(5);
		AlarmManager alarms = app.getSystemService(AlarmManager.class);

		// In game7 midhome opens the reminder settings dialog rather than going home.
		game.findViewById(R.id.midhome).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.daily).performClick();
		assertFalse(dialog.isShowing());
		ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
		// daily schedules a repeating alarm with a one-day interval whose PendingIntent targets
		// MyReceiver.
		assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
		assertEquals(MyReceiver.class.getName(),
				shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
		assertEquals(app.getString(R.string.Set_Once), ShadowToast.getTextOfLatestToast());
		// rebootLoad true is what makes a boot broadcast restore the alarm, as ReminderTest shows.
		assertTrue(app.getSharedPreferences("MyPrefsFile", 0).getBoolean("rebootLoad", false));

		game.findViewById(R.id.midhome).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.never).performClick();
		// never cancels the alarm, so none is left scheduled, and rebootLoad becomes false.
		assertNull(shadowOf(alarms).getNextScheduledAlarm());
		assertEquals(app.getString(R.string.No_thanks), ShadowToast.getTextOfLatestToast());
		assertFalse(app.getSharedPreferences("MyPrefsFile", 0).getBoolean("rebootLoad", true));
	}
}
