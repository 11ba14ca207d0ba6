/*
 * Checks the review game reached by tapping a summary row. The review is titled with that row's
 * topic and asks only that topic's questions. It scores a retried answer and a cheated answer
 * lower than clean ones, and it leads on to the summary or home, while back finishes it.
 */
package com.app.grammaritalian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

public class TopicReviewTest extends AppTestBase {

	@Test
	public void tappedRowReviewsItsTopicThenLeadsToEndgameOrHome() {
		endgame end = Robolectric.buildActivity(endgame.class, Play.perfectPractice(3)).setup().get();
		// The row's topic arrives as a string index, which is parsed to look up its tag and its
		// questions.
		int topic = Integer.parseInt(endgame.thirdFeedIndex);
		end.findViewById(R.id.feed3).performClick();
		// The summary closes itself when a row starts a review.
		assertTrue(end.isFinishing());
		Intent toReview = shadowOf(end).getNextStartedActivity();
		game2 review = Robolectric.buildActivity(game2.class, toReview).setup().get();

		assertEquals("Review: " + end.getResources().getStringArray(R.array.arrayoftags)[topic],
				review.getTitle().toString());
		List<String> topicQuestions = new ArrayList<>();
		for (String[] row : new QuestionBank().filterByTopic(topic)) {
			topicQuestions.add(row[0]);
		}
		for (int round = 0; round < 7; round++) {
			String asked = Play.question(review);
			assertTrue(asked, topicQuestions.contains(asked));
			if (round == 0) { // wrong: asked again, 1 of 3 points
				Play.option(review, review.option1, false).performClick();
				// A wrong answer keeps the same question for another try.
				assertEquals(asked, Play.question(review));
			}
			Button right = Play.option(review, review.option1, true);
			if (round == 1) { // cheat: the right answer lit, 0 of 3 points
				review.findViewById(R.id.cheat).performClick();
				assertEquals(R.drawable.cheatbox,
						shadowOf(right.getBackground()).getCreatedFromResId());
			}
			right.performClick();
		}
		// (1 + 3) + 0 + 5 * 3 = 19 of 24 points
		assertEquals("Result: 79%", Play.question(review).trim());

		Intent toEnd = Play.leaveResult(review, R.id.widget2);
		assertEquals(endgame.class.getName(), toEnd.getComponent().getClassName());
		review.findViewById(R.id.widget3).performClick();
		assertEquals(ItalianGrammarActivity.class.getName(),
				shadowOf(review).getNextStartedActivity().getComponent().getClassName());

		// A fresh review built from the same intent shows that back finishes it.
		game2 left = Robolectric.buildActivity(game2.class, toReview).setup().get();
		left.onBackPressed();
		assertTrue(left.isFinishing());
	}
}
