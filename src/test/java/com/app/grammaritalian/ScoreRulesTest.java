/*
 * Checks that ScoreRecorder.addScore sums points per topic key in FeedbackDatabase: 3 then -1 for
 * "17" gives 2, 5 for "20" gives 5, and two keys make two rows.
 */
package com.app.grammaritalian;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ScoreRulesTest extends AppTestBase {

	@Test
	public void addScoreAccumulatesPerTopic() {
		// The scheduler is set up with the application before any recorder is used.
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
