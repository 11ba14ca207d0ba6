/*
 * Checks endgame after a practice game and on its own. Each row shows the played question, answer
 * and topic with a tick or batsu icon. The stored percent and level are checked, and the game-over
 * sound plays only for the first endgame. The buttons lead to FeedbackList, the website and home.
 * The second test sets savedLevel and savedPercent directly and reads which level flag was stored.
 */
package com.app.grammaritalian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.util.ReflectionHelpers;

public class EndgameTest extends AppTestBase {

	@Test
	public void practiceEndsOnRowsMovesLevelUpPlaysSoundOnceAndLeadsOn() {
		game1 game = Play.practice(2);
		String[][] played = new String[7][];
		for (int round = 0; round < 7; round++) {
			played[round] = Play.row(game);
			// Only round 1 gets a wrong answer first, so only its row should show batsu.
			if (round == 0) {
				Play.option(game, game.optionA, false).performClick();
			}
			Play.option(game, game.optionA, true).performClick();
		}
		Intent toEnd = Play.leaveResult(game, R.id.widget2);
		// The flag is still false before endgame exists; creating the activity alone already
		// starts the sound.
		assertFalse(AppFlags.gameOverSoundPlayed);
		ActivityController<endgame> created = Robolectric.buildActivity(endgame.class, toEnd).create();
		assertEquals(State.STARTED, gameOverSound(created.get()));
		endgame end = created.start().postCreate(null).resume().visible().get();
		MediaPlayer gameOver = ReflectionHelpers.getField(end, "mediaPlayer");
		assertEquals(State.STARTED, gameOverSound(end)); // still the one that plays

		String[] topics = end.getResources().getStringArray(R.array.arrayoftags);
		int[] rows = { R.id.feed1, R.id.feed2, R.id.feed3, R.id.feed4, R.id.feed5, R.id.feed6,
				R.id.feed7 };
		for (int i = 0; i < 7; i++) {
			TextView row = end.findViewById(rows[i]);
			String text = flat(row.getText());
			assertTrue(text, text.contains(flat(played[i][0])) && text.contains(flat(played[i][1]))
					&& text.contains("[ " + topics[Integer.parseInt(played[i][6])] + " ]"));
			// row 1 was right only at the second try
			assertEquals(i == 0 ? R.drawable.batsu : R.drawable.tick,
					shadowOf(row.getCompoundDrawables()[2]).getCreatedFromResId());
		}
		assertEquals(91, endgame.savedPercent); // 22 of 24 points
		assertEquals(2, endgame.savedLevel);
		// A score of 91% at level 2 stores level 3 as the only set flag.
		assertEquals(3, level(end));

		// A second endgame built from the same intent doesn't start its sound, because the first
		// one already played it.
		endgame again = Robolectric.buildActivity(endgame.class, toEnd).create().get();
		assertNotEquals(State.STARTED, gameOverSound(again));

		end.findViewById(R.id.bigData).performClick();
		assertEquals(FeedbackList.class.getName(),
				shadowOf(end).getNextStartedActivity().getComponent().getClassName());
		end.findViewById(R.id.info).performClick();
		Intent info = shadowOf(end).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, info.getAction());
		assertEquals(Uri.parse(end.getString(R.string.website)), info.getData());
		end.findViewById(R.id.play1).performClick();
		assertEquals(ItalianGrammarActivity.class.getName(),
				shadowOf(end).getNextStartedActivity().getComponent().getClassName());
		assertTrue(end.isFinishing());
		// Leaving through play1 finishes endgame and puts its player in the END state.
		assertEquals(State.END, shadowOf(gameOver).getState());
	}

	@Test
	public void levelMovesUpFromNinetyDownBelowAndStaysWithinTheSixLevels() {
		Robolectric.buildActivity(ItalianGrammarActivity.class, launcherIntent()).setup();
		// {level played, score %, level stored}
		int[][] cases = { { 1, 90, 2 }, { 3, 89, 2 }, { 1, 50, 1 }, { 6, 100, 6 }, { 6, 0, 5 } };
		for (int[] c : cases) {
			endgame.savedLevel = c[0];
			endgame.savedPercent = c[1];
			assertEquals(c[0] + "/" + c[1], c[2],
					level(Robolectric.buildActivity(endgame.class).setup().get()));
		}
	}

	/** The level (1 to 6) whose flag alone is set in MyPrefsFile. */
	private static int level(endgame end) {
		String[] keys = { "beginnerNot", "elementaryNot", "preintNot", "intermediateNot",
				"upperNot", "advancedNot" };
		int level = 0;
		for (int i = 0; i < 6; i++) {
			if (end.getSharedPreferences("MyPrefsFile", 0).getBoolean(keys[i], false)) {
				// This check fails the test if more than one level flag is set.
				assertEquals(0, level);
				level = i + 1;
			}
		}
		return level;
	}

	private static State gameOverSound(endgame end) {
		return shadowOf((MediaPlayer) ReflectionHelpers.getField(end, "mediaPlayer")).getState();
	}

	/**
	 * Collapses runs of whitespace so line breaks in a row's text don't break the contains checks.
	 */
	private static String flat(CharSequence text) {
		return text.toString().replaceAll("\\s+", " ").trim();
	}
}
