/*
 * Checks what a first and a later start of the home screen do. The first start shows the main
 * buttons, toasts app_initialising, schedules a daily repeating alarm, sets resetKey and shows the
 * EULA dialog. Building home twice shows that the second start toasts app_initialised and that
 * reminderON was saved in MyPrefsFile.
 */
package com.app.grammaritalian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.content.Context;
import android.preference.PreferenceManager;
import android.widget.Button;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class StartTest extends AppTestBase {

	@Test
	public void firstStartShowsHomeSetsAlarmSeedsRecordsAndAsksForEula() {
		ItalianGrammarActivity home = Robolectric
				.buildActivity(ItalianGrammarActivity.class, launcherIntent()).setup().get();

		assertEquals("Practice", ((Button) home.findViewById(R.id.playpractice)).getText().toString());
		assertNotNull(home.findViewById(R.id.playchallenge));
		assertNotNull(home.findViewById(R.id.playtimer));
		assertNotNull(home.findViewById(R.id.moreapps));
		assertNotNull(home.findViewById(R.id.settingsbutton));
		assertEquals(home.getString(R.string.app_initialising), ShadowToast.getTextOfLatestToast());
		AlarmManager alarms = (AlarmManager) home.getSystemService(Context.ALARM_SERVICE);
		assertEquals(AlarmManager.INTERVAL_DAY,
				shadowOf(alarms).getNextScheduledAlarm().getIntervalMs());
		// resetKey lives in the default preferences, not in MyPrefsFile.
		assertTrue(PreferenceManager.getDefaultSharedPreferences(home).getBoolean("resetKey", false));
		AlertDialog eula = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(eula.isShowing());
	}

	@Test
	public void laterStartSaysInitialised() {
		// The first start runs only for its side effects; the second home is the one inspected.
		Robolectric.buildActivity(ItalianGrammarActivity.class, launcherIntent()).setup();
		ItalianGrammarActivity home = Robolectric
				.buildActivity(ItalianGrammarActivity.class, launcherIntent()).setup().get();
		assertEquals(home.getString(R.string.app_initialised), ShadowToast.getTextOfLatestToast());
		assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefsFile", 0)
				.getBoolean("reminderON", false));
	}
}
