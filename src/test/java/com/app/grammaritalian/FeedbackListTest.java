/*
 * Checks FeedbackList, the topic list reached from endgame. After a practice game it lists each
 * played topic once, in first-seen order, with a tick. Its info button opens the website, search
 * opens the activity's own search dialog, and play1 finishes it. The second test seeds
 * ScoreRecorder directly and checks the icon for positive, zero and negative totals. It also
 * checks that the adapter refills a row view passed back to it.
 */
package com.app.grammaritalian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

public class FeedbackListTest extends AppTestBase {

	@Test
	public void feedbackListsPlayedTopicsAndOffersPlayInfoSearch() {
		game1 game = Play.practice(4);
		// LinkedHashSet keeps first-seen order and drops repeated topics, matching one list row
		// per topic.
		Set<String> topics = new LinkedHashSet<>();
		for (int round = 0; round < 7; round++) {
			topics.add(Play.row(game)[6]);
			// Every answer is right the first time, so each topic's total is positive and should
			// show a tick.
			Play.option(game, game.optionA, true).performClick();
		}
		List<String> played = new ArrayList<>(topics);
		endgame end = Robolectric.buildActivity(endgame.class, Play.leaveResult(game, R.id.widget2))
				.setup().get();
		end.findViewById(R.id.bigData).performClick();
		FeedbackList list = Robolectric
				.buildActivity(FeedbackList.class, shadowOf(end).getNextStartedActivity()).setup().get();

		String[] names = list.getResources().getStringArray(R.array.arrayoftags);
		assertEquals(played.size(), list.getListAdapter().getCount());
		for (int i = 0; i < played.size(); i++) {
			assertRow(list, i, names[Integer.parseInt(played.get(i))], R.drawable.tick);
		}

		list.findViewById(R.id.info).performClick();
		Intent info = shadowOf(list).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, info.getAction());
		assertEquals(Uri.parse(list.getString(R.string.website)), info.getData());

		// Search: the activity's own SearchManager makes its search dialog
		assertNull(ReflectionHelpers.getField(list, "mSearchManager"));
		list.findViewById(R.id.search).performClick();
		Object searchManager = ReflectionHelpers.getField(list, "mSearchManager");
		assertNotNull(ReflectionHelpers.getField(searchManager, "mSearchDialog"));

		list.findViewById(R.id.play1).performClick();
		assertTrue(list.isFinishing());
	}

	@Test
	public void iconShowsTheSignOfEachTopicsScore() {
		// The home activity is started first so that the app is set up before ScoreRecorder is
		// made.
		Robolectric.buildActivity(ItalianGrammarActivity.class, launcherIntent()).setup();
		ScoreRecorder records = new ScoreRecorder();
		// The totals 2, 0 and -1 should give tick, neutralsmile and batsu, in the order the topics
		// were added.
		records.addScore("3", 2);
		records.addScore("4", 0);
		records.addScore("5", -1);
		FeedbackList list = Robolectric.buildActivity(FeedbackList.class).setup().get();
		String[] names = list.getResources().getStringArray(R.array.arrayoftags);
		assertEquals(3, list.getListAdapter().getCount());
		assertRow(list, 0, names[3], R.drawable.tick);
		assertRow(list, 1, names[4], R.drawable.neutralsmile);
		assertRow(list, 2, names[5], R.drawable.batsu);

		// a row the list hands back is filled again, and no more rows are kept
		WordListAdapter adapter = (WordListAdapter) list.getListAdapter();
		View row = adapter.getView(0, null, list.getListView());
		int kept = adapter.itemViews.size();
		// Passing the row back as convertView returns the same view, refilled with position 2's
		// topic.
		assertSame(row, adapter.getView(2, row, list.getListView()));
		assertEquals(names[5], ((TextView) row.findViewById(R.id.list_key)).getText().toString());
		assertEquals(kept, adapter.itemViews.size());
	}

	/**
	 * Builds a new row view for one position and checks its name text and the resource behind its
	 * icon.
	 */
	private static void assertRow(FeedbackList list, int position, String name, int icon) {
		View row = list.getListAdapter().getView(position, null, list.getListView());
		assertEquals(name, ((TextView) row.findViewById(R.id.list_key)).getText().toString());
		assertEquals(icon, shadowOf(((ImageView) row.findViewById(R.id.list_img)).getDrawable())
				.getCreatedFromResId());
	}
}
