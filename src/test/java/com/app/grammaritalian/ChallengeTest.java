/*
 * Plays a full challenge game from the home screen. A level is chosen with the seek bar, and seven
 * rounds are answered with wrong tries, a cheat and sound turned off. The test then checks the
 * result percent, the spinner's timed close, and the three exits. It relies on the static helpers
 * next, option and text from Play.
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
import android.os.Looper;
import android.widget.Button;
import android.widget.SeekBar;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class ChallengeTest extends AppTestBase {

	@Test
	public void challengePlaysSevenRoundsAtChosenLevelThenOpensEndgameOrHome() {
		ItalianGrammarActivity home = Robolectric
				.buildActivity(ItalianGrammarActivity.class, launcherIntent()).setup().get();
		home.findViewById(R.id.playchallenge).performClick();
		ChallengeActivity challenge = Robolectric
				.buildActivity(ChallengeActivity.class, next(home, ChallengeActivity.class))
				.setup().get();
		((SeekBar) challenge.findViewById(R.id.level_bar)).setProgress(4);
		assertEquals(5, game3.level);
		assertTrue(challenge.getSharedPreferences("MyPrefsFile", 0).getBoolean("upperNot", false));
		challenge.findViewById(R.id.play).performClick();
		game3 game = Robolectric.buildActivity(game3.class, next(challenge, game3.class)).setup()
				.get();
		assertEquals(game.getString(R.string.Level_5), game.getTitle().toString());

		// round 1: a wrong answer on each option button asks again, then right: 1 of 3
		String question = text(game, R.id.question);
		// For each option button, right answers on other buttons are avoided by clicking wrong
		// ones until the answer leaves this button. The click on it is then wrong, and the round
		// and question must stay the same.
		for (int id : Play.OPTIONS) {
			while (game.correctAnswer.equals(text(game, id))) {
				option(game, game.correctAnswer, false).performClick();
			}
			game.findViewById(id).performClick();
			assertEquals(0, game.roundNumber);
			assertEquals(question, text(game, R.id.question));
		}
		// A right answer after wrong tries scores 1 of 3.
		option(game, game.correctAnswer, true).performClick();
		assertEquals(1, game.roundNumber);
		// round 2: cheat highlights the answer and the question scores nothing
		game.findViewById(R.id.cheat).performClick();
		Button right = option(game, game.correctAnswer, true);
		assertEquals(R.drawable.cheatbox, shadowOf(right.getBackground()).getCreatedFromResId());
		// After the cheat, a wrong click doesn't end the round, and the right click that follows
		// scores 0.
		option(game, game.correctAnswer, false).performClick();
		right = option(game, game.correctAnswer, true);
		right.performClick();
		// Sound is turned off mid-game, and the shared flag shows it.
		game.findViewById(R.id.sound).performClick();
		assertFalse(endgame.soundEnabled);
		// rounds 3 to 7 on the first try: 15 of 15, so 16 of 21
		for (int round = 2; round < 7; round++) {
			option(game, game.correctAnswer, true).performClick();
		}

		assertTrue(game.resultShown);
		// The score is 1 + 0 + 15 = 16 of 21 points, and 1600 / 21 = 76 by integer division.
		assertEquals("Result: 76%", text(game, R.id.question).trim());
		assertEquals(76, endgame.savedPercent);
		Dialog spinner = ShadowDialog.getLatestDialog();
		assertTrue(spinner instanceof ProgressDialog && spinner.isShowing());
		// Idling 3 s runs the post from showResult; no ad is loaded in the test, so the spinner
		// closes.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertFalse(spinner.isShowing());

		// midhome and option 2 both lead to the home activity, and option 1 leads to endgame.
		game.findViewById(R.id.midhome).performClick();
		next(game, ItalianGrammarActivity.class);
		game.findViewById(R.id.widget3).performClick();
		next(game, ItalianGrammarActivity.class);
		game.findViewById(R.id.widget2).performClick();
		endgame end = Robolectric.buildActivity(endgame.class, next(game, endgame.class)).setup()
				.get();
		// Every round filled its endgame row, including the cheat round that scored 0.
		for (String index : new String[] { endgame.firstFeedIndex, endgame.secondFeedIndex,
				endgame.thirdFeedIndex, endgame.fourthFeedIndex, endgame.fifthFeedIndex,
				endgame.sixthFeedIndex, endgame.seventhFeedIndex }) {
			assertNotEquals("", index);
		}
		assertTrue(text(end, R.id.feed7).length() > 0);
	}
}
