/*
 * Plays practice mode end to end through the home, practice and game1 screens. startGame moves the
 * level bar before pressing Play. The first test then checks the level mapping, the preference
 * flags, a wrong try, the cheat and sound buttons, the result line with its spinner and the three
 * exits from the result. The second shows that the bar's position is stored and reapplied when a
 * new practice screen opens.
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

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.Button;
import android.widget.SeekBar;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class PracticeTest extends AppTestBase {

	/** Home, Practice, the seek bar moved to progress, Play. */
	private game1 startGame(int progress) {
		ItalianGrammarActivity home = Robolectric
				.buildActivity(ItalianGrammarActivity.class, launcherIntent()).setup().get();
		home.findViewById(R.id.playpractice).performClick();
		PracticeActivity practice = Robolectric
				.buildActivity(PracticeActivity.class, next(home, PracticeActivity.class))
				.setup().get();
		((SeekBar) practice.findViewById(R.id.level_bar)).setProgress(progress);
		practice.findViewById(R.id.play).performClick();
		// next asserts the target class before buildActivity uses the intent, so a wrong screen
		// fails at the step that caused it.
		return Robolectric.buildActivity(game1.class, next(practice, game1.class)).setup().get();
	}

	@Test
	public void practicePlaysSevenRoundsAtChosenLevelThenOpensEndgameOrHome() {
		game1 game = startGame(2);
		// Bar progress counts from zero and the level from one: progress 2 gives level 3, whose
		// title is Level_3.
		assertEquals(3, game1.level);
		SharedPreferences prefs = game.getSharedPreferences("MyPrefsFile", 0);
		// Level 3 sets preintNot and clears beginnerNot in MyPrefsFile; the opposite defaults make
		// either assert fail if its key was never written.
		assertTrue(prefs.getBoolean("preintNot", false));
		assertFalse(prefs.getBoolean("beginnerNot", true));
		assertEquals(game.getString(R.string.Level_3), game.getTitle().toString());

		String question = text(game, R.id.question);
		// A wrong answer leaves the question and roundNumber unchanged; only a right answer moves
		// to the next round.
		option(game, game.optionA, false).performClick();
		assertEquals(question, text(game, R.id.question));
		assertEquals(0, game.roundNumber);
		option(game, game.optionA, true).performClick();
		assertEquals(1, game.roundNumber);

		game.findViewById(R.id.cheat).performClick();
		Button right = option(game, game.optionA, true);
		// Cheat gives the right button the cheatbox background, and the drawable's shadow records
		// which resource created it.
		assertEquals(R.drawable.cheatbox, shadowOf(right.getBackground()).getCreatedFromResId());
		right.performClick();
		// One click turns the static endgame.soundEnabled off, which endgame reads later.
		game.findViewById(R.id.sound).performClick();
		assertFalse(endgame.soundEnabled);
		// Rounds 2 to 6 complete the seven; the last right answer shows the result in the question
		// view.
		for (int round = 2; round < 7; round++) {
			option(game, game.optionA, true).performClick();
		}

		// a retry and a cheat score less than all first tries
		assertTrue(endgame.savedPercent > 0 && endgame.savedPercent < 100);
		assertEquals("Result: " + endgame.savedPercent + "%", text(game, R.id.question).trim());
		Dialog spinner = ShadowDialog.getLatestDialog();
		assertTrue(spinner instanceof ProgressDialog && spinner.isShowing());
		// The spinner closes only after three seconds of main-looper time have passed.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertFalse(spinner.isShowing());

		// midhome and widget3 both lead home, but the result screen stays, so widget2 can still be
		// clicked afterwards to reach endgame.
		game.findViewById(R.id.midhome).performClick();
		next(game, ItalianGrammarActivity.class);
		game.findViewById(R.id.widget3).performClick();
		next(game, ItalianGrammarActivity.class);
		game.findViewById(R.id.widget2).performClick();
		endgame end = Robolectric.buildActivity(endgame.class, next(game, endgame.class)).setup()
				.get();
		// Each of the seven feed indexes endgame keeps must have been set by the finished game.
		for (String index : new String[] { endgame.firstFeedIndex, endgame.secondFeedIndex,
				endgame.thirdFeedIndex, endgame.fourthFeedIndex, endgame.fifthFeedIndex,
				endgame.sixthFeedIndex, endgame.seventhFeedIndex }) {
			assertNotEquals("", index);
		}
		assertTrue(text(end, R.id.feed7).length() > 0);
	}

	@Test
	public void levelChosenOnTheBarIsRestoredOnTheNextPracticeScreen() {
		startGame(5);
		// Clears the static level so the 6 below can only come from the restored bar position.
		game1.level = 0;
		// Built with no intent, as a fresh practice screen; its setup must read back the saved
		// progress.
		PracticeActivity again = Robolectric.buildActivity(PracticeActivity.class).setup().get();
		assertEquals(6, game1.level);
		assertEquals(5, ((SeekBar) again.findViewById(R.id.level_bar)).getProgress());
	}
}
