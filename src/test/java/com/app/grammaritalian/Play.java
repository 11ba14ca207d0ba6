/*
 * Helpers shared by the game tests: they build screens, find answer buttons by their text, read
 * text views and fetch the last started intent. practice assigns the static game1.level between
 * home's setup and game1's build, so the game starts at that level. row maps the shown question
 * back to its QuestionBank entry. perfectPractice chains practice, seven right clicks and
 * leaveResult into the intent that opens endgame.
 */
package com.app.grammaritalian;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import java.time.Duration;

import org.robolectric.Robolectric;

/** Plays the games through their own buttons, as a player does. */
final class Play {

	/** Starts home (AlarmScheduler takes its context), then game1 at the level. */
	static game1 practice(int level) {
		ItalianGrammarActivity home = Robolectric
				.buildActivity(ItalianGrammarActivity.class, AppTestBase.launcherIntent()).setup().get();
		// game1.level is static, so the value set here is what the game built on the next line
		// reads.
		game1.level = level;
		return Robolectric.buildActivity(game1.class, new Intent(home, game1.class)).setup().get();
	}

	/**
	 * The four answer buttons, scanned in this order; option returns the first one that matches.
	 */
	static final int[] OPTIONS = { R.id.widget2, R.id.widget3, R.id.widget4, R.id.widget5 };

	/** The first answer button whose text is (right) or is not (!right) the answer. */
	static Button option(Activity game, String answer, boolean right) {
		for (int id : OPTIONS) {
			Button b = game.findViewById(id);
			// Comparing equals(answer) with right picks a matching button when right is true and a
			// non-matching one when false; if none fits, the loop ends in an AssertionError naming
			// the answer.
			if (b.getText().toString().equals(answer) == right) {
				return b;
			}
		}
		throw new AssertionError(answer);
	}

	static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	static String question(Activity game) {
		return text(game, R.id.question);
	}

	/** The intent the screen started last, checked to open the expected screen. */
	static Intent next(Activity from, Class<?> expected) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(expected.getName(), intent.getComponent().getClassName());
		return intent;
	}

	/** game1's current question as its QuestionBank row. */
	static String[] row(game1 game) {
		for (String[] row : QuestionBank.questions) {
			// Matching both the question text and optionA tells apart rows that share the same
			// question sentence.
			if (row[0].equals(question(game)) && row[1].equals(game.optionA)) {
				return row;
			}
		}
		throw new AssertionError(question(game));
	}

	/** After the result's spinner, clicks the button and returns the intent it started. */
	static Intent leaveResult(Activity game, int button) {
		// Advances the paused main looper three seconds so the delayed work after the result, such
		// as closing the spinner, runs before the click.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		game.findViewById(button).performClick();
		return shadowOf(game).getNextStartedActivity();
	}

	/** A game1 answered right throughout; returns the intent for endgame. */
	static Intent perfectPractice(int level) {
		game1 game = practice(level);
		// Seven right answers end game1 and show its result, the same count PracticeTest plays
		// through.
		for (int round = 0; round < 7; round++) {
			option(game, game.optionA, true).performClick();
		}
		return leaveResult(game, R.id.widget2);
	}
}
