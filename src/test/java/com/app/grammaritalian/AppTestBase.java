/*
 * Serves as the base of the Robolectric tests. Before every test it restores the app's statics by
 * direct assignment and by reflection. launcherIntent builds the intent that starts the home
 * activity the way the launcher does.
 */
package com.app.grammaritalian;

import android.content.Intent;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;

/**
 * Each test gets a new Application, but the app's statics live on in the JVM: they are put back
 * to their first-start values here, and the media stand-in is told to prepare the sounds.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

	@Before
	public void resetStatics() throws Exception {
		// The field is private, so reflection clears it; otherwise an AlarmScheduler made in an
		// earlier test would remain.
		Field instance = AlarmScheduler.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, null);
		AppFlags.gameOverSoundPlayed = false;
		game1.level = 0;
		game3.level = 0;
		game4.level = 0;
		game7.levelIndex = 0;
		game2.lessonIndex = 0;
		game2.lastLessonKey = "";
		endgame.soundEnabled = true;
		endgame.savedLevel = 0;
		endgame.savedPercent = 0;
		endgame.screenTitle = "";
		// endgame's seven rows share name prefixes, so each field name, such as secondFeedText, is
		// built and set by reflection.
		for (String row : new String[] { "first", "second", "third", "fourth", "fifth", "sixth",
				"seventh" }) {
			endgame.class.getField(row + "Score").setInt(null, 0);
			endgame.class.getField(row + "FeedIndex").set(null, "");
			endgame.class.getField(row + "FeedText").set(null, "");
			endgame.class.getField(row + "FeedQuote").set(null, "");
		}
		// Every data source gets an empty MediaInfo, so Robolectric's MediaPlayer shadow can
		// prepare the sounds instead of failing.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
	}

	/**
	 * This is an ACTION_MAIN intent with CATEGORY_LAUNCHER, aimed at ItalianGrammarActivity in
	 * this package by class name.
	 */
	static Intent launcherIntent() {
		return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setClassName("com.app.grammaritalian", ItalianGrammarActivity.class.getName());
	}
}
