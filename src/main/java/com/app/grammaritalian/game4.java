/*
 * Runs a timed multiple-choice quiz as an Android activity. The rows for the current level are
 * split into seven equal stages, and each stage's rows are shuffled once in onCreate. One question
 * at a time is shown, with its four answers in random order. The answer buttons get listener
 * objects that hold this activity. Within the class, nextLevel and previousLevel score an answer,
 * move levelIndex on one stage and, with autoLoad off, restart the countdown through onTimeUp,
 * whose advance call then only loads the next question because suspended is set. After the seventh
 * stage, showResult turns the buttons into a result screen, and per-answer feedback and the
 * percentage are left in static fields of endgame.
 */
package com.app.grammaritalian;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class game4 extends Activity {

	/**
	 * Source of the question rows; filterByLevel is called again each time level changes.
	 */
	private QuestionBank questionBank;

	/**
	 * Static, so whatever value it holds when onCreate runs picks the rows, and changes made
	 * during play outlast this activity.
	 */
	public static int level;
	/**
	 * Rows for the current level: column 0 is the question, 1 the correct answer, 2 to 4 the wrong
	 * answers, then values read into questionLevel and topic; topic is the key passed to the score
	 * records.
	 */
	private String[][] questionData;
	/**
	 * Size of one stage: the row count divided by 7 in integer division, so 72 rows give 10 per
	 * stage and rows 70 and 71 are never asked.
	 */
	private int questionsPerLevel;
	/**
	 * Last draw of ceil(random * questionsPerLevel) - 1, which lies in -1 to questionsPerLevel -
	 * 1, with -1 only when Math.random returns exactly 0.
	 */
	private int randomIndex;

	private TextView questionView;
	private Button midHomeButton;
	private Button soundButton;
	private Button tellButton;

	Button timerButton;

	private CountdownTimer gameTimer;

	private String questionText;
	String correctAnswer;
	private String wrongAnswer1;
	private String wrongAnswer2;
	private String wrongAnswer3;
	private String questionLevel;
	private String topic;
	/**
	 * Copies of the current question and correct answer, handed to recordAnswer and recordWrong.
	 */
	private String questionCopy;
	private String answerCopy;
	/**
	 * Output of shuffleOptions, read by loadQuestion right after it runs.
	 */
	private String option1Text;
	private String option2Text;
	private String option3Text;
	private String option4Text;

	/**
	 * Set once showResult has replaced the answer buttons with the result screen.
	 */
	public boolean showingResult = false;

	public boolean pending = false;
	public boolean resultShown = false;

	private Handler delayHandler;
	private int hintIndex = 0;
	
	private Handler uiHandler = new Handler();

	Button option1Button;
	Button option2Button;
	Button option3Button;
	Button option4Button;

	ImageView hintImage;

	/**
	 * Points earned so far; totalCount grows by three for every scored question, so this is at
	 * most totalCount.
	 */
	private int correctCount = 0;
	/**
	 * Set by previousLevel so the next updateScore gives one point instead of three; updateScore
	 * clears it.
	 */
	private boolean answered = false;
	private int totalCount = 0;
	/**
	 * When true, recordAnswer scores 0 and updateScore adds nothing to correctCount; both advance
	 * and updateScore clear it again.
	 */
	private boolean hintUsed = false;

	private ScoreRecorder scoreTracker = new ScoreRecorder();
	/**
	 * Which of the seven endgame feedback slots the next recorded answer goes to; starts at 1.
	 */
	private int attemptNumber = 1;
	/**
	 * The same file that captureScreen writes.
	 */
	String screenshotPath = Environment.getExternalStorageDirectory()
			.toString() + "/GrammarScreen.jpg";

	/**
	 * levelOrderN maps a position 0 to questionsPerLevel - 1 in stage N to a shuffled row offset
	 * within that stage; filled by shuffleLevelOrders.
	 */
	private HashMap levelOrder0;
	private HashMap levelOrder1;
	private HashMap levelOrder2;
	private HashMap levelOrder3;
	private HashMap levelOrder4;
	private HashMap levelOrder5;
	private HashMap levelOrder6;

	/**
	 * Offsets not yet placed while one stage is being shuffled.
	 */
	private HashMap pendingIndices;
	/**
	 * Current stage, 0 to 6 while playing; reaching maxLevel ends the game.
	 */
	private int levelIndex;
	private int lastIndex;
	private int maxLevel;
	private int hintCounter;

	/**
	 * Position reached in each stage's shuffled order, used as the key into the matching
	 * levelOrder map.
	 */
	private int levelCount0;
	private int levelCount1;
	private int levelCount2;
	private int levelCount3;
	private int levelCount4;
	private int levelCount5;
	private int levelCount6;

	private long timerSeconds;

	MediaPlayer rightSound;
	MediaPlayer wrongSound;
	private Context appContext;
	private Toast feedbackToast;

	private boolean autoAdvance;
	/**
	 * When false, nextLevel and previousLevel load the next question through onTimeUp, so the
	 * countdown restarts as well.
	 */
	private boolean autoLoad;
	/**
	 * Tells advance that the call comes from nextLevel or previousLevel rather than from a
	 * timeout, so it only loads a question.
	 */
	boolean suspended;
	private boolean levelLowered;

	/**
	 * Starts at zero and is read by onRestart as the countdown length in seconds.
	 */
	long savedTime;
	ProgressDialog progressDialog;
	public InterstitialAd interstitialAd;
	
	/**
	 * Runs before onCreate, so only plain state is set here; views and question data are set up in
	 * onCreate.
	 */
	public game4() {
		questionBank = new QuestionBank();
		
		delayHandler = new Handler();
		
		levelOrder0 = new HashMap();
		levelOrder1 = new HashMap();
		levelOrder2 = new HashMap();
		levelOrder3 = new HashMap();
		levelOrder4 = new HashMap();
		levelOrder5 = new HashMap();
		levelOrder6 = new HashMap();
		
		pendingIndices = new HashMap();
		levelIndex = 0;
		lastIndex = 0;
		// Number of stages; the divisor 7 used for questionsPerLevel is written out separately
		// from this value.
		maxLevel = 7;
		hintCounter = 0;
		
		levelCount0 = 0;
		levelCount1 = 0;
		levelCount2 = 0;
		levelCount3 = 0;
		levelCount4 = 0;
		levelCount5 = 0;
		levelCount6 = 0;
		
		// Length of the first countdown in seconds; restarts in onTimeUp use 10000 ms directly.
		timerSeconds = 10L;
		answered = false;
		savedTime = 0L;
		
		autoAdvance = true;
		autoLoad = false;
		suspended = false;
		levelLowered = false;
	}

	/**
	 * The parameter hides the field of the same name, which stays unchanged. It is raised by one
	 * first, so stage 0 shows sb1 and stage 6 shows sb7.
	 */
	private void showHintImage(int hintIndex) {
		hintIndex++;
		// Any exception, such as a missing view or drawable, is swallowed and the image stays as
		// it was.
		try {
			if (hintIndex == 0) {
				hintImage = findViewById(R.id.b1);
				Drawable imageData = getResources().getDrawable(R.drawable.sb0);
				hintImage.setBackgroundDrawable(imageData);
			} else if (hintIndex == 1) {
				hintImage = findViewById(R.id.b1);
				Drawable imageData = getResources().getDrawable(R.drawable.sb1);
				hintImage.setBackgroundDrawable(imageData);
			} else if (hintIndex == 2) {
				hintImage = findViewById(R.id.b1);
				Drawable imageData = getResources().getDrawable(R.drawable.sb2);
				hintImage.setBackgroundDrawable(imageData);
			} else if (hintIndex == 3) {
				hintImage = findViewById(R.id.b1);
				Drawable imageData = getResources().getDrawable(R.drawable.sb3);
				hintImage.setBackgroundDrawable(imageData);
			} else if (hintIndex == 4) {
				hintImage = findViewById(R.id.b1);
				Drawable imageData = getResources().getDrawable(R.drawable.sb4);
				hintImage.setBackgroundDrawable(imageData);
			} else if (hintIndex == 5) {
				hintImage = findViewById(R.id.b1);
				Drawable imageData = getResources().getDrawable(R.drawable.sb5);
				hintImage.setBackgroundDrawable(imageData);
			} else if (hintIndex == 6) {
				hintImage = findViewById(R.id.b1);
				Drawable imageData = getResources().getDrawable(R.drawable.sb6);
				hintImage.setBackgroundDrawable(imageData);
			} else if (hintIndex == 7) {
				hintImage = findViewById(R.id.b1);
				Drawable imageData = getResources().getDrawable(R.drawable.sb7);
				hintImage.setBackgroundDrawable(imageData);
			}
		} catch (NullPointerException e) {
			;
		} catch (Exception e) {
			;
		}

	}

	// Loads the current question and starts a countdown of the given number of seconds.
	private void startTimer(long seconds) {
		// currentQuestionIndex reads the levelOrder maps, so shuffleLevelOrders must have run
		// first.
		int startingQuestion = currentQuestionIndex();
		loadQuestion(startingQuestion);
		// The returned timer is kept so onStop can cancel it and onTimeUp can restart it.
		gameTimer = (new GameCountdownTimer(this, seconds * 1000L, 1000L)).start();
	}

	private void showResult(View v) {
		// Flags the result as shown before any view changes.
		resultShown = true;
		
		// This is a percentage. The division is integer and runs before
		// Math.round, so the value is already truncated: 20 of 21 points gives 2000 / 21 = 95.
		// totalCount must be above zero here or the division throws.
		int accuracy = Math.round(100 * correctCount / totalCount);
		String resultText = Integer.toString(accuracy) + "%\n";
		endgame.savedLevel = level;
		endgame.savedPercent = accuracy;
		questionView.setText("Result: " + resultText);
		questionView.setGravity(Gravity.CENTER);
		questionView.setTypeface(null, Typeface.BOLD);

		// The first matching band wins: 70 is below 75 but at least 69, so pi_level is shown;
		// anything below 60 gives b_level.
		if (accuracy >= 100) {
			option1Button.setBackgroundResource(R.drawable.a_level);
		} else if (accuracy >= 85) {
			option1Button.setBackgroundResource(R.drawable.ui_level);
		} else if (accuracy >= 75) {
			option1Button.setBackgroundResource(R.drawable.i_level);
		} else if (accuracy >= 69) {
			option1Button.setBackgroundResource(R.drawable.pi_level);
		} else if (accuracy >= 60) {
			option1Button.setBackgroundResource(R.drawable.e_level);
		} else {
			option1Button.setBackgroundResource(R.drawable.b_level);
		}

		// option2Button stays enabled and now carries the home label, while the other three are
		// blanked and disabled.
		option2Button.setText(R.string.home);
		option2Button.setGravity(Gravity.CENTER);

		option1Button.setText("");
		option3Button.setText("");
		option4Button.setText("");

		option1Button.setEnabled(false);
		option3Button.setEnabled(false);
		option4Button.setEnabled(false);
		showingResult = true;

		// The user cannot cancel the spinner; showAdOrDismiss dismisses it only when no
		// interstitial is loaded.
		progressDialog = new ProgressDialog(option1Button.getContext(),
                R.style.AppCompatAlertDialogStyle);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setCancelable(false);
		progressDialog.show();

		try {
			progressDialog.setMessage("Please Wait");
		} catch (Exception e) {
			;
		}

		// delayHandler was made together with the activity, so DelayedRunnable runs on the main
		// thread three seconds later.
		delayHandler.postDelayed(new DelayedRunnable(this), 3000L);

	}

	private void recordAnswer(String answerKey, String question, String answer) {
		// score goes to scoreTracker and bonus to the endgame slot; both are 1 without a hint and
		// 0 with one. Example: a wrong answer at attempt 3 sets thirdScore to -1, and a correct
		// answer afterwards brings it back to 0.
		byte bonus = 0;
		int score = 0;
		if (hintUsed) {
			score = 0;
			bonus = 0;
		} else {
			bonus = 1;
			score = 1;
		}

		scoreTracker.addScore(answerKey, score);
		// Only attempts 1 to 7 have endgame slots. Later answers are still counted in
		// scoreTracker.
		if (attemptNumber == 1) {
			endgame.firstFeedIndex = answerKey;
			endgame.firstScore += bonus;
			endgame.firstFeedText = question;
			endgame.firstFeedQuote = answer;
		} else if (attemptNumber == 2) {
			endgame.secondFeedIndex = answerKey;
			endgame.secondScore += bonus;
			endgame.secondFeedText = question;
			endgame.secondFeedQuote = answer;
		} else if (attemptNumber == 3) {
			endgame.thirdFeedIndex = answerKey;
			endgame.thirdScore += bonus;
			endgame.thirdFeedText = question;
			endgame.thirdFeedQuote = answer;
		} else if (attemptNumber == 4) {
			endgame.fourthFeedIndex = answerKey;
			endgame.fourthScore += bonus;
			endgame.fourthFeedText = question;
			endgame.fourthFeedQuote = answer;
		} else if (attemptNumber == 5) {
			endgame.fifthFeedIndex = answerKey;
			endgame.fifthScore += bonus;
			endgame.fifthFeedText = question;
			endgame.fifthFeedQuote = answer;
		} else if (attemptNumber == 6) {
			endgame.sixthFeedIndex = answerKey;
			endgame.sixthScore += bonus;
			endgame.sixthFeedText = question;
			endgame.sixthFeedQuote = answer;
		} else if (attemptNumber == 7) {
			endgame.seventhFeedIndex = answerKey;
			endgame.seventhScore += bonus;
			endgame.seventhFeedText = question;
			endgame.seventhFeedQuote = answer;
		}

		// Only a recorded answer moves to the next slot. recordWrong leaves attemptNumber
		// unchanged, so a wrong answer and the next recorded one share the same endgame slot.
		++attemptNumber;
	}

	private void shuffleOptions(String first, String second, String third,
			String fourth) {
		Random random = new Random();
		// Each pass takes a random element from the shrinking list, so each of the 24 orders of
		// the four answers is equally likely; equal strings stay separate entries.
		ArrayList options = new ArrayList();
		options.add(first);
		options.add(second);
		options.add(third);
		options.add(fourth);

		for (int remaining = 4; remaining > 0; --remaining) {
			int pick;
			if (remaining == 4) {
				pick = random.nextInt(options.size());
				option1Text = (String) options.get(pick);
				options.remove(pick);
			} else if (remaining == 3) {
				pick = random.nextInt(options.size());
				option2Text = (String) options.get(pick);
				options.remove(pick);
			} else if (remaining == 2) {
				pick = random.nextInt(options.size());
				option3Text = (String) options.get(pick);
				options.remove(pick);
			} else if (remaining == 1) {
				pick = random.nextInt(options.size());
				option4Text = (String) options.get(pick);
				options.remove(pick);
			}
		}

	}

	private void loadQuestion(int index) {
		// An index past the end leaves the previous question and answers on screen; each row needs
		// at least seven columns.
		if (index < questionData.length) {
			questionText = questionData[index][0];
			correctAnswer = questionData[index][1];
			wrongAnswer1 = questionData[index][2];
			wrongAnswer2 = questionData[index][3];
			wrongAnswer3 = questionData[index][4];
			questionLevel = questionData[index][5];
			topic = questionData[index][6];
			questionCopy = questionData[index][0];
			answerCopy = questionData[index][1];
			questionView.setText(questionText);
			// The correct answer is passed first but can land on any of the four buttons.
			shuffleOptions(correctAnswer, wrongAnswer1, wrongAnswer2, wrongAnswer3);
			option1Button.setText(option1Text);
			option2Button.setText(option2Text);
			option3Button.setText(option3Text);
			option4Button.setText(option4Text);
		}

	}

	private void recordWrong(String answerKey, String question, String answer) {
		// Unlike recordAnswer, it writes no question or answer text and does not raise
		// attemptNumber; the slot's topic is still set.
		scoreTracker.addScore(answerKey, -1);
		if (attemptNumber == 1) {
			endgame.firstFeedIndex = answerKey;
			--endgame.firstScore;
		} else if (attemptNumber == 2) {
			endgame.secondFeedIndex = answerKey;
			--endgame.secondScore;
		} else if (attemptNumber == 3) {
			endgame.thirdFeedIndex = answerKey;
			--endgame.thirdScore;
		} else if (attemptNumber == 4) {
			endgame.fourthFeedIndex = answerKey;
			--endgame.fourthScore;
		} else if (attemptNumber == 5) {
			endgame.fifthFeedIndex = answerKey;
			--endgame.fifthScore;
		} else if (attemptNumber == 6) {
			endgame.sixthFeedIndex = answerKey;
			--endgame.sixthScore;
		} else if (attemptNumber == 7) {
			endgame.seventhFeedIndex = answerKey;
			--endgame.seventhScore;
		}
	}

	final void onTimeUp() {
		// The countdown is reset to ten seconds and restarted before advance runs, whether advance
		// then loads a question or finds the game over.
		gameTimer.setMillisInFuture(10000L);
		gameTimer.start();
		advance();
	}

	private void advance() {
		
		if (suspended) {
			suspended = false;
			// After the last stage the result stays on screen.
			if (levelIndex < maxLevel) {
				loadQuestion(currentQuestionIndex());
			}
		} else {
			// Timeout path: the level drops by one, never below 1, and its rows and stage size are
			// reloaded.
			if (level > 1) {
				// levelLowered stops the previousLevel call below from lowering the level a
				// second time for the same timeout; previousLevel clears it.
				levelLowered = true;
				--level;
				questionData = questionBank.filterByLevel(level);
				questionsPerLevel = questionData.length / 7;
				randomIndex = (int) Math.ceil(Math.random() * questionsPerLevel) - 1;
			}
			// The timed-out question still fills its endgame slot, scoring nothing, so every
			// stage leaves a row.
			hintUsed = true;
			recordAnswer(topic, questionCopy, answerCopy);
			hintUsed = false;
			// advanceStage moves to the next stage and may show the result. previousLevel then
			// scores this stage and, through onTimeUp, re-enters advance with suspended set so the
			// next question loads. Example: a timeout at level 3 in stage 2 sets level to 2, puts
			// 0 in that slot, moves to stage 3, adds 1 to correctCount and 3 to totalCount, and
			// loads the stage-3 question.
			advanceStage();
			previousLevel();
		}

	}

	final void resetOptionBackgrounds() {
		// Puts the abox background back on all four answer buttons.
		option1Button.setBackgroundResource(R.drawable.abox);
		option2Button.setBackgroundResource(R.drawable.abox);
		option3Button.setBackgroundResource(R.drawable.abox);
		option4Button.setBackgroundResource(R.drawable.abox);
	}

	final void onCorrect() {
		// Sound errors are swallowed, so a missing or released player never stops the answer from
		// being recorded.
		try {
			if (endgame.soundEnabled) {
				rightSound.start();
			}
		} catch (NullPointerException e) {
			;
		} catch (Exception e) {
			;
		}

		recordAnswer(topic, questionCopy, answerCopy);
		// Moves this stage's position forward, so currentQuestionIndex picks the next shuffled row
		// of the same stage.
		incrementLevelCount();
	}

	final void onWrong() {
		try {
			if (endgame.soundEnabled) {
				wrongSound.start();
			}

			// The one Toast made in onCreate is shown again each time.
			feedbackToast.show();
		} catch (NullPointerException e) {
			;
		} catch (Exception e) {
			;
		}

		recordWrong(topic, questionCopy, answerCopy);
	}

	final void toggleSound() {
		// Turning sound off releases both players, and turning it on makes a fresh pair; the flag
		// lives in endgame, so it holds across activities.
		if (endgame.soundEnabled) {
			soundButton.setBackgroundResource(R.drawable.off);
			endgame.soundEnabled = false;
			rightSound.release();
			wrongSound.release();
		} else {
			soundButton.setBackgroundResource(R.drawable.on);
			endgame.soundEnabled = true;
			try {
				// onResume may have made a pair while sound was off.
				rightSound.release();
				wrongSound.release();
			} catch (NullPointerException e) {
				;
			}
			rightSound = MediaPlayer.create(this, R.raw.right);
			wrongSound = MediaPlayer.create(this, R.raw.wrong);
		}

	}

	private void updateSoundButton() {
		if (endgame.soundEnabled) {
			soundButton.setBackgroundResource(R.drawable.on);
		} else {
			soundButton.setBackgroundResource(R.drawable.off);
		}

	}

	private void incrementLevelCount() {
		// Only stages 0 to 6 have counters; at levelIndex 7 nothing changes.
		if (levelIndex == 0) {
			++levelCount0;
		} else if (levelIndex == 1) {
			++levelCount1;
		} else if (levelIndex == 2) {
			++levelCount2;
		} else if (levelIndex == 3) {
			++levelCount3;
		} else if (levelIndex == 4) {
			++levelCount4;
		} else if (levelIndex == 5) {
			++levelCount5;
		} else if (levelIndex == 6) {
			++levelCount6;
		}

	}

	private void advanceStage() {
		
		// Once the last stage is passed, each further call only shows the result again.
		if (levelIndex >= maxLevel) {
			showResult(questionView);
		} else {
			// hintCounter is reset on every call, so each call below maxLevel moves exactly one
			// stage: from stage 6 it goes to 7 and the result is shown.
			++hintCounter;
			if (hintCounter >= 1) {
				hintCounter = 0;
				if (levelIndex < maxLevel) {
					++levelIndex;
					if (levelIndex == maxLevel) {
						showResult(questionView);
					}
				} else {
					levelIndex = maxLevel;
					showResult(questionView);
				}

			}
		}

	}

	// Maps the shuffled position within the current stage to a row of questionData.
	private int currentQuestionIndex() {
		
		// Example: 70 rows give 10 per stage; at levelIndex 2, if levelOrder2 maps 0 to 4, the row
		// is 4 + 2 * 10 = 24. The stage's count must stay below questionsPerLevel, since only
		// those keys are filled.
		int index = 0;

		if (levelIndex == 0) {
			index = Integer.parseInt(levelOrder0.get(levelCount0).toString());
		} else if (levelIndex == 1) {
			index = Integer.parseInt(levelOrder1.get(levelCount1).toString());
		} else if (levelIndex == 2) {
			index = Integer.parseInt(levelOrder2.get(levelCount2).toString());
		} else if (levelIndex == 3) {
			index = Integer.parseInt(levelOrder3.get(levelCount3).toString());
		} else if (levelIndex == 4) {
			index = Integer.parseInt(levelOrder4.get(levelCount4).toString());
		} else if (levelIndex == 5) {
			index = Integer.parseInt(levelOrder5.get(levelCount5).toString());
		} else if (levelIndex == 6) {
			index = Integer.parseInt(levelOrder6.get(levelCount6).toString());
		}

		index += levelIndex * questionsPerLevel;
		return index;

	}

	private void shuffleLevelOrders() {
		// Builds a random order of 0 to questionsPerLevel - 1 for each of the seven stages in
		// turn.
		fillPendingIndices();

		int makeIndex;
		for (makeIndex = 0; makeIndex < questionsPerLevel; ++makeIndex) {
			// A draw of an offset already taken, or of -1, is not a key, so makeIndex steps back
			// and the same position is drawn again. Example with 3 per stage: draws 2, 2, 0, 1
			// give {0:2, 1:0, 2:1}. If questionsPerLevel is 0 the loops do nothing and the maps
			// stay empty.
			randomIndex = (int) Math.ceil(Math.random() * questionsPerLevel) - 1;
			if (pendingIndices.containsKey(randomIndex)) {
				Integer questionIndex = (Integer) pendingIndices
						.get(randomIndex);
				pendingIndices.remove(randomIndex);
				levelOrder0.put(makeIndex, questionIndex);
			} else {
				--makeIndex;
			}
		}

		// The loop has emptied pendingIndices, so it is refilled before the next stage.
		fillPendingIndices();

		for (makeIndex = 0; makeIndex < questionsPerLevel; ++makeIndex) {
			randomIndex = (int) Math.ceil(Math.random() * questionsPerLevel) - 1;
			if (pendingIndices.containsKey(randomIndex)) {
				Integer questionIndex = (Integer) pendingIndices
						.get(randomIndex);
				pendingIndices.remove(randomIndex);
				levelOrder1.put(makeIndex, questionIndex);
			} else {
				--makeIndex;
			}
		}

		fillPendingIndices();

		for (makeIndex = 0; makeIndex < questionsPerLevel; ++makeIndex) {
			randomIndex = (int) Math.ceil(Math.random() * questionsPerLevel) - 1;
			if (pendingIndices.containsKey(randomIndex)) {
				Integer questionIndex = (Integer) pendingIndices
						.get(randomIndex);
				pendingIndices.remove(randomIndex);
				levelOrder2.put(makeIndex, questionIndex);
			} else {
				--makeIndex;
			}
		}

		fillPendingIndices();

		for (makeIndex = 0; makeIndex < questionsPerLevel; ++makeIndex) {
			randomIndex = (int) Math.ceil(Math.random() * questionsPerLevel) - 1;
			if (pendingIndices.containsKey(randomIndex)) {
				Integer questionIndex = (Integer) pendingIndices
						.get(randomIndex);
				pendingIndices.remove(randomIndex);
				levelOrder3.put(makeIndex, questionIndex);
			} else {
				--makeIndex;
			}
		}

		fillPendingIndices();

		for (makeIndex = 0; makeIndex < questionsPerLevel; ++makeIndex) {
			randomIndex = (int) Math.ceil(Math.random() * questionsPerLevel) - 1;
			if (pendingIndices.containsKey(randomIndex)) {
				Integer questionIndex = (Integer) pendingIndices
						.get(randomIndex);
				pendingIndices.remove(randomIndex);
				levelOrder4.put(makeIndex, questionIndex);
			} else {
				--makeIndex;
			}
		}

		fillPendingIndices();

		for (makeIndex = 0; makeIndex < questionsPerLevel; ++makeIndex) {
			randomIndex = (int) Math.ceil(Math.random() * questionsPerLevel) - 1;
			if (pendingIndices.containsKey(randomIndex)) {
				Integer questionIndex = (Integer) pendingIndices
						.get(randomIndex);
				pendingIndices.remove(randomIndex);
				levelOrder5.put(makeIndex, questionIndex);
			} else {
				--makeIndex;
			}
		}

		fillPendingIndices();

		for (makeIndex = 0; makeIndex < questionsPerLevel; ++makeIndex) {
			randomIndex = (int) Math.ceil(Math.random() * questionsPerLevel) - 1;
			if (pendingIndices.containsKey(randomIndex)) {
				Integer questionIndex = (Integer) pendingIndices
						.get(randomIndex);
				pendingIndices.remove(randomIndex);
				levelOrder6.put(makeIndex, questionIndex);
			} else {
				--makeIndex;
			}
		}

	}

	/**
	 * Key and value are the same offset; putting an existing key again replaces it, so refilling
	 * never makes duplicates.
	 */
	private void fillPendingIndices() {
		for (int index = 0; index < questionsPerLevel; ++index) {
			pendingIndices.put(Integer.valueOf(index), Integer.valueOf(index));
		}

	}

	final void nextLevel() {
		
			// The level rises by one but stops at 6, and its rows and stage size are reloaded.
			if( level <6)
				{
				level = level +1;
				questionData = questionBank.filterByLevel(level);
				questionsPerLevel = questionData.length / 7;
				randomIndex = (int) Math.ceil(Math.random() * questionsPerLevel) - 1;
				}

		// Scoring comes before advanceStage, so a result shown for the last stage already counts
		// this answer.
		updateScore();

		if (levelIndex >= maxLevel) {

			showResult(questionView);

		} else {

			advanceStage();

			// advanceStage may have just reached stage 7 and shown the result, and in that case
			// nothing is loaded.
			if (levelIndex < maxLevel) {

				// Shows the image for the stage just entered.
				showHintImage(levelIndex);

				if (autoLoad) {

					int questionIndex = currentQuestionIndex();
					loadQuestion(questionIndex);
					
				} else {

					// suspended makes the advance inside onTimeUp load the new stage's question
					// after the countdown restarts.
					suspended = true;
					onTimeUp();
				}

			}
		}
		
	}

	final void previousLevel() {

		// Skipped when advance has already lowered the level for this timeout; the flag is cleared
		// either way.
		if (!levelLowered) {
			if( level >1)
			{
			level = level -1;
			questionData = questionBank.filterByLevel(level);
			questionsPerLevel = questionData.length / 7;
			randomIndex = (int) Math.ceil(Math.random() * questionsPerLevel) - 1;
			}
		}
		levelLowered = false;
		
		// answered makes the following updateScore give one point instead of three.
		answered = true;
		updateScore();
		
		showHintImage(levelIndex);

		if (autoLoad) {
			int questionIndex = currentQuestionIndex();
			loadQuestion(questionIndex);
		} else {
			suspended = true;
			onTimeUp();
		}
	}

	// Each question is worth 3 points; a late answer earns 1, an unaided one 3, a hinted one 0.
	private void updateScore() {
		// Example: five questions through nextLevel and two through previousLevel, none hinted,
		// give 5 * 3 + 2 = 17 of 21 points.
		if (!hintUsed) {
			if (answered) {
				++correctCount;
			} else {
				correctCount++;
				correctCount++;
				correctCount++;
			}
		}

		totalCount++;
		totalCount++;
		totalCount++;
		hintUsed = false;
		answered = false;
	}

	final Bitmap captureScreen() {
		// Draws the background layout into a bitmap through the view's drawing cache.
		LinearLayout background = findViewById(R.id.background);
		background.setDrawingCacheEnabled(true);
		Bitmap bitmap = Bitmap.createBitmap(background.getDrawingCache());
		background.setDrawingCacheEnabled(false);

		// Writes a full-quality JPEG to GrammarScreen.jpg at the root of external storage.
		// try-with-resources closes the stream, and a write failure returns null instead of the
		// bitmap.
		try (FileOutputStream out = new FileOutputStream(
					new File(Environment.getExternalStorageDirectory()
							.toString(), "/GrammarScreen.jpg"))) {
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
			out.flush();

			return bitmap;
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		return null;
	}

	final void showAdOrDismiss() {
		// When the ad is shown, the result dialog is left open here.
		if (interstitialAd.isLoaded()){
			interstitialAd.show();
		} else {
			progressDialog.dismiss();
		}

	}

	public void loadAd() {
		// Requests an ad only when none is loaded, so repeated calls do not replace a ready one.
		if (!interstitialAd.isLoaded()){
			AdRequest ad = new AdRequest.Builder().build();
			interstitialAd.loadAd(ad);
		}
	}

	public void goToMainMenu() {
		// Each navigation method finishes this activity after starting the next one, so back does
		// not return to the quiz.
		Intent intent = new Intent(this, ItalianGrammarActivity.class);
		startActivityForResult(intent, 0);
		finish();
	}

	public void goToEndgame() {
		Intent intent = new Intent(this, endgame.class);
		startActivityForResult(intent, 0);
		finish();
	}

	@Override
	public void onBackPressed() {
		// Players are freed before leaving; a null player from a failed create is ignored.
		try {
			rightSound.release();
			wrongSound.release();
		} catch (NullPointerException e) {
			;
		}
		super.onBackPressed();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	protected void onCreate(Bundle savedState) {
		super.onCreate(savedState);
		setContentView(R.layout.game1);

		// The ad listener gets this activity; loading starts at once, and any failure is ignored
		// so the quiz still opens.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		interstitialAd.setAdListener(new AdClosedListener(this));

		try {
			loadAd();
		} catch (Exception e) {
			;
		}

		// The rows and stage size are set here, before shuffleLevelOrders reads questionsPerLevel.
		questionData = questionBank.filterByLevel(level);
		questionsPerLevel = questionData.length / 7;
		randomIndex = (int) Math.ceil(Math.random() * questionsPerLevel) - 1;

		endgame.gameTag = "EndGame-Timer";
		// Every branch sets the same title; only savedLevel differs, and a level outside 1 to 6 is
		// saved as 1 while questionData still uses the level as it stands.
		if (level == 1) {
			this.setTitle("Timer Game");
			endgame.screenTitle = "Timer Game";
			endgame.savedLevel = 1;
		} else if (level == 2) {
			this.setTitle("Timer Game");
			endgame.screenTitle = "Timer Game";
			endgame.savedLevel = 2;
		} else if (level == 3) {
			this.setTitle("Timer Game");
			endgame.screenTitle = "Timer Game";
			endgame.savedLevel = 3;
		} else if (level == 4) {
			this.setTitle("Timer Game");
			endgame.screenTitle = "Timer Game";
			endgame.savedLevel = 4;
		} else if (level == 5) {
			this.setTitle("Timer Game");
			endgame.screenTitle = "Timer Game";
			endgame.savedLevel = 5;
		} else if (level == 6) {
			this.setTitle("Timer Game");
			endgame.screenTitle = "Timer Game";
			endgame.savedLevel = 6;
		} else {
			this.setTitle("Timer Game");
			endgame.screenTitle = "Timer Game";
			endgame.savedLevel = 1;
		}

		// The endgame fields are static, so scores, topics and texts from an earlier game are
		// cleared while attemptNumber restarts at 1.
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
		appContext = getApplicationContext();
		timerButton = findViewById(R.id.cheat);

		// The timer button gets the timer background with bold white text.
		Drawable bgImage = getResources().getDrawable(R.drawable.timer);
		timerButton.setBackgroundDrawable(bgImage);
		timerButton.setTextColor(Color.WHITE);
		timerButton.setTypeface(null, Typeface.BOLD);
		questionView = findViewById(R.id.question);
		option1Button = findViewById(R.id.widget2);
		option2Button = findViewById(R.id.widget3);
		option3Button = findViewById(R.id.widget4);
		option4Button = findViewById(R.id.widget5);
		// Views must be found and the orders shuffled before startTimer, which loads the first
		// question into these buttons.
		shuffleLevelOrders();
		startTimer(timerSeconds);
		hintImage = findViewById(R.id.b1);
		midHomeButton = findViewById(R.id.midhome);
		soundButton = findViewById(R.id.sound);
		soundButton.setOnClickListener(new Game4SoundListener(this));
		updateSoundButton();
		midHomeButton.setOnClickListener(new Game4HomeListener(this));
		tellButton = findViewById(R.id.tell);
		tellButton.setOnClickListener(new ShareClickListener(this));
		option1Button.setOnClickListener(new StartOrAnswerListener(this));
		option2Button.setOnClickListener(new StartOrAnswerSecondListener(this));
		option3Button.setOnClickListener(new Game4Option3Listener(this));
		option4Button.setOnClickListener(new Game4Option4Listener(this));
		timerButton.setOnClickListener(new NoOpClickListener(this));
		// onResume runs after onCreate and replaces this pair.
		rightSound = MediaPlayer.create(this, R.raw.right);
		wrongSound = MediaPlayer.create(this, R.raw.wrong);
		// Made once here and reused by onWrong.
		feedbackToast = Toast.makeText(this, R.string.wrong, Toast.LENGTH_SHORT);
	}

	@Override
	protected void onDestroy() {
		// Both players are released as the activity is destroyed; a null player is ignored.
		try {
			rightSound.release();
			wrongSound.release();
		} catch (NullPointerException e) {
			;
		}

		super.onDestroy();
	}

	@Override
	protected void onPause() {
		// Released on every pause; onResume makes a new pair.
		try {
			rightSound.release();
			wrongSound.release();
		} catch (NullPointerException e) {
			;
		}

		super.onPause();
	}

	@Override
	protected void onRestart() {
		try {
			// New players are made here; onStart and onResume follow.
			rightSound = MediaPlayer.create(this, R.raw.right);
			wrongSound = MediaPlayer.create(this, R.raw.wrong);
		} catch (NullPointerException e) {
			;
		}

		super.onRestart();
		// The countdown restarts with savedTime seconds, after onStop cancelled the previous one.
		startTimer(savedTime);
	}

	@Override
	protected void onResume() {
		try {
			// The pair made in onCreate or onRestart is released before it is replaced.
			rightSound.release();
			wrongSound.release();
		} catch (NullPointerException e) {
			;
		}
		try {
			rightSound = MediaPlayer.create(this, R.raw.right);
			wrongSound = MediaPlayer.create(this, R.raw.wrong);
		} catch (NullPointerException e) {
			;
		}

		super.onResume();
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		try {
			// Both players are freed when the activity is no longer visible.
			rightSound.release();
			wrongSound.release();
		} catch (NullPointerException e) {
			;
		}

		super.onStop();
		// Stops the countdown while the activity is hidden; onRestart starts a new one.
		gameTimer.cancel();
	}
}
