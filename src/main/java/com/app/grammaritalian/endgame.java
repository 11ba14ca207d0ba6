/*
 * Shows the end-of-game screen from static fields that onCreate reads: level, percent, title,
 * sound flag, and seven feed slots, each with an index, score, text and quote. onCreate saves the
 * level and percent through LevelPreferences and plays the game-over sound if allowed. It then
 * fills seven TextViews, building each slot's HTML from its text, its quote and the tagNames entry
 * picked by parsing its index string, and sets each row's icon and colours from its score. Buttons
 * and rows get listener objects built with this activity. The MediaPlayer is released on back
 * press, pause, stop and destroy.
 */
package com.app.grammaritalian;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class endgame extends Activity {

	private Button playButton;
	private MediaPlayer mediaPlayer;
	private Button tellButton;
	private Button feedbackButton;
	/**
	 * Each slot is spread over four parallel static groups: index string, score, text and quote.
	 * An empty index means the slot has no entry; otherwise it must parse to a valid position in
	 * tagNames.
	 */
	public static String firstFeedIndex = "";
	public static String secondFeedIndex = "";
	public static String thirdFeedIndex = "";
	public static String fourthFeedIndex = "";
	public static String fifthFeedIndex = "";
	public static String sixthFeedIndex = "";
	public static String seventhFeedIndex = "";

	/**
	 * In onCreate a positive score shows the tick drawable, zero or a negative score shows batsu,
	 * and 9999 shows h50 in slots two to seven only. A negative score can also make the text
	 * yellow.
	 */
	public static int firstScore = 0;
	public static int secondScore = 0;
	public static int thirdScore = 0;
	public static int fourthScore = 0;
	public static int fifthScore = 0;
	public static int sixthScore = 0;
	public static int seventhScore = 0;

	public static String firstFeedText = "";
	public static String secondFeedText = "";
	public static String thirdFeedText = "";
	public static String fourthFeedText = "";
	public static String fifthFeedText = "";
	public static String sixthFeedText = "";
	public static String seventhFeedText = "";

	public static String firstFeedQuote = "";
	public static String secondFeedQuote = "";
	public static String thirdFeedQuote = "";
	public static String fourthFeedQuote = "";
	public static String fifthFeedQuote = "";
	public static String sixthFeedQuote = "";
	public static String seventhFeedQuote = "";

	/**
	 * Same path that captureScreen writes to, built from the external storage directory when the
	 * activity object is constructed.
	 */
	String screenshotPath = Environment.getExternalStorageDirectory()
			.toString() + "/EltsoftScreen.jpg";
	/**
	 * savedLevel and savedPercent are passed to LevelPreferences in onCreate; screenTitle becomes
	 * the activity title there.
	 */
	public static int savedLevel = 0;
	public static String screenTitle = "";
	public static String gameTag = "";
	private LevelPreferences levelPreferences;
	/**
	 * When false, onCreate never starts the game-over sound.
	 */
	public static boolean soundEnabled = true;
	public static int savedPercent = 0;
	private Button infoButton;
	/**
	 * Filled from R.array.arrayoftags in onCreate, before any feed index is looked up in it.
	 */
	public String[] tagNames;
	public Context appContext;
	public Context baseContext;
	public TextView firstFeedView;
	public TextView secondFeedView;
	public TextView thirdFeedView;
	public TextView fourthFeedView;
	public TextView fifthFeedView;
	public TextView sixthFeedView;
	public TextView seventhFeedView;
	/**
	 * Assigned only in onBackPressed, from the play button's root view.
	 */
	public View rootView;
	private AlarmScheduler alarmScheduler;

	public endgame() {
	}

	/**
	 * Copies the background layout's drawing cache into a new bitmap and writes it as a JPEG at
	 * quality 100 to the screenshot file. It returns the bitmap if writing succeeds. If opening or
	 * writing the file fails, it prints the stack trace and returns null.
	 */
	final Bitmap captureScreen() {
		Bitmap bitmap;
		LinearLayout layout = findViewById(R.id.background);
		// The cache has to be on for getDrawingCache to give a bitmap, and the copy is taken
		// before the cache is turned off again.
		layout.setDrawingCacheEnabled(true);
		bitmap = Bitmap.createBitmap(layout.getDrawingCache());
		layout.setDrawingCacheEnabled(false);
		// try-with-resources closes the stream on every path, including after the return inside
		// the block.
		try (FileOutputStream fos = new FileOutputStream(new File(
					Environment.getExternalStorageDirectory().toString(),
					"/EltsoftScreen.jpg"))) {
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);

			fos.flush();
			return bitmap;
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * Releases the player, starts ItalianGrammarActivity and then finishes this activity. An
	 * exception from starting the activity is ignored, so finish still runs. playButton is set in
	 * onCreate, which must have run first.
	 */
	@Override
	public void onBackPressed() {
		rootView = playButton.getRootView();
		releaseMediaPlayer();
		try {
			Intent home = new Intent(appContext, ItalianGrammarActivity.class);
			startActivityForResult(home, 0);

		} catch (Exception e) {

		}
		finish();

	}

	@Override
	public void onConfigurationChanged(Configuration config) {
		super.onConfigurationChanged(config);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set the layout

		setContentView(R.layout.endgame);
		// The application context is kept for the intent built in onBackPressed.
		appContext = getApplicationContext();
		baseContext = getBaseContext();
		tagNames = appContext.getResources().getStringArray(
				R.array.arrayoftags);
		alarmScheduler = AlarmScheduler.getInstance(appContext);
		this.setTitle(screenTitle);
		// The three calls run in this order; if one throws, the ones after it are skipped and the
		// exception is ignored.
		try {
			levelPreferences = new LevelPreferences();
			levelPreferences.setLevel(savedLevel);
			levelPreferences.saveScore(savedPercent);
			levelPreferences.normalizeLevels();
		} catch (Exception e) {

		}
		// Created even when the sound won't play, so the release calls in the lifecycle methods
		// have a player to work on.
		mediaPlayer = MediaPlayer.create(endgame.this, R.raw.gameover);
		try {
			// The sound plays once only while AppFlags.gameOverSoundPlayed stays false. The flag is set only
			// after start() returns, so a failed start leaves it false.
			if ((AppFlags.gameOverSoundPlayed == false)
					&& (soundEnabled == true)) {
				mediaPlayer.start();
				AppFlags.gameOverSoundPlayed = true;
			}
		} catch (NullPointerException n) {
			// do nothing
		} catch (Exception e) {
			// do nothing
		}

		// Each button gets its own listener object built with this activity.
		playButton = findViewById(R.id.play1);
		feedbackButton = findViewById(R.id.bigData);
		playButton.setOnClickListener(new EndgameRestartListener(this));
		feedbackButton.setOnClickListener(new EndgameFeedbackListener(this));
		tellButton = findViewById(R.id.tell);
		infoButton = findViewById(R.id.info);
		tellButton.setOnClickListener(new EndgameShareListener(this));
		infoButton.setOnClickListener(new EndgameWebsiteListener(this));
		firstFeedView = findViewById(R.id.feed1);
		secondFeedView = findViewById(R.id.feed2);
		thirdFeedView = findViewById(R.id.feed3);
		fourthFeedView = findViewById(R.id.feed4);
		fifthFeedView = findViewById(R.id.feed5);
		sixthFeedView = findViewById(R.id.feed6);
		seventhFeedView = findViewById(R.id.feed7);

		// An empty first index puts an empty string in the view. A non-empty one is parsed as an
		// int to pick the tag name. Example: index "3", text T and quote Q render T, then Q in
		// italics between underscore runs, then tagNames[3] in small type inside square brackets.
		// A non-numeric index makes parseInt throw here.
		if (firstFeedIndex.toString().equals("")) {
			firstFeedView.setText(firstFeedIndex.toString());
		} else if (firstFeedView.toString().equals(null)) {
			firstFeedView.setText(firstFeedIndex.toString());
		} else {

			firstFeedView
					.setText(Html
							.fromHtml("<BODY>"
									+ firstFeedText
									+ "<BR>___<i>"
									+ firstFeedQuote
									+ "</i>___<BR><SMALL>[ "
									+ tagNames[Integer
											.parseInt(firstFeedIndex.toString())]
									+ " ]</SMALL></BODY>"));
		}

		// Slots two to seven follow the second index. If it is empty, each of the six views just
		// shows its own index string. If it is non-empty, all six parse their indexes, so every
		// one of them must then hold a valid tagNames position.
		if (secondFeedIndex.toString().equals("")) {
			secondFeedView.setText(secondFeedIndex.toString());
			thirdFeedView.setText(thirdFeedIndex.toString());
			fourthFeedView.setText(fourthFeedIndex.toString());
			fifthFeedView.setText(fifthFeedIndex.toString());
			sixthFeedView.setText(sixthFeedIndex.toString());
			seventhFeedView.setText(seventhFeedIndex.toString());
		} else if (secondFeedView.toString().equals(null)) {
			secondFeedView.setText(secondFeedIndex.toString());
			thirdFeedView.setText(thirdFeedIndex.toString());
			fourthFeedView.setText(fourthFeedIndex.toString());
			fifthFeedView.setText(fifthFeedIndex.toString());
			sixthFeedView.setText(sixthFeedIndex.toString());
			seventhFeedView.setText(seventhFeedIndex.toString());
		} else {
			secondFeedView
					.setText(Html
							.fromHtml("<BODY>"
									+ secondFeedText
									+ "<BR>___<i>"
									+ secondFeedQuote
									+ "</i>___<BR><SMALL>[ "
									+ tagNames[Integer.parseInt(secondFeedIndex
											.toString())]
									+ " ]</SMALL></BODY>"));
			thirdFeedView
					.setText(Html
							.fromHtml("<BODY>"
									+ thirdFeedText
									+ "<BR>___<i>"
									+ thirdFeedQuote
									+ "</i>___<BR><SMALL>[ "
									+ tagNames[Integer.parseInt(thirdFeedIndex
											.toString())]
									+ " ]</SMALL></BODY>"));
			fourthFeedView
					.setText(Html
							.fromHtml("<BODY>"
									+ fourthFeedText
									+ "<BR>___<i>"
									+ fourthFeedQuote
									+ "</i>___<BR><SMALL>[ "
									+ tagNames[Integer
											.parseInt(fourthFeedIndex.toString())]
									+ " ]</SMALL></BODY>"));
			fifthFeedView
					.setText(Html
							.fromHtml("<BODY>"
									+ fifthFeedText
									+ "<BR>___<i>"
									+ fifthFeedQuote
									+ "</i>___<BR><SMALL>[ "
									+ tagNames[Integer.parseInt(fifthFeedIndex
											.toString())]
									+ " ]</SMALL></BODY>"));
			sixthFeedView
					.setText(Html
							.fromHtml("<BODY>"
									+ sixthFeedText
									+ "<BR>___<i>"
									+ sixthFeedQuote
									+ "</i>___<BR><SMALL>[ "
									+ tagNames[Integer.parseInt(sixthFeedIndex
											.toString())]
									+ " ]</SMALL></BODY>"));
			seventhFeedView
					.setText(Html
							.fromHtml("<BODY>"
									+ seventhFeedText
									+ "<BR>___<i>"
									+ seventhFeedQuote
									+ "</i>___<BR><SMALL>[ "
									+ tagNames[Integer
											.parseInt(seventhFeedIndex
													.toString())]
									+ " ]</SMALL></BODY>"));
		}

		// only the first wrong answer gets yellow text
		int wrongCount = 0;
		// The first slot has no 9999 case, so a 9999 there shows a tick. A negative first score
		// turns its text yellow and sets wrongCount to 1, so no later negative slot turns yellow.
		if (firstScore > 0) {
			firstFeedView.setCompoundDrawablesWithIntrinsicBounds(0, 0,
					R.drawable.tick, 0);
			firstFeedView.setPadding(10, 2, 10, 2);
			firstFeedView.setBackgroundColor(Color.rgb(8, 77, 121));
		} else if (firstScore == 0) {
			firstFeedView.setCompoundDrawablesWithIntrinsicBounds(0, 0,
					R.drawable.batsu, 0);
			firstFeedView.setPadding(10, 2, 10, 2);
			firstFeedView.setBackgroundColor(Color.rgb(8, 77, 121));
		} else if (firstScore < 0) {
			firstFeedView.setCompoundDrawablesWithIntrinsicBounds(0, 0,
					R.drawable.batsu, 0);
			firstFeedView.setPadding(10, 2, 10, 2);
			firstFeedView.setBackgroundColor(Color.rgb(8, 77, 121));
			firstFeedView.setTextColor(Color.YELLOW);
			wrongCount = 1;
		}

		// 9999 is tested before the positive case because 9999 is also positive; in the other
		// order the slot would show a tick instead of h50.
		if (secondScore == 9999) {
			secondFeedView.setCompoundDrawablesWithIntrinsicBounds(0, 0,
					R.drawable.h50, 0);
			secondFeedView.setPadding(10, 2, 10, 2);
			secondFeedView.setBackgroundColor(Color.rgb(8, 77, 121));
		} else if (secondScore > 0) {
			secondFeedView.setCompoundDrawablesWithIntrinsicBounds(0, 0,
					R.drawable.tick, 0);
			secondFeedView.setPadding(10, 2, 10, 2);
			secondFeedView.setBackgroundColor(Color.rgb(8, 77, 121));
		} else if (secondScore == 0) {
			secondFeedView.setCompoundDrawablesWithIntrinsicBounds(0, 0,
					R.drawable.batsu, 0);
			secondFeedView.setPadding(10, 2, 10, 2);
			secondFeedView.setBackgroundColor(Color.rgb(8, 77, 121));
		} else if (secondScore < 0) {
			secondFeedView.setCompoundDrawablesWithIntrinsicBounds(0, 0,
					R.drawable.batsu, 0);
			secondFeedView.setPadding(10, 2, 10, 2);
			if (wrongCount < 1) {
				secondFeedView.setBackgroundColor(Color.rgb(8, 77, 121));
				secondFeedView.setTextColor(Color.YELLOW);
			} else {
				secondFeedView.setBackgroundColor(Color.rgb(8, 77, 121));
			}
			wrongCount++;
		}

		if (thirdScore == 9999) {
			thirdFeedView.setCompoundDrawablesWithIntrinsicBounds(0, 0,
					R.drawable.h50, 0);
			thirdFeedView.setPadding(10, 2, 10, 2);
			thirdFeedView.setBackgroundColor(Color.rgb(8, 77, 121));
		} else if (thirdScore > 0) {
			thirdFeedView.setCompoundDrawablesWithIntrinsicBounds(0, 0,
					R.drawable.tick, 0);
			thirdFeedView.setPadding(10, 2, 10, 2);
			thirdFeedView.setBackgroundColor(Color.rgb(8, 77, 121));
		} else if (thirdScore == 0) {
			thirdFeedView.setCompoundDrawablesWithIntrinsicBounds(0, 0,
					R.drawable.batsu, 0);
			thirdFeedView.setPadding(10, 2, 10, 2);
			thirdFeedView.setBackgroundColor(Color.rgb(8, 77, 121));
		} else if (thirdScore < 0) {
			thirdFeedView.setCompoundDrawablesWithIntrinsicBounds(0, 0,
					R.drawable.batsu, 0);
			thirdFeedView.setPadding(10, 2, 10, 2);
			if (wrongCount < 1) {
				thirdFeedView.setBackgroundColor(Color.rgb(8, 77, 121));
				thirdFeedView.setTextColor(Color.YELLOW);
			} else {
				thirdFeedView.setBackgroundColor(Color.rgb(8, 77, 121));
			}
			wrongCount++;
		}

		if (fourthScore == 9999) {
			fourthFeedView.setCompoundDrawablesWithIntrinsicBounds(0, 0,
					R.drawable.h50, 0);
			fourthFeedView.setPadding(10, 2, 10, 2);
			fourthFeedView.setBackgroundColor(Color.rgb(8, 77, 121));
		} else if (fourthScore > 0) {
			fourthFeedView.setCompoundDrawablesWithIntrinsicBounds(0, 0,
					R.drawable.tick, 0);
			fourthFeedView.setPadding(10, 2, 10, 2);
			fourthFeedView.setBackgroundColor(Color.rgb(8, 77, 121));
		} else if (fourthScore == 0) {
			fourthFeedView.setCompoundDrawablesWithIntrinsicBounds(0, 0,
					R.drawable.batsu, 0);
			fourthFeedView.setPadding(10, 2, 10, 2);
			fourthFeedView.setBackgroundColor(Color.rgb(8, 77, 121));
		} else if (fourthScore < 0) {
			fourthFeedView.setCompoundDrawablesWithIntrinsicBounds(0, 0,
					R.drawable.batsu, 0);
			fourthFeedView.setPadding(10, 2, 10, 2);
			if (wrongCount < 1) {
				fourthFeedView.setBackgroundColor(Color.rgb(8, 77, 121));
				fourthFeedView.setTextColor(Color.YELLOW);
			} else {
				fourthFeedView.setBackgroundColor(Color.rgb(8, 77, 121));
			}
			wrongCount++;
		}

		if (fifthScore == 9999) {
			fifthFeedView.setCompoundDrawablesWithIntrinsicBounds(0, 0,
					R.drawable.h50, 0);
			fifthFeedView.setPadding(10, 2, 10, 2);
			fifthFeedView.setBackgroundColor(Color.rgb(8, 77, 121));
		} else if (fifthScore > 0) {
			fifthFeedView.setCompoundDrawablesWithIntrinsicBounds(0, 0,
					R.drawable.tick, 0);
			fifthFeedView.setPadding(10, 2, 10, 2);
			fifthFeedView.setBackgroundColor(Color.rgb(8, 77, 121));
		} else if (fifthScore == 0) {
			fifthFeedView.setCompoundDrawablesWithIntrinsicBounds(0, 0,
					R.drawable.batsu, 0);
			fifthFeedView.setPadding(10, 2, 10, 2);
			fifthFeedView.setBackgroundColor(Color.rgb(8, 77, 121));
		} else if (fifthScore < 0) {
			fifthFeedView.setCompoundDrawablesWithIntrinsicBounds(0, 0,
					R.drawable.batsu, 0);
			fifthFeedView.setPadding(10, 2, 10, 2);
			if (wrongCount < 1) {
				fifthFeedView.setBackgroundColor(Color.rgb(8, 77, 121));
				fifthFeedView.setTextColor(Color.YELLOW);
			} else {
				fifthFeedView.setBackgroundColor(Color.rgb(8, 77, 121));
			}
			wrongCount++;
		}

		if (sixthScore == 9999) {
			sixthFeedView.setCompoundDrawablesWithIntrinsicBounds(0, 0,
					R.drawable.h50, 0);
			sixthFeedView.setPadding(10, 2, 10, 2);
			sixthFeedView.setBackgroundColor(Color.rgb(8, 77, 121));
		} else if (sixthScore > 0) {
			sixthFeedView.setCompoundDrawablesWithIntrinsicBounds(0, 0,
					R.drawable.tick, 0);
			sixthFeedView.setPadding(10, 2, 10, 2);
			sixthFeedView.setBackgroundColor(Color.rgb(8, 77, 121));
		} else if (sixthScore == 0) {
			sixthFeedView.setCompoundDrawablesWithIntrinsicBounds(0, 0,
					R.drawable.batsu, 0);
			sixthFeedView.setPadding(10, 2, 10, 2);
			sixthFeedView.setBackgroundColor(Color.rgb(8, 77, 121));
		} else if (sixthScore < 0) {
			sixthFeedView.setCompoundDrawablesWithIntrinsicBounds(0, 0,
					R.drawable.batsu, 0);
			sixthFeedView.setPadding(10, 2, 10, 2);
			if (wrongCount < 1) {
				sixthFeedView.setBackgroundColor(Color.rgb(8, 77, 121));
				sixthFeedView.setTextColor(Color.YELLOW);
			} else {
				sixthFeedView.setBackgroundColor(Color.rgb(8, 77, 121));
			}
			wrongCount++;
		}

		if (seventhScore == 9999) {
			seventhFeedView.setCompoundDrawablesWithIntrinsicBounds(0, 0,
					R.drawable.h50, 0);
			seventhFeedView.setPadding(10, 2, 10, 2);
			seventhFeedView.setBackgroundColor(Color.rgb(8, 77, 121));
		} else if (seventhScore > 0) {
			seventhFeedView.setCompoundDrawablesWithIntrinsicBounds(0, 0,
					R.drawable.tick, 0);
			seventhFeedView.setPadding(10, 2, 10, 2);
			seventhFeedView.setBackgroundColor(Color.rgb(8, 77, 121));
		} else if (seventhScore == 0) {
			seventhFeedView.setCompoundDrawablesWithIntrinsicBounds(0, 0,
					R.drawable.batsu, 0);
			seventhFeedView.setPadding(10, 2, 10, 2);
			seventhFeedView.setBackgroundColor(Color.rgb(8, 77, 121));
		} else if (seventhScore < 0) {
			seventhFeedView.setCompoundDrawablesWithIntrinsicBounds(0, 0,
					R.drawable.batsu, 0);
			seventhFeedView.setPadding(10, 2, 10, 2);
			if (wrongCount < 1) {
				seventhFeedView.setBackgroundColor(Color.rgb(8, 77, 121));
				seventhFeedView.setTextColor(Color.YELLOW);
			} else {
				seventhFeedView.setBackgroundColor(Color.rgb(8, 77, 121));
			}
			wrongCount++;
		}

		// Each feed row gets its own listener class, built with this activity, after its text and
		// colours are set.
		firstFeedView.setOnClickListener(new EndgameFirstFeedListener(this));
		secondFeedView.setOnClickListener(new EndgameSecondFeedListener(this));
		thirdFeedView.setOnClickListener(new EndgameThirdFeedListener(this));
		fourthFeedView.setOnClickListener(new EndgameFourthFeedListener(this));
		fifthFeedView.setOnClickListener(new EndgameFifthFeedListener(this));
		sixthFeedView.setOnClickListener(new EndgameSixthFeedListener(this));
		seventhFeedView.setOnClickListener(new EndgameSeventhFeedListener(this));

	}

	/**
	 * Called from onBackPressed. If the player is null, release throws NullPointerException, which
	 * is caught and ignored.
	 */
	final void releaseMediaPlayer() {
		try {
			mediaPlayer.release();
		} catch (NullPointerException e) {

		}
	}

	/**
	 * onDestroy, onPause and onStop each release the player, ignore any exception and then call
	 * the superclass method.
	 */
	@Override
	protected void onDestroy() {
		try {
			mediaPlayer.release();
		} catch (Exception e) {
		}
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		try {
			mediaPlayer.release();
		} catch (Exception e) {
		}
		super.onPause();
	}

	@Override
	protected void onRestart() {
		try {
			// Only the player made in onCreate is ever started in this class; onStart and onResume
			// make one only when there is none, so they don't replace it while it plays. Players
			// are released by the matching pause, stop or destroy callbacks.
			mediaPlayer = MediaPlayer.create(endgame.this, R.raw.gameover);
		} catch (Exception e) {
		}
		super.onRestart();
	}

	@Override
	protected void onResume() {
		try {
			// A new player is created only when the field is null.
			if (mediaPlayer == null) {
				mediaPlayer = MediaPlayer.create(endgame.this, R.raw.gameover);
			}
		} catch (Exception e) {
		}
		super.onResume();
	}

	@Override
	protected void onStart() {
		try {
			if (mediaPlayer == null) {
				mediaPlayer = MediaPlayer.create(endgame.this, R.raw.gameover);
			}
		} catch (Exception e) {
		}
		super.onStart();
	}

	@Override
	protected void onStop() {
		try {
			mediaPlayer.release();
		} catch (Exception e) {
		}
		super.onStop();
	}
}
