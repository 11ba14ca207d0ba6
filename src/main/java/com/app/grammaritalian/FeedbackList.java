/*
 * Lists the stored feedback as tag names with their values, records the last game's level and
 * score through LevelPreferences, and wires the share, website, search and finish buttons.
 * onCreate loads tagNames from resources before building the adapter, because getTagNames indexes
 * into that array. captureScreen copies the background view into a bitmap, saves it as a JPEG in
 * external storage and returns it.
 */
package com.app.grammaritalian;

import android.app.ListActivity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class FeedbackList extends ListActivity {
	private Button searchButton;
	private Button infoButton;
	private Button tellButton;
	private Button play1Button;
	ArrayAdapter adapter;
	public String[] tagKeys = { "a", "b", "c", "d" };
	/**
	 * Filled from R.array.arrayoftags in onCreate; null until then.
	 */
	public String[] tagNames;
	private LevelPreferences levelState;

	// Retrieve the tag names for the entries stored in the feedback database
	public String[] getTagNames() {
		FeedbackDatabase db = new FeedbackDatabase(this);
		List<Feedback> feedbacks = db.getAllFeedbacks();
		String[] words = new String[feedbacks.size()];

		for (int i = 0; i < feedbacks.size(); i++) {

			// Each feedback key is parsed as an integer and used as an index into tagNames, so key
			// "2" becomes tagNames[2]; a key that is not a number or is past the end of the array
			// throws. The result has one name per entry, in the order getAllFeedbacks returns.
			words[i] = tagNames[Integer.parseInt(feedbacks.get(i).getKey()
					.toString())];

		}
		return words;

	}

	// Retrieve the values of the entries stored in the feedback database
	public int[] getTagValues() {
		FeedbackDatabase db = new FeedbackDatabase(this);
		// The list is read a second time; values[i] pairs with getTagNames()[i] as long as both
		// reads return the entries in the same order.
		List<Feedback> feedbacks = db.getAllFeedbacks();

		int[] values = new int[feedbacks.size()];

		for (int i = 0; i < feedbacks.size(); i++) {

			values[i] = feedbacks.get(i).getValue();

		}
		return values;

	}

	public void onBackPressed() {
		try {
			finish();
		} catch (Exception e) {

		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		tagNames = getResources().getStringArray(R.array.arrayoftags);

		setContentView(R.layout.feedback_list);

		// getTagNames runs here, after tagNames has been loaded above.
		adapter = new WordListAdapter(getApplicationContext(), getTagNames(),
				getTagValues());
		adapter.notifyDataSetChanged();

		setListAdapter(adapter);

		AppFlags.gameOverSoundPlayed = true;

		// endgame.savedLevel is stored as the level and endgame.savedPercent as the score, then the
		// levels are normalized. Any exception is ignored and the screen still loads.
		try {
			levelState = new LevelPreferences();
			levelState.setLevel(endgame.savedLevel);
			levelState.saveScore(endgame.savedPercent);
			levelState.normalizeLevels();
		} catch (Exception e) {

		}

		getListView().setTextFilterEnabled(true);

		play1Button = findViewById(R.id.play1);
		play1Button.setOnClickListener(new FinishClickListener(this));

		tellButton = findViewById(R.id.tell);
		infoButton = findViewById(R.id.info);

		tellButton.setOnClickListener(new FeedbackShareClickListener(this));

		infoButton.setOnClickListener(new WebsiteClickListener(this));

		searchButton = findViewById(R.id.search);
		searchButton.setOnClickListener(new SearchClickListener(this));
	}

	/**
	 * The same path captureScreen writes to, built once when the activity object is created.
	 */
	String screenshotPath = android.os.Environment.getExternalStorageDirectory()
			.toString()
			+ "/SampleScreen.jpg";

	final Bitmap captureScreen() {
		// the view whose contents are captured
		View screenView = findViewById(R.id.background);
		// The drawing cache is on only long enough for its bitmap to be copied.
		screenView.setDrawingCacheEnabled(true);
		Bitmap screenshot = Bitmap.createBitmap(screenView.getDrawingCache());
		screenView.setDrawingCacheEnabled(false);
		// here i put the name of the file which is
		// the capture of the screen
		try (FileOutputStream out = new FileOutputStream(new File(
					android.os.Environment.getExternalStorageDirectory()
							.toString(), "SampleScreen.jpg"))) {

			// Quality 100 is the top JPEG setting. The try-with-resources closes the stream, and
			// on a file error the method returns null instead of the bitmap.
			screenshot.compress(Bitmap.CompressFormat.JPEG, 100, out);
			out.flush();
			return screenshot;
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		return null;

	}

	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);

	}

}
