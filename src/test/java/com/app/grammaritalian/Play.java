package com.app.grammaritalian;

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
		game1.level = level;
		return Robolectric.buildActivity(game1.class, new Intent(home, game1.class)).setup().get();
	}

	/** The first answer button showing the text, or with other, not showing it. */
	static Button option(Activity game, String text, boolean other) {
		for (int id : new int[] { R.id.widget2, R.id.widget3, R.id.widget4, R.id.widget5 }) {
			Button b = game.findViewById(id);
			if (b.getText().toString().equals(text) != other) {
				return b;
			}
		}
		throw new AssertionError(text);
	}

	static String question(Activity game) {
		return ((TextView) game.findViewById(R.id.question)).getText().toString();
	}

	/** game1's current question as its QuestionBank row. */
	static String[] row(game1 game) {
		for (String[] row : QuestionBank.questions) {
			if (row[0].equals(question(game)) && row[1].equals(game.optionA)) {
				return row;
			}
		}
		throw new AssertionError(question(game));
	}

	/** After the result's spinner, clicks the button and returns the intent it started. */
	static Intent leaveResult(Activity game, int button) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		game.findViewById(button).performClick();
		return shadowOf(game).getNextStartedActivity();
	}

	/** A game1 answered right throughout; returns the intent for endgame. */
	static Intent perfectPractice(int level) {
		game1 game = practice(level);
		for (int round = 0; round < 7; round++) {
			option(game, game.optionA, false).performClick();
		}
		return leaveResult(game, R.id.widget2);
	}
}
