package com.app.grammaritalian;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class LevelRulesTest extends AppTestBase {

	private static final String[] LEVEL_KEYS = { "beginnerNot", "elementaryNot", "preintNot",
			"intermediateNot", "upperNot", "advancedNot" };

	/** Saves score at level and returns the one stored level (1 to 6), or -1 when not exactly one. */
	private static int levelAfter(int level, int score) {
		LevelPreferences levels = new LevelPreferences();
		levels.setLevel(level);
		levels.saveScore(score);
		SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefsFile", 0);
		int stored = -1;
		for (int i = 0; i < LEVEL_KEYS.length; i++) {
			if (prefs.getBoolean(LEVEL_KEYS[i], false)) {
				stored = stored == -1 ? i + 1 : -1;
			}
		}
		return stored;
	}

	@Test
	public void ninetyOrMoreMovesUpLessMovesDownEndsHeld() {
		AlarmScheduler.getInstance(RuntimeEnvironment.getApplication());
		assertEquals(4, levelAfter(3, 90));
		assertEquals(2, levelAfter(3, 89));
		assertEquals(6, levelAfter(6, 95));
		assertEquals(5, levelAfter(6, 0));
		assertEquals(2, levelAfter(1, 90));
		assertEquals(1, levelAfter(1, 50));
	}

	@Test
	public void addScoreAccumulatesPerTopic() {
		AlarmScheduler.getInstance(RuntimeEnvironment.getApplication());
		ScoreRecorder recorder = new ScoreRecorder();
		recorder.addScore("17", 3);
		recorder.addScore("17", -1);
		recorder.addScore("20", 5);
		FeedbackDatabase db = new FeedbackDatabase(RuntimeEnvironment.getApplication());
		assertEquals(2, db.findFeedbackByKey("17").getValue());
		assertEquals(5, db.findFeedbackByKey("20").getValue());
		assertEquals(2, db.getAllFeedbacks().size());
	}
}
