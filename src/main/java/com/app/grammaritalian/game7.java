/*
 * Runs one multiple-choice quiz screen: onCreate clears the static feedback fields on endgame,
 * reads row levelIndex of MyReceiver.messages, shows its prompt and four options in random order,
 * and gives each button a listener class constructed with this activity. onCorrectAnswer and
 * onWrongAnswer play optional sounds and record the outcome in a ScoreRecorder and in endgame's
 * first feedback slot, while onAnswerPressed and onNextPressed feed recordScore's running score
 * and total. onNextPressed ends the quiz with a percentage and a spinner and posts a delayed
 * Game7ShowAdRunnable; showAdOrDismiss shows the interstitial if it has loaded, or dismisses the
 * spinner. The two sound players are released and rebuilt across lifecycle callbacks, and the
 * screen can also schedule a daily MyReceiver alarm, save a screenshot and open other screens.
 */
package com.app.grammaritalian;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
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
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Random;

public class game7 extends Activity
{
	/**
	 * Static, so the chosen row of MyReceiver.messages is shared by every instance of this screen
	 * and outlives it within the process; onCreate reads columns 0 through 6 of that row.
	 */
	public static int levelIndex = 0; 
	/**
	 * Set true by showResult once the question area shows the final percentage and buttons 3 and 4
	 * are disabled.
	 */
	public boolean resultShown = false;
     public final Context activityContext = this;
     ProgressDialog progressDialog;
     int startScale = 1;
     private String choiceA;
     private String choiceB;
     private String choiceC;
     private String choiceD;
     private int pendingScore = 0;
     private Handler delayHandler = new Handler();
     private Handler resetHandler = new Handler();
     public final Context dialogContext = this;
     /**
      * Same external-storage file name that captureScreenshot writes, though that method builds
      * its own path.
      */
     String screenshotPath=Environment.getExternalStorageDirectory().toString() +"/SampleSoftScreen.jpg";
     SharedPreferences prefs;
     public boolean finished = false;
     /**
      * Selects which of the seven permutation maps and counters computeWeightedIndex and
      * incrementAnswerCount use, and the background stage; only 0 to 6 match a branch, and any
      * other value leaves counters and the index untouched.
      */
     int currentType = 0;
     
     private String questionWord;
     /**
      * Column 1 of the row; recordAnswer holds the same value, which saveAnswer and undoAnswer
      * store as the quote.
      */
     String answerWord1;
     private String answerWord2;
     private String answerWord3;
     private String answerWord4;
     private String spareWord;
     
     /**
      * Columns 6, 0 and 1 of the row, passed unchanged to saveAnswer on a correct answer and to
      * undoAnswer on a wrong one.
      */
     private String recordWord;
     private String recordPrompt;
     private String recordAnswer;
     
     private Toast wrongToast;
     Toast infoToast;
     
     private int multiplier = 1;
     /**
      * score and total feed the percentage in showResult: recordScore adds 3 to total per round
      * and 1, 3 or nothing to score depending on answered and skipScoring, then clears both flags.
      */
     private int score = 0;
     private boolean answered = false;
     private int total = 0; 
     boolean skipScoring = false;
     /**
      * Receives +1, 0 or -1 for recordWord through saveAnswer and undoAnswer.
      */
     private ScoreRecorder answerLog = new ScoreRecorder();
     
     private TextView questionText;
     Button answerButton1;
     Button answerButton2;
     Button answerButton3;
     Button answerButton4; 
     private Button cheatButton;

     private String marketUrl = "market://details?id=com.app.grammarenglish";
     
     AlarmScheduler alarmScheduler;
     
     private ImageView backgroundImage;
     private Button reminderButton;
     private Button tellButton;
     private Button soundButton;
     private MediaPlayer wrongSound;
     private MediaPlayer rightSound;
     
     public InterstitialAd interstitialAd;
     Context appContext;
     private NotificationManager notificationManager;
     
     /**
      * Scratch map of remaining slots: fillPool refills it with 0..optionCount-1 and each draw
      * loop in shuffleTargets empties it.
      */
     private HashMap pool = new HashMap();
     
     /**
      * One permutation map per currentType, each mapping a position 0..2 to a distinct slot 0..2;
      * the matching count below is the position looked up.
      */
     private HashMap mapZero = new HashMap();
     private HashMap mapOne = new HashMap();
     private HashMap mapTwo = new HashMap();
     private HashMap mapThree = new HashMap();
     private HashMap mapFour = new HashMap();
     private HashMap mapFive = new HashMap();
     private HashMap mapSix = new HashMap();
     
     private int sessionScore = 0;
     private int roundLimit = 7;
     private int sessionCount = 0;
     
     /**
      * Per-type counts raised only by incrementAnswerCount; each must stay below optionCount,
      * since the maps hold only keys 0 to 2 and a missing key gives null, which throws
      * NullPointerException when computeWeightedIndex unboxes it.
      */
     private int countZero = 0;
     private int countOne = 0;
     private int countTwo = 0;
     private int countThree = 0;
     private int countFour = 0;
     private int countFive = 0;
     private int countSix = 0;
    
     /**
      * Size of each permutation and the stride between types in computeWeightedIndex, so changing
      * it changes both.
      */
     private int optionCount = 3;
     /**
      * This initializer reads optionCount, which works only because optionCount is declared above
      * it; Java runs field initializers in textual order, so a later declaration would still read
      * 0 here.
      */
     private int randomIndex = (int)Math.ceil(Math.random() * this.optionCount) - 1;
	
     @Override
     protected void onCreate(Bundle savedInstanceState)
     {
    	 
          super.onCreate(savedInstanceState);
          setContentView(R.layout.game1);

		 // Loading starts here, and showAdOrDismiss later shows the ad only if this load has
		 // completed; an exception while starting the load is swallowed.
		 interstitialAd = new InterstitialAd(this);
		 interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		 interstitialAd.setAdListener(new DialogAdClosedListener(this));
		 try
		 {
			 loadInterstitial();
		 }
		 catch (Exception e){}
          
          // Clears the static feedback state on endgame: firstScore starts at 0, the other six
          // scores at 9999, and every feed index and text is emptied.
          endgame.savedPercent = 0;
          endgame.firstScore = 0;
          endgame.secondScore = 9999;
          endgame.thirdScore = 9999;
          endgame.fourthScore = 9999;
          endgame.fifthScore = 9999;
          endgame.sixthScore = 9999;
          endgame.seventhScore = 9999;
          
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
     	  alarmScheduler = AlarmScheduler.getInstance(appContext);
     	  prefs = getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
     	  
          notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
          // Removes all notifications this app currently shows.
          notificationManager.cancelAll();
          
          cheatButton = findViewById(R.id.cheat); 
          questionText = findViewById(R.id.question);          
          answerButton1 = findViewById(R.id.widget2); 
          answerButton2 = findViewById(R.id.widget3);
          answerButton3 = findViewById(R.id.widget4);
          answerButton4 = findViewById(R.id.widget5);
 
          // Builds the seven permutations before anything reads them; computeWeightedIndex below
          // would otherwise find empty maps and throw when unboxing the null lookup.
          shuffleTargets();
          resetState();
          
          computeWeightedIndex();
  
          // Column layout of the row: 0 the prompt shown as the question, 1 to 4 the options, 5
          // spareWord, 6 recordWord.
          questionWord = MyReceiver.messages[levelIndex][0];
          answerWord1 = MyReceiver.messages[levelIndex][1];
          answerWord2 = MyReceiver.messages[levelIndex][2];
          answerWord3 = MyReceiver.messages[levelIndex][3];
          answerWord4 = MyReceiver.messages[levelIndex][4];
          
          spareWord = MyReceiver.messages[levelIndex][5];
          
          recordWord = MyReceiver.messages[levelIndex][6];
          recordPrompt = MyReceiver.messages[levelIndex][0];
          recordAnswer = MyReceiver.messages[levelIndex][1];
          
          questionText.setText(questionWord);
         
          // Assigns the four options to choiceA..choiceD in random order, so which button holds
          // column 1 changes between runs.
          shuffleChoices(answerWord1, answerWord2, answerWord3, answerWord4);
          
          answerButton1.setText(choiceA); 
          answerButton2.setText(choiceB);
          answerButton3.setText(choiceC);
          answerButton4.setText(choiceD);
     
          backgroundImage = this.findViewById(R.id.b1);
          
          reminderButton = findViewById(R.id.midhome);
          reminderButton.setBackgroundResource(R.drawable.settings_game);
          reminderButton.setText(R.string.Daily_Notif);
        
          soundButton = findViewById(R.id.sound);
          // updateSoundIcon must run after soundButton is assigned, or it throws
          // NullPointerException.
          soundButton.setOnClickListener(new Game7SoundListener(this));
    	  updateSoundIcon();
         
          reminderButton.setOnClickListener(new Game7ReminderListener(this));
          
          tellButton = findViewById(R.id.tell);
          tellButton.setOnClickListener(new ShareGame7Listener(this));
     
          answerButton1.setOnClickListener(new Game7PrimaryListener(this));
          answerButton2.setOnClickListener(new Game7SecondaryListener(this));
          answerButton3.setOnClickListener(new Game7Option3Listener(this));
          answerButton4.setOnClickListener(new Game7Option4Listener(this));
          
          cheatButton.setOnClickListener(new Game7CheatListener(this));
          
          // This pair is released in onStart, which Android calls right after onCreate, and
          // replaced there by a fresh one.
          rightSound = MediaPlayer.create(this, R.raw.right);
   		  wrongSound = MediaPlayer.create(this, R.raw.wrong);
   		  // Built once and reused, so repeated wrong answers call show on the same Toast.
   		  wrongToast = Toast.makeText(this, R.string.wrong, Toast.LENGTH_SHORT);
          
	     }
     
     /**
      * Maps level to stage level + 1 and shows background sb<stage>; with currentType 0 to 6 this
      * picks sb1 to sb7, stage 0 needs level -1, and any stage above 7 leaves the background
      * unchanged. Lookup or drawing failures are swallowed.
      */
     private void showBackgroundForLevel(int level)
     {
    	 int stage = level + 1;
    	 try
    	 {
    		 if (stage == 0)
    		 {
    			 backgroundImage = findViewById(R.id.b1);
    			 Drawable d = getResources().getDrawable(R.drawable.sb0);
    			 backgroundImage.setBackgroundDrawable(d);
    		 }
    		 else if (stage == 1)
    		 {
    			 backgroundImage = findViewById(R.id.b1);
    			 Drawable d = getResources().getDrawable(R.drawable.sb1);
    			 backgroundImage.setBackgroundDrawable(d);
    		 }
    		 else if (stage == 2)
    		 {
    			 backgroundImage = findViewById(R.id.b1);
    			 Drawable d = getResources().getDrawable(R.drawable.sb2);
    			 backgroundImage.setBackgroundDrawable(d);
    		 }
    		 else if (stage == 3)
    		 {
    			 backgroundImage = findViewById(R.id.b1);
    			 Drawable d = getResources().getDrawable(R.drawable.sb3);
    			 backgroundImage.setBackgroundDrawable(d);
    		 }
    		 else if (stage == 4)
    		 {
    			 backgroundImage = findViewById(R.id.b1);
    			 Drawable d = getResources().getDrawable(R.drawable.sb4);
    			 backgroundImage.setBackgroundDrawable(d);
    		 }
    		 else if (stage == 5)
    		 {
    			 backgroundImage = findViewById(R.id.b1);
    			 Drawable d = getResources().getDrawable(R.drawable.sb5);
    			 backgroundImage.setBackgroundDrawable(d);
    		 }
    		 else if (stage == 6)
    		 {
    			 backgroundImage = findViewById(R.id.b1);
    			 Drawable d = getResources().getDrawable(R.drawable.sb6);
    			 backgroundImage.setBackgroundDrawable(d);
    		 }
    		 else if (stage == 7)
    		 {
    			 backgroundImage = findViewById(R.id.b1);
    			 Drawable d = getResources().getDrawable(R.drawable.sb7);
    			 backgroundImage.setBackgroundDrawable(d);
    		 }
    	 }
    	 catch (NullPointerException e) {}
    	 catch (Exception e) {}
     }
     
     private void handleIndex(int qnIdx)
     {
     }
     
     /**
      * Applies a wrong answer: logs -1 for word, points endgame's first feed slot at this
      * question, lowers firstScore by one and blanks the other six feed indices, leaving only the
      * first slot set.
      */
     private void undoAnswer(String word, String prompt, String answer)
     {
   	 answerLog.addScore(word, -1);
   	 endgame.firstFeedIndex = word;
     endgame.firstFeedText = prompt;
     endgame.firstFeedQuote = answer;
     endgame.firstScore = endgame.firstScore-1;
     endgame.secondFeedIndex = "";
     endgame.thirdFeedIndex = "";
     endgame.fourthFeedIndex = "";
     endgame.fifthFeedIndex = "";
     endgame.sixthFeedIndex = "";
     endgame.seventhFeedIndex = "";
     }

     final void resetButtonBackgrounds() 
     {
    	 answerButton1.setBackgroundResource(R.drawable.abox);
    	 answerButton2.setBackgroundResource(R.drawable.abox);
    	 answerButton3.setBackgroundResource(R.drawable.abox);
    	 answerButton4.setBackgroundResource(R.drawable.abox);
     }
     private void resetState()
     {
    	 try
    	 {
        	 Drawable d = getResources().getDrawable(R.drawable.sb1);
        	 backgroundImage.setBackgroundDrawable(d);
             currentType  = 0;
        	 sessionScore = 0;
        	 roundLimit = 7;
        	 sessionCount = 0;
             countZero  = 0;
        	 countSix = 0;
        	 countFour = 0;
             countOne  = 0;
             countFive  = 0;
             countThree  = 0;
             countTwo  = 0;
    	 }
    	 catch (NullPointerException e) {}
    	 catch (Exception e) {}
     }
     
     /**
      * Sound errors, including a null player from MediaPlayer.create, are caught inside the try,
      * so saveAnswer and incrementAnswerCount still run.
      */
     final void onCorrectAnswer()
     {
 		try
 		{
     		if (endgame.soundEnabled == true)
     		{
     			rightSound.start();
     		}
 		}
 		catch (NullPointerException e) {}
 		catch (Exception e) {}
        // Records the result, then advances the counter for currentType; for type 0, countZero
        // going from 0 to 1 moves computeWeightedIndex from mapZero's position 0 to position 1.
        saveAnswer(recordWord, recordPrompt, recordAnswer);
        incrementAnswerCount();
     }
     
     final void onWrongAnswer()
     {
 		try
 		{
         	if (endgame.soundEnabled == true)
         	{
         		wrongSound.start();
         	}
         	// The toast shows even when sound is off; only the player start is guarded by
         	// soundEnabled.
         	wrongToast.show();
 		}
 		catch (NullPointerException e) {}
 		catch (Exception e) {}
        undoAnswer(recordWord, recordPrompt, recordAnswer);
     }
     
     /**
      * Turning sound off releases the players instead of pausing them, and the soundEnabled checks
      * in onCorrectAnswer and onWrongAnswer keep the released players from being started; turning
      * it on builds a new pair.
      */
     final void toggleSound()
   	 {
   		if (endgame.soundEnabled == true)
   		{
   			soundButton.setBackgroundResource(R.drawable.off);
       		endgame.soundEnabled = false;
       		rightSound.release();
       		wrongSound.release();
   		}
   		else
   		{
   			soundButton.setBackgroundResource(R.drawable.on);
   			endgame.soundEnabled = true;
   			try
   			{
   				// onResume may have made a pair while sound was off.
   				rightSound.release();
   				wrongSound.release();
   			}
   			catch (NullPointerException e) {}
   			rightSound = MediaPlayer.create(this, R.raw.right);
   			wrongSound = MediaPlayer.create(this, R.raw.wrong);
   		}
   	 }
     
     /**
      * Sets the icon from the static endgame.soundEnabled flag without touching the players.
      */
     private void updateSoundIcon()
     {
    	 if (endgame.soundEnabled == true)
    	 {
    		 soundButton.setBackgroundResource(R.drawable.on);
    	 }
    	 else
    	 {
    		 soundButton.setBackgroundResource(R.drawable.off);
    	 }
     }
     
     private void incrementAnswerCount()
     {
         if (currentType  == 0)
         {
             countZero++;
         }
         else if (currentType  == 1)
         {
            countOne++;
         }
         else if (currentType  == 2)
         {
             countTwo++;
         }
         else if (currentType  == 3)
         {
             countThree++;
         }
         else if (currentType  == 4)
         {
             countFour++;
         }
         else if (currentType  == 5)
         {
             countFive++;
         }
         else if (currentType  == 6)
         {
             countSix++;
         }
     }
     
     /**
      * Looks up the current position in currentType's permutation and offsets it by that type's
      * block of optionCount slots. Example: currentType 2, countTwo 1 and mapTwo {0:2, 1:0, 2:1}
      * give index 0, returning 2*3+0 = 6. For a type outside 0..6 index stays 0 and the result is
      * currentType*3.
      */
     private int computeWeightedIndex()
     {
         int index = 0;
         
         if (currentType  == 0)
         {
        	 index = (Integer) mapZero.get(countZero);
         }
         else if (currentType  == 1)
         {
        	 index = (Integer) mapOne.get(countOne);
         }
         else if (currentType  == 2)
         {
        	 index = (Integer) mapTwo.get(countTwo);
         }
         else if (currentType  == 3)
         {
        	 index = (Integer) mapThree.get(countThree);
         }
         else if (currentType  == 4)
         {
        	 index = (Integer) mapFour.get(countFour);
         }
         else if (currentType  == 5)
         {
        	 index = (Integer) mapFive.get(countFive);
         }
         else if (currentType  == 6)
         {
        	 index = (Integer) mapSix.get(countSix);
         }
         
         return (currentType  * optionCount) + index;
     }
     
     // Fills each map with a random permutation of 0..optionCount-1
     private void shuffleTargets()
     {
     		
     	// pool must be refilled before each block because the previous loop removed all three
     	// keys; with an empty pool containsKey never matches and the loop would not end.
     	fillPool();
     	int i = 0;
     	while (i < optionCount)
     	{
     			// ceil(Math.random()*3)-1 gives 0, 1 or 2, or -1 only when Math.random returns
     			// exactly 0; a taken value or -1 is not in pool, so the loop draws again and i
     			// advances only on a hit. Example: draws 2, 2, 0, 1 give {0:2, 1:0, 2:1}.
     			randomIndex = (int)Math.ceil(Math.random() * this.optionCount)-1;
     			if (pool.containsKey(randomIndex))
     			{
     					Integer slot = (Integer) pool.get(randomIndex);
     					pool.remove(randomIndex);
     					mapZero.put(i , slot);
     					i++;
     			}
     	}
     	
     	fillPool();
     	i = 0;
     	while (i < optionCount)
     	{
     			randomIndex = (int)Math.ceil(Math.random() * this.optionCount)-1;
     			if (pool.containsKey(randomIndex))
     			{
     					Integer slot = (Integer) pool.get(randomIndex);
     					pool.remove(randomIndex);
     					mapOne.put(i, slot);
     					i++;
     			}
     	}
     fillPool();
     	i = 0;
     	while (i < optionCount)
     	{
     			randomIndex = (int)Math.ceil(Math.random() * this.optionCount)-1;
     			if (pool.containsKey(randomIndex))
     			{
     					Integer slot = (Integer) pool.get(randomIndex);
     					pool.remove(randomIndex);
     					mapTwo.put(i, slot);
     					i++;
     			}
     	}
     	
     	fillPool();
     	i = 0;
     	while (i < optionCount)
     	{
     			randomIndex = (int)Math.ceil(Math.random() * this.optionCount)-1;
     			if (pool.containsKey(randomIndex))
     			{
     					Integer slot = (Integer) pool.get(randomIndex);
     					pool.remove(randomIndex);
     					mapThree.put(i, slot);
     					i++;
     			}
     	}
     	
     	fillPool();
     	i = 0;
     	while (i < optionCount)
     	{
     			randomIndex = (int)Math.ceil(Math.random() * this.optionCount)-1;
     			if (pool.containsKey(randomIndex))
     			{
     					Integer slot = (Integer) pool.get(randomIndex);
     					pool.remove(randomIndex);
     					mapFour.put(i, slot);
     					i++;
     			}
     	}
     	fillPool();
     	i = 0;
     	while (i < optionCount)
     	{
     			randomIndex = (int)Math.ceil(Math.random() * this.optionCount)-1;
     			if (pool.containsKey(randomIndex))
     			{
     					Integer slot = (Integer) pool.get(randomIndex);
     					pool.remove(randomIndex);
     					mapFive.put(i, slot);
     					i++;
     			}
     	}
     	fillPool();
     	i = 0;
     	while (i < optionCount)
     	{
     			randomIndex = (int)Math.ceil(Math.random() * this.optionCount)-1;
     			if (pool.containsKey(randomIndex))
     			{
     					Integer slot = (Integer) pool.get(randomIndex);
     					pool.remove(randomIndex);
     					mapSix.put(i, slot);
     					i++;
     			}
     	}
     }
     
     /**
      * Puts keys and values 0..optionCount-1 into pool; existing keys are overwritten, not
      * duplicated.
      */
     private void fillPool()
     {
     	for (int i = 0; i < this.optionCount; i++ )
     	{
     			pool.put(i, i);
     	}
     }
     
     /**
      * Scores the round with the current answered and skipScoring flags, then shows the result;
      * recordScore must come first so total is nonzero for the division in showResult.
      */
     final void onNextPressed()
     {
          recordScore();
          showResult(questionText);
     }
    
     /**
      * Marks the round as answered before recordScore so it scores 1 instead of 3, then updates
      * the background for currentType.
      */
     final void onAnswerPressed()
     {
          answered = true;
          recordScore();
          showBackgroundForLevel(currentType );
          handleIndex(computeWeightedIndex());
     }
     
     /**
      * Example: two answered rounds, then onNextPressed with nothing answered, give score 1+1+3 =
      * 5 and total 9, so showResult reports 500/9 = 55%. skipScoring lasts one round because it is
      * cleared here.
      */
     private void recordScore()
     {
          if (!skipScoring)
          {
               if (answered)
                    score++;
               else
                    score += 3;
          }
          total += 3;
          skipScoring = false;
          answered = false;
      }
     
     
     
     private void showResult(View view)
     {
          // Integer division truncates before Math.round sees the value: 5*100/9 gives 55, not
          // 55.6. total is at least 3 here, since onNextPressed, the only caller, runs recordScore
          // first.
          int scaled = (score * 100) / total;
          int percent = Math.round(scaled);
          
          questionText.setText("Result: " + Integer.toString(percent) + "%\n");
          questionText.setGravity(Gravity.CENTER);
          questionText.setTypeface(null, Typeface.BOLD);
          // Buttons 1 and 2 are relabeled for the next step while 3 and 4 are blanked and
          // disabled, so of the four only the first two still receive clicks.
          answerButton1.setText(R.string.answer);
          answerButton1.setGravity(Gravity.CENTER);
          answerButton2.setText(R.string.home);
          answerButton2.setGravity(Gravity.CENTER);
          answerButton3.setText("");
          answerButton4.setText("");
          
          answerButton3.setEnabled(false);
          answerButton4.setEnabled(false);
          resultShown = true;
          
      	  // The spinner is not cancelable, so back and outside taps leave it up; showAdOrDismiss
      	  // dismisses it when no ad has loaded.
      	  progressDialog = new ProgressDialog(answerButton1.getContext(), R.style.AppCompatAlertDialogStyle);
      	  progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER); 
      	  progressDialog.setCancelable(false);
      	  progressDialog.show();

      	  try {
      		 progressDialog.setMessage("Please Wait");
          } catch (Exception e) {

          }
	

      	// Game7ShowAdRunnable runs after 3000 ms, that is 3 seconds.
      	delayHandler.postDelayed(new Game7ShowAdRunnable(this), 3000);
      }
     
     /**
      * Applies a correct answer: points endgame's first feed slot at this question and blanks the
      * other six feed indices; with skipScoring set it logs 0 and leaves firstScore, otherwise it
      * logs 1 and adds one.
      */
     private void saveAnswer(String word, String prompt, String answer)
     {
    // The value logged for word; the score field is left untouched.
    int loggedScore = 1;
   	 endgame.firstFeedIndex = word;
     endgame.firstFeedText = prompt;
     endgame.firstFeedQuote = answer;
     
     if (skipScoring)
     {
    	 loggedScore = 0;
    	 endgame.firstScore = endgame.firstScore+0;
     }
     else
     {
    	 endgame.firstScore = endgame.firstScore+1;
     }
    	 answerLog.addScore(word, loggedScore);
         
         endgame.secondFeedIndex = "";
         endgame.thirdFeedIndex = "";
         endgame.fourthFeedIndex = "";
         endgame.fifthFeedIndex = "";
         endgame.sixthFeedIndex = "";
         endgame.seventhFeedIndex = "";
     }

 	
     /**
      * Draws without replacement from a list that shrinks from 4 to 1, giving each of the 24
      * orders equal chance. Example: picks 2, 0, 1, 0 from [s1,s2,s3,s4] give A=s3, B=s1, C=s4,
      * D=s2.
      */
     private void shuffleChoices(String s1, String s2, String s3, String s4)
     {
     	Random generator = new Random();
     	ArrayList<String> remainingChoices = new ArrayList<String>();
     	
     	remainingChoices.add(s1);
     	remainingChoices.add(s2);
        remainingChoices.add(s3); 
        remainingChoices.add(s4); 
        
        for (int i = 4; i > 0; i--)
        {
           
           if (i == 4)
           {
           	int randomInt = generator.nextInt(remainingChoices.size());
           	choiceA = remainingChoices.get(randomInt);
               remainingChoices.remove(randomInt);
           }
           else if (i == 3)
           {
           	int randomInt = generator.nextInt(remainingChoices.size());
           	choiceB = remainingChoices.get(randomInt);
               remainingChoices.remove(randomInt);
           }
           else if (i == 2)
           {
           	int randomInt = generator.nextInt(remainingChoices.size());
           	choiceC = remainingChoices.get(randomInt);
               remainingChoices.remove(randomInt);
           }
           else if (i == 1)
           {
           	int randomInt = generator.nextInt(remainingChoices.size());
           	choiceD = remainingChoices.get(randomInt);
               remainingChoices.remove(randomInt);
           }
        }
     }
     /**
      * Show dialog
      */
     final void showDailyNotifDialog() 
     {
     		
    		// Builds a fresh dialog on each call; each radio button's listener receives the dialog
    		// as well as this activity.
    		Dialog dialog = new Dialog(dialogContext);
    		dialog.setContentView(R.layout.custom);
    		dialog.setTitle(getResources().getString(R.string.Daily_Notif));
    		RadioButton dailyButton = dialog.findViewById(R.id.daily);
    		RadioButton neverButton = dialog.findViewById(R.id.never);
    		dailyButton.setOnClickListener(new EnableRebootListener(this, dialog));
    		neverButton.setOnClickListener(new DisableRebootListener(this, dialog));
    		dialog.show();
     }    
     
     	 /**
     	  * Builds a bitmap from the background layout's drawing cache before turning the cache
     	  * off, writes it as a quality-100 JPEG named SampleSoftScreen.jpg in external storage,
     	  * and returns it; if the file cannot be opened or written it prints the stack trace and
     	  * returns null.
     	  */
     	 final Bitmap captureScreenshot()
     	 {
     		 LinearLayout backgroundLayout = findViewById(R.id.background);
     		 backgroundLayout.setDrawingCacheEnabled(true);
     		 Bitmap bitmap = Bitmap.createBitmap(backgroundLayout.getDrawingCache());
     		 backgroundLayout.setDrawingCacheEnabled(false);
     		 // try-with-resources closes the stream even on the return inside the block.
     		 try (FileOutputStream fos = new FileOutputStream(new File(Environment.getExternalStorageDirectory().toString(), "/SampleSoftScreen.jpg")))
     		 {
     			 bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
     			 fos.flush();
     			 return bitmap;
     		 }
    		 catch (FileNotFoundException e)
     		 {
    			 e.printStackTrace();
     		 }
     		 catch (IOException e)
     		 {
    			 e.printStackTrace();
     		 }
     		 return null;
     	 }
     	 
     	 /**
     	  * Shows the interstitial if its load has finished, otherwise dismisses the spinner;
     	  * progressDialog is null until showResult runs, so calling this earlier with no ad loaded
     	  * throws NullPointerException.
     	  */
     	 final void showAdOrDismiss()
     	 {
          	    if(interstitialAd.isLoaded()) {
          	    	//show ad
          	    	interstitialAd.show();
          	    } else {
          	        //ad hasn't loaded yet
          	    	progressDialog.dismiss();
          	    }
     	 }
     /**
      * Starts a repeating RTC_WAKEUP alarm at the current time with a one-day interval,
      * broadcasting to MyReceiver with the notification and alarm ids as extras; because the start
      * time is now, the first broadcast is due at once. The intent, PendingIntent and AlarmManager
      * are stored on the shared AlarmScheduler instance, and any failure is swallowed.
      */
     @SuppressLint("NewApi")
		public void scheduleDailyAlarm() {
   		  
    	    // Set the alarm here.
    	  Calendar alarm_time = Calendar.getInstance();
		  alarm_time.setTimeInMillis(System.currentTimeMillis());
    	  
    	  try { 
      		  
    		 alarmScheduler.intent = new Intent (alarmScheduler.context, MyReceiver.class);
    		 alarmScheduler.intent.putExtra("NOTIFICATION_ID", 
    				 MyReceiver.notificationId);
    		 alarmScheduler.intent.putExtra("ALARM_ID", 
    				 MyReceiver.alarmId);
				// Request code 0 and the same MyReceiver intent make an equal PendingIntent each
				// time, so scheduling again replaces the earlier alarm rather than adding one.
				alarmScheduler.pendingIntent = PendingIntent.getBroadcast(alarmScheduler.context, 0, alarmScheduler.intent, 0);
				alarmScheduler.alarmManager = (AlarmManager) alarmScheduler.context.getSystemService(ALARM_SERVICE);
				alarmScheduler.alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, alarm_time.getTimeInMillis(), AlarmManager.INTERVAL_DAY, alarmScheduler.pendingIntent);
    	  } catch (Exception e) {}
     }
     
 	/**
 	 * Requests an ad only when none is loaded, so a loaded ad is not replaced.
 	 */
 	public void loadInterstitial() {
 		if(!interstitialAd.isLoaded()) {
 	        AdRequest adRequest = new AdRequest.Builder()
 	        .build();
 	        interstitialAd.loadAd(adRequest);
 	    }
	}
 	
 	/**
 	 * Opens the main grammar screen and finishes this one, so back does not return to the quiz.
 	 */
 	public void openItalianGrammar()
 	{
 		startActivityForResult(new Intent(this, ItalianGrammarActivity.class), 0);
 		finish();
 	}
 	public void openEndgame()
 	{
 		startActivityForResult(new Intent(this, endgame.class), 0);
 		finish();
 	}
     
      /**
       * Back releases the players and closes the screen.
       */
      @Override
      public void onBackPressed() 
      {
    	  
    	 // The catch covers a player that MediaPlayer.create returned as null.
    	 try
    	 {
         	 rightSound.release();
       		 wrongSound.release();
    	 }
    	 catch (NullPointerException e) {}
    	 super.onBackPressed();
     }
      
      @Override
      public void onConfigurationChanged (Configuration newConfig)
      {
	       super.onConfigurationChanged(newConfig);
      }     
     @Override
     protected void onRestart()
     {
    	 // Android calls onStart right after onRestart, and onStart releases this pair before
    	 // creating its own.
    	 try{
    		 rightSound =  MediaPlayer.create(this, R.raw.right);
    		 wrongSound =  MediaPlayer.create(this, R.raw.wrong);
    	 }catch (NullPointerException e) {}
    	 super.onRestart();
     }
     
     @Override
     protected void onDestroy()
     {
     	try 
     	{
     		rightSound.release();
     		wrongSound.release();
     }
     	catch (NullPointerException e) {}
         super.onDestroy();
     }
     
     @Override
     protected void onStart()
     {
     	// Players are created in onStart and onResume and released in onPause and onStop, so they
     	// are rebuilt each time the screen comes back. Each replaces a pair that it releases first.
     	try 
     	{
     		rightSound.release();
     		wrongSound.release();
     	}
     	catch (NullPointerException e) {}
     	try 
     	{
     		rightSound =  MediaPlayer.create(this, R.raw.right);
     		wrongSound =  MediaPlayer.create(this, R.raw.wrong);
     	}
     	catch (NullPointerException e) {}
     	super.onStart();
     }
     
     @Override
     protected void onPause()
     {
     	// Released on every pause; onResume builds a new pair whatever soundEnabled is.
     	try 
     	{
     		rightSound.release();
     		wrongSound.release();
     }
     	catch (NullPointerException e) {}
         super.onPause();
     }
     
     @Override
     protected void onResume()
     {
     	try 
     	{
     		rightSound.release();
     		wrongSound.release();
     	}
     	catch (NullPointerException e) {}
     	try 
     	{
     		rightSound =  MediaPlayer.create(this, R.raw.right);
     		wrongSound =  MediaPlayer.create(this, R.raw.wrong);
     	}
     	catch (NullPointerException e) {}
     	super.onResume();
     }
     
     @Override
     protected void onStop()
     {
     	try 
     	{
     		rightSound.release();
     		wrongSound.release();
     }
     	catch (NullPointerException e) {}
         super.onStop();
     }



}
