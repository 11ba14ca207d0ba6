/*
 * Runs the challenge quiz screen and writes its outcome into endgame's static fields for the
 * result screen. onCreate clears those statics, loads the level's rows, shows round 0 and wires
 * listener objects to the buttons. Answer handling goes through onCorrect and onWrong, which
 * record the current row, and through afterCorrectAnswer and afterWrongAnswer, which move the
 * round on or ask the same row again. After round seven, showResult sets resultShown, which turns
 * all four methods into no-ops. A delayed runnable then reaches showAdOrDismiss. The sound players
 * exist only between onResume and onPause.
 */
package com.app.grammaritalian;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.Gravity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Challenge quiz: seven rounds of questions at the level chosen on ChallengeActivity. Round n asks
 * a random row from the n-th of seven equal blocks of QuestionBank.filterByLevel(level). A right
 * answer scores and moves on, a wrong one asks the same row again for fewer points, and a question
 * on which the cheat button was used scores nothing. After the last round the result is shown and
 * options 1 and 2 lead to endgame and home.
 */
public class game3 extends Activity {

	/**
	 * Static and set before launch by ChallengeActivity and ChallengeSeekBarListener. It must be a
	 * level QuestionBank knows (0 to 6); values outside 1 to 6 are reported as Level 1.
	 */
	public static int level;

	/**
	 * This array is indexed by shownLevel - 1, so it must keep six entries in level order.
	 */
	private static final int[] LEVEL_TITLES = { R.string.Level_1, R.string.Level_2,
			R.string.Level_3, R.string.Level_4, R.string.Level_5, R.string.Level_6 };
	/**
	 * loadQuestion indexes this array by roundNumber, so it needs one image for each of the ROUNDS
	 * rounds.
	 */
	private static final int[] ROUND_IMAGES = { R.drawable.sb1, R.drawable.sb2, R.drawable.sb3,
			R.drawable.sb4, R.drawable.sb5, R.drawable.sb6, R.drawable.sb7 };
	/**
	 * This value sets both how many rounds are played and how many blocks questions is split into.
	 * ROUND_IMAGES and recordRow's switch cases must match it.
	 */
	private static final int ROUNDS = 7;

	// The text of the right answer (column 1 of the current row).
	String correctAnswer;
	/**
	 * These are the four answer buttons; after the result, option1 and option2 serve as the
	 * endgame and home buttons.
	 */
	Button option1Button;
	Button option2Button;
	Button option3Button;
	Button option4Button;

	// Set by CheatHighlightListener.
	int cheatState = 0;
	// The current round, 0 to 6; 7 once the result is shown.
	int roundNumber = 0;
	// Set by CheatHighlightListener; the current question then scores nothing. Cleared when the
	// round changes.
	boolean skipScoring = false;
	// Once set, options 1 and 2 lead to endgame and home instead of answering.
	public boolean resultShown = false;

	/**
	 * These are the rows from QuestionBank.filterByLevel. Column 0 holds the question, columns 1
	 * to 4 the options (column 1 is the right one), and column 6 the topic key given to
	 * ScoreRecorder and endgame.
	 */
	private String[][] questions;
	/**
	 * This is the number of rows per round block. For example, 30 rows give 30 / 7 = 4 per block,
	 * and rows 28 and 29 are never asked.
	 */
	private int questionCount;
	/**
	 * Only pickRow sets this, so a question asked again after a wrong answer keeps the same row.
	 */
	private int row;
	/**
	 * This is true after any wrong answer in the current round and cuts that round's points from 3
	 * to 1.
	 */
	private boolean retried = false;
	private int score = 0;
	/**
	 * This grows by 3 for every finished round, cheat rounds included, so it is always 21 when
	 * showResult divides by it.
	 */
	private int totalPoints = 0;
	private final Random random = new Random();

	private TextView questionView;
	private ImageView sideImage;
	private Button soundButton;
	MediaPlayer rightSound;
	MediaPlayer wrongSound;
	/**
	 * This keeps running totals per topic; recordRow adds to it on every answer, right or wrong.
	 */
	private ScoreRecorder scoreRecorder;

	/**
	 * This stays null until showResult creates it, and showAdOrDismiss dismisses it without a null
	 * check.
	 */
	ProgressDialog progressDialog;
	public InterstitialAd interstitialAd;
	/**
	 * The Handler is made while the activity is constructed, so its posts run on the main thread.
	 */
	private Handler delayHandler = new Handler();

	/**
	 * captureScreenshot writes this path and Game3ShareListener reads it as a file URI.
	 */
	String screenshotPath = Environment.getExternalStorageDirectory().toString() + "/QuizScreen.jpg";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.game1);

		// Loading starts at once; showAdOrDismiss shows the ad only if loading has finished by the
		// time the result appears.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		interstitialAd.setAdListener(new Game3AdClosedListener(this));
		// Any failure while requesting the ad is ignored, so the quiz still starts without one.
		try {
			loadAd();
		} catch (Exception e) {
		}

		// The level names the screen and is handed to endgame, which moves it by the result.
		int shownLevel = (level >= 1 && level <= 6) ? level : 1;
		// For level 5 this reads LEVEL_TITLES[4], which is Level_5; level 0 reads Level_1.
		String title = getResources().getString(LEVEL_TITLES[shownLevel - 1]);
		setTitle(title);
		endgame.screenTitle = title;
		endgame.savedLevel = shownLevel;

		// endgame's rows are static and outlive a game, so they are cleared before each new one.
		endgame.savedPercent = 0;
		endgame.firstScore = 0;
		endgame.secondScore = 0;
		endgame.thirdScore = 0;
		endgame.fourthScore = 0;
		endgame.fifthScore = 0;
		endgame.sixthScore = 0;
		endgame.seventhScore = 0;
		endgame.firstFeedIndex = "";
		endgame.secondFeedIndex = "";
		endgame.thirdFeedIndex = "";
		endgame.fourthFeedIndex = "";
		endgame.fifthFeedIndex = "";
		endgame.sixthFeedIndex = "";
		endgame.seventhFeedIndex = "";
		endgame.firstFeedText = "";
		endgame.secondFeedText = "";
		endgame.thirdFeedText = "";
		endgame.fourthFeedText = "";
		endgame.fifthFeedText = "";
		endgame.sixthFeedText = "";
		endgame.seventhFeedText = "";
		endgame.firstFeedQuote = "";
		endgame.secondFeedQuote = "";
		endgame.thirdFeedQuote = "";
		endgame.fourthFeedQuote = "";
		endgame.fifthFeedQuote = "";
		endgame.sixthFeedQuote = "";
		endgame.seventhFeedQuote = "";

		// ScoreRecorder takes its context from AlarmScheduler, so that is set up first.
		AlarmScheduler.getInstance(getApplicationContext());
		scoreRecorder = new ScoreRecorder();

		// One block of questionCount rows per round; leftover rows past 7 * questionCount are
		// never asked.
		questions = new QuestionBank().filterByLevel(level);
		questionCount = questions.length / ROUNDS;

		questionView = findViewById(R.id.question);
		sideImage = findViewById(R.id.b1);
		option1Button = findViewById(R.id.widget2);
		option2Button = findViewById(R.id.widget3);
		option3Button = findViewById(R.id.widget4);
		option4Button = findViewById(R.id.widget5);

		// pickRow must run before loadQuestion, because loadQuestion reads row; both need the
		// views found above.
		pickRow();
		loadQuestion();

		// Each listener is given this activity and acts on its package-level fields and methods.
		option1Button.setOnClickListener(new Game3Option1Listener(this));
		option2Button.setOnClickListener(new Game3Option2Listener(this));
		option3Button.setOnClickListener(new Option3Listener(this));
		option4Button.setOnClickListener(new Option4Listener(this));
		findViewById(R.id.cheat).setOnClickListener(new CheatHighlightListener(this));

		soundButton = findViewById(R.id.sound);
		soundButton.setOnClickListener(new Game3SoundListener(this));
		// The icon follows the shared endgame.soundEnabled flag, which another screen may already
		// have turned off.
		updateSoundIcon();
		findViewById(R.id.midhome).setOnClickListener(new Game3HomeListener(this));
		findViewById(R.id.tell).setOnClickListener(new Game3ShareListener(this));
	}

	// Picks a random row of the current round's block.
	private void pickRow() {
		// With questionCount 4, round 2 gives a row from 8 to 11. With fewer than seven rows,
		// questionCount is 0, max keeps nextInt's bound at 1, and row becomes roundNumber.
		row = roundNumber * questionCount + random.nextInt(Math.max(questionCount, 1));
	}

	// Shows the current row with its four options in random order. Asking the same row again
	// reshuffles them.
	private void loadQuestion() {
		// This guard only leaves the previous question on screen; correctAnswer and the options
		// stay as they were.
		if (row >= questions.length) {
			return;
		}
		correctAnswer = questions[row][1];
		questionView.setText(questions[row][0]);
		// asList gets a new array, so shuffling never reorders the shared table row.
		List<String> options = Arrays.asList(questions[row][1], questions[row][2],
				questions[row][3], questions[row][4]);
		Collections.shuffle(options, random);
		option1Button.setText(options.get(0));
		option2Button.setText(options.get(1));
		option3Button.setText(options.get(2));
		option4Button.setText(options.get(3));
		// The side image changes with the round, using ROUND_IMAGES[0] to ROUND_IMAGES[6].
		sideImage.setBackgroundResource(ROUND_IMAGES[roundNumber]);
	}

	/**
	 * Sets all four answer buttons back to the plain abox background.
	 */
	final void resetOptionBackgrounds() {
		option1Button.setBackgroundResource(R.drawable.abox);
		option2Button.setBackgroundResource(R.drawable.abox);
		option3Button.setBackgroundResource(R.drawable.abox);
		option4Button.setBackgroundResource(R.drawable.abox);
	}

	// The row and topic score gain 1, or nothing when the cheat was used.
	final void onCorrect() {
		// After the result these calls do nothing, so stray taps can't change endgame's rows.
		if (resultShown) {
			return;
		}
		play(rightSound);
		// recordRow reads row and roundNumber as they are now, so it must run before
		// afterCorrectAnswer moves them on.
		recordRow(skipScoring ? 0 : 1);
	}

	// The row and topic score lose 1, or nothing when the cheat was used.
	final void onWrong() {
		if (resultShown) {
			return;
		}
		play(wrongSound);
		// One wrong answer followed by a right one nets 0 in that round's endgame row: -1 and then
		// +1.
		recordRow(skipScoring ? 0 : -1);
	}

	/**
	 * Scores the question, 3 of 3 points on a first try, 1 after a wrong answer and 0 when the
	 * cheat was used, then moves to the next round or, after the seventh, to the result.
	 */
	final void afterCorrectAnswer() {
		if (resultShown) {
			return;
		}
		if (!skipScoring) {
			// A right answer after a wrong try gives 1. A cheat round gives 0 but still adds 3 to
			// totalPoints, which lowers the percent.
			score += retried ? 1 : 3;
		}
		totalPoints += 3;
		// Both flags belong to one round, so they are cleared before the next question is picked.
		skipScoring = false;
		retried = false;
		roundNumber++;
		// roundNumber reaches 7 only here, and loadQuestion is not called then, so ROUND_IMAGES[7]
		// is never read.
		if (roundNumber >= ROUNDS) {
			showResult();
		} else {
			pickRow();
			loadQuestion();
		}
	}

	// The same question is asked again, now worth fewer points.
	final void afterWrongAnswer() {
		if (resultShown) {
			return;
		}
		retried = true;
		// The same row is shown again with its options reshuffled, so the right answer may move to
		// another button.
		loadQuestion();
	}

	// Fills endgame's row for this round and adds points to the row and to the topic's score.
	private void recordRow(int points) {
		// Column 6 is the topic key and column 1 the right answer, which endgame shows as the
		// quote.
		String topic = questions[row][6];
		String text = questions[row][0];
		String quote = questions[row][1];
		scoreRecorder.addScore(topic, points);
		// Each case fills one endgame row. Scores add up over repeated answers in a round, while
		// the text fields are simply overwritten with the same row.
		switch (roundNumber) {
		case 0:
			endgame.firstFeedIndex = topic;
			endgame.firstScore += points;
			endgame.firstFeedText = text;
			endgame.firstFeedQuote = quote;
			break;
		case 1:
			endgame.secondFeedIndex = topic;
			endgame.secondScore += points;
			endgame.secondFeedText = text;
			endgame.secondFeedQuote = quote;
			break;
		case 2:
			endgame.thirdFeedIndex = topic;
			endgame.thirdScore += points;
			endgame.thirdFeedText = text;
			endgame.thirdFeedQuote = quote;
			break;
		case 3:
			endgame.fourthFeedIndex = topic;
			endgame.fourthScore += points;
			endgame.fourthFeedText = text;
			endgame.fourthFeedQuote = quote;
			break;
		case 4:
			endgame.fifthFeedIndex = topic;
			endgame.fifthScore += points;
			endgame.fifthFeedText = text;
			endgame.fifthFeedQuote = quote;
			break;
		case 5:
			endgame.sixthFeedIndex = topic;
			endgame.sixthScore += points;
			endgame.sixthFeedText = text;
			endgame.sixthFeedQuote = quote;
			break;
		case 6:
			endgame.seventhFeedIndex = topic;
			endgame.seventhScore += points;
			endgame.seventhFeedText = text;
			endgame.seventhFeedQuote = quote;
			break;
		}
	}

	/**
	 * Shows the result percentage, hands it to endgame, and turns options 1 and 2 into the
	 * Answer (endgame) and Home buttons. The spinner stays until Game3DismissRunnable runs 3 s
	 * later.
	 */
	private void showResult() {
		// This flag is set first, so the answer methods stop acting while the screen is being
		// changed.
		resultShown = true;
		// Integer division truncates, as in the other games: 19 of 21 points gives 90.
		int percent = score * 100 / totalPoints;
		endgame.savedPercent = percent;

		questionView.setText("Result: " + percent + "%\n");
		questionView.setGravity(Gravity.CENTER);
		questionView.setTypeface(null, Typeface.BOLD);
		option1Button.setText(R.string.answer);
		option1Button.setGravity(Gravity.CENTER);
		option2Button.setText(R.string.home);
		option2Button.setGravity(Gravity.CENTER);
		option3Button.setText("");
		option4Button.setText("");
		// Options 3 and 4 are blanked and disabled, so only options 1 and 2 still react.
		option3Button.setEnabled(false);
		option4Button.setEnabled(false);

		// The spinner uses option1Button's context, which is this activity. Because it can't be
		// cancelled, only code closes it.
		progressDialog = new ProgressDialog(option1Button.getContext(),
				R.style.AppCompatAlertDialogStyle);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setCancelable(false);
		progressDialog.show();
		try {
			progressDialog.setMessage("Please Wait");
		} catch (Exception e) {
		}
		delayHandler.postDelayed(new Game3DismissRunnable(this), 3000);
	}

	// Shows the ad if one is loaded; otherwise the result spinner is dismissed.
	final void showAdOrDismiss() {
		// When the ad is shown, this method leaves the spinner open.
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			progressDialog.dismiss();
		}
	}

	public void loadAd() {
		// A request is sent only when no ad is loaded, so a repeated call keeps an ad that is
		// already loaded.
		if (!interstitialAd.isLoaded()) {
			interstitialAd.loadAd(new AdRequest.Builder().build());
		}
	}

	/**
	 * Turning sound off releases both players, and turning it on creates new ones. The setting
	 * lives in endgame, so all screens share it.
	 */
	final void toggleSound() {
		endgame.soundEnabled = !endgame.soundEnabled;
		updateSoundIcon();
		// createSounds releases any old players first, so repeated toggles never leave extra
		// players open.
		if (endgame.soundEnabled) {
			createSounds();
		} else {
			releaseSounds();
		}
	}

	private void updateSoundIcon() {
		soundButton.setBackgroundResource(endgame.soundEnabled ? R.drawable.on : R.drawable.off);
	}

	// A missing or failing player never stops the answer from being scored.
	private void play(MediaPlayer sound) {
		try {
			// Null players, such as after sound was turned off or a failed create, are skipped.
			if (endgame.soundEnabled && sound != null) {
				sound.start();
			}
		} catch (Exception e) {
		}
	}

	private void createSounds() {
		// Releasing first means that a second call, such as onResume after toggleSound, never
		// leaves the earlier players unreleased.
		releaseSounds();
		// MediaPlayer.create returns null when it fails, and play then skips that player.
		rightSound = MediaPlayer.create(this, R.raw.right);
		wrongSound = MediaPlayer.create(this, R.raw.wrong);
	}

	private void releaseSounds() {
		if (rightSound != null) {
			rightSound.release();
		}
		if (wrongSound != null) {
			wrongSound.release();
		}
		// The fields are set to null so play skips them and a second release does nothing.
		rightSound = null;
		wrongSound = null;
	}

	/**
	 * Saves the quiz layout as a JPEG at screenshotPath and returns it, or null if the file can't
	 * be written.
	 */
	final Bitmap captureScreenshot() {
		// Only the view with id background is drawn, and its drawing cache is turned on just for
		// this copy.
		LinearLayout layout = findViewById(R.id.background);
		layout.setDrawingCacheEnabled(true);
		// createBitmap copies the cache, so the cache can be disabled right after.
		Bitmap bitmap = Bitmap.createBitmap(layout.getDrawingCache());
		layout.setDrawingCacheEnabled(false);
		// try-with-resources closes the stream even when compress or flush throws.
		try (FileOutputStream out = new FileOutputStream(new File(screenshotPath))) {
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
			out.flush();
			return bitmap;
		} catch (IOException e) {
			e.printStackTrace();
		}
		// On an IOException the bitmap is dropped and null is returned, which makes
		// Game3ShareListener share text instead.
		return null;
	}

	public void goToEndgame() {
		// endgame reads the static rows, savedPercent and savedLevel that this game filled.
		startActivityForResult(new Intent(this, endgame.class), 0);
		// finish keeps the finished quiz off the back stack.
		finish();
	}

	public void goToMainMenu() {
		startActivityForResult(new Intent(this, ItalianGrammarActivity.class), 0);
		finish();
	}

	// The players are made whenever the screen comes up and released whenever it goes away.
	@Override
	protected void onResume() {
		super.onResume();
		createSounds();
	}

	@Override
	protected void onPause() {
		releaseSounds();
		super.onPause();
	}
}
