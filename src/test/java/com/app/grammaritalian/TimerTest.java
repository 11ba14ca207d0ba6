/*
 * Plays the timer mode end to end under Robolectric: home screen, level picker, timed game, then
 * the home and summary screens. Time passes only through idle, which advances the main looper's
 * clock so the countdown and timeout callbacks fire. Static fields on game4 and endgame carry the
 * level and the stage results between activities, so the test reads them directly.
 */
package com.app.grammaritalian;

import static com.app.grammaritalian.Play.next;
import static com.app.grammaritalian.Play.option;
import static com.app.grammaritalian.Play.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.SeekBar;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;

public class TimerTest extends AppTestBase {

	/**
	 * Runs every main-looper callback that falls due within the given time, standing in for real
	 * waiting.
	 */
	private static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	@Test
	public void timerGameCountsDownMovesLevelAndEndsOnEndgameOrHome() {
		ItalianGrammarActivity home = Robolectric
				.buildActivity(ItalianGrammarActivity.class, launcherIntent()).setup().get();
		home.findViewById(R.id.playtimer).performClick();
		Intent toTimer = next(home, TimerActivity.class);
		TimerActivity timer = Robolectric.buildActivity(TimerActivity.class, toTimer).setup().get();
		((SeekBar) timer.findViewById(R.id.level_bar)).setProgress(3);
		// Level is progress plus one: progress 3 gives level 4.
		assertEquals(4, game4.level);
		// The saved level comes back on the next visit.
		game4.level = 0;
		// Clearing the static level first proves that this visit restores it rather than reusing
		// the old value.
		TimerActivity again = Robolectric.buildActivity(TimerActivity.class, toTimer).setup().get();
		assertEquals(3, ((SeekBar) again.findViewById(R.id.level_bar)).getProgress());
		assertEquals(4, game4.level);

		timer.findViewById(R.id.play).performClick();
		game4 game = Robolectric.buildActivity(game4.class, next(timer, game4.class)).setup().get();
		// The cheat view shows the seconds left, so two idle seconds lower it by 2.
		int shown = Integer.parseInt(text(game, R.id.cheat));
		idle(2000);
		assertEquals(shown - 2, Integer.parseInt(text(game, R.id.cheat)));

		// Stage 1: a wrong answer lowers the level and stays on the stage, a right one raises it.
		option(game, game.correctAnswer, false).performClick();
		assertEquals(3, game4.level);
		option(game, game.correctAnswer, true).performClick();
		assertEquals(4, game4.level);
		// Stage 2 runs out of time: the level drops and the question still fills its row.
		String timedOut = text(game, R.id.question);
		// Waiting a little over ten seconds lets the stage's time run out with no answer.
		idle(10500);
		assertEquals(3, game4.level);
		assertNotEquals(timedOut, text(game, R.id.question));
		// Stage 3: after a timeout a wrong answer still lowers the level.
		option(game, game.correctAnswer, false).performClick();
		assertEquals(2, game4.level);
		option(game, game.correctAnswer, true).performClick();
		// Stages 4 to 6 answered right, stage 7 runs out of time and the result stays on screen.
		for (int stage = 4; stage <= 6; stage++) {
			assertFalse(game.showingResult);
			option(game, game.correctAnswer, true).performClick();
		}
		// Level trace: 2 after stage 3's wrong answer, 3 after its right one, then 6 after stages
		// 4 to 6.
		assertEquals(6, game4.level);
		idle(10500);
		assertEquals(5, game4.level);
		assertTrue(game.showingResult);
		assertTrue(text(game, R.id.question).startsWith("Result: "));
		assertEquals(game.getString(R.string.home), text(game, R.id.widget3));
		// The stub ad never loads, so after this wait the game has dismissed its own spinner.
		idle(3000);
		assertFalse(game.progressDialog.isShowing());

		game.findViewById(R.id.widget3).performClick();
		next(game, ItalianGrammarActivity.class);
		game.findViewById(R.id.widget2).performClick();
		endgame end = Robolectric.buildActivity(endgame.class, next(game, endgame.class)).setup().get();
		// Both timed-out stages, 2 and 7, score 0, and stage 2 keeps its question text.
		assertEquals(timedOut, endgame.secondFeedText);
		assertEquals(0, endgame.secondScore);
		assertEquals(0, endgame.seventhScore);
		for (int row : new int[] { R.id.feed1, R.id.feed2, R.id.feed3, R.id.feed4, R.id.feed5,
				R.id.feed6, R.id.feed7 }) {
			assertTrue(text(end, row).length() > 0);
		}
	}
}
