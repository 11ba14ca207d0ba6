/*
 * Runs a seven-level multiple-choice review for the lesson chosen through the static lessonIndex.
 * onCreate takes that lesson's rows from QuestionBank, splits them into seven equal slices and
 * builds a random question order for each slice. Each nextQuestion call scores the finished
 * question, moves up exactly one level and shows a row from the next slice with its four options
 * in random order; reaching the seventh step shows the result screen instead. The answer, hint,
 * sound, home and share buttons are wired to listener classes that receive this activity. The
 * result screen computes a percentage, shows a spinner and hands off after three seconds to
 * Game2PostRunnable, while two MediaPlayers for the right and wrong sounds are released and
 * rebuilt along the activity lifecycle.
 */
package com.app.grammaritalian;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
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

public class game2 extends Activity 
{	public static int totalAnswers = 0;
	/**
	 * Static, so onCreate of whichever instance starts next reads it: it picks the QuestionBank
	 * topic, the title entry in arrayoftags and the text showQuestion compares with the row tag.
	 * It must be set before this activity is launched.
	 */
	public static int lessonIndex = 0;
	public static String lastLessonKey = "";
	private String questionText;
	String option1;
	private String option2;
	private String option3;
	private String option4;
	/**
	 * Rows per level, set in onCreate as questionTable.length / 7; zero when the topic has fewer
	 * than seven rows, in which case no orders are built.
	 */
	private int questionsPerLevel;
	private String lessonTag;
	private TextView questionView;
	Button answerButton1;	
	Button answerButton2;	
	Button answerButton3;
	Button answerButton4;
	private Button cheatButton;
	/**
	 * Rows from QuestionBank.filterByTopic: column 0 is the question text, columns 1 to 4 the
	 * options, column 6 the lesson tag.
	 */
	private String[][] questionTable;
	private Toast toast;
	ImageView pictureView;
	MediaPlayer wrongSound;
	MediaPlayer rightSound;
	private Context appContext;
	public String[] tagNames;
	private Handler delayHandler = new Handler();
	private int counter = 0;
	private String shuffledAnswer1;
	private String shuffledAnswer2;
	private String shuffledAnswer3;
	private String shuffledAnswer4;
	private Button homeButton;
	private Button tellButton;
	private Button soundButton;
	private Handler uiHandler = new Handler();
	public InterstitialAd interstitialAd;
	private int score = 0;
	/**
	 * hintUsed and hintPending only affect the next updateScore call, which clears both.
	 */
	private boolean hintUsed = false;
	private int maxScore = 0;
	boolean hintPending = false;
	ProgressDialog progressDialog;
	/**
	 * Names the same external-storage file that saveScreenshot writes, built once when the
	 * activity object is created.
	 */
	String screenshotPath = Environment.getExternalStorageDirectory().toString()+"/QuizScreen.jpg";
	public boolean showingResult = false;
	public boolean finished = false;
	/**
	 * Pool of offsets not yet drawn, with key and value both equal to the offset; buildOrders
	 * refills and drains it once per level.
	 */
	private HashMap pendingIndexes = new HashMap();
	/**
	 * Each levelNOrder maps draw position 0..questionsPerLevel-1 to an offset inside that level's
	 * slice, forming a random permutation; the matching levelNIndex field is the position
	 * currently in use.
	 */
	private HashMap level0Order = new HashMap();
	private HashMap level1Order = new HashMap();
	private HashMap level2Order = new HashMap();
	private HashMap level3Order = new HashMap();
	private HashMap level4Order = new HashMap();
	private HashMap level5Order = new HashMap();
	private HashMap level6Order = new HashMap();
	private int level = 0;
	/**
	 * Number of levels, 7: level runs from 0 to 6 while playing, and reaching 7 means the result
	 * is shown.
	 */
	private int maxLevel = 6 + 1;
	/**
	 * advanceLevel resets this to zero on every call because its threshold is 1, so each call
	 * raises the level.
	 */
	private int stepCounter = 0;
	/**
	 * Advanced only by countAnswer, so currentQuestionIndex keeps returning the same row for a
	 * level until countAnswer runs for it.
	 */
	private int level0Index = 0;
	private int level1Index = 0;
	private int level2Index = 0;
	private int level3Index = 0;
	private int level4Index = 0;
	private int level5Index = 0;
	private int level6Index = 0;
	/**
	 * Evaluated during field initialization while questionsPerLevel is still 0, so it starts at
	 * ceil(random * 0) - 1 = -1; buildOrders overwrites it.
	 */
	private int randomIndex = (int) Math.ceil(Math.random() * questionsPerLevel) - 1;
	private QuestionBank questionRepo = new QuestionBank();
	
	/**
	 * Maps the level to drawable sb(level+1): level 0 shows sb1 and level 6 shows sb7, and sb0 is
	 * reached only for level -1. Each branch re-fetches pictureView, and any exception leaves the
	 * picture unchanged.
	 */
	private void showPicture(int level)
	{	int pictureNumber = level+1;
		try{if(pictureNumber==0)
			{	pictureView = findViewById(R.id.b1);
				Drawable d = getResources().getDrawable(R.drawable.sb0);
				pictureView.setBackgroundDrawable(d);
			}
			else if(pictureNumber==1)
			{	pictureView = findViewById(R.id.b1);
				Drawable d = getResources().getDrawable(R.drawable.sb1);
				pictureView.setBackgroundDrawable(d);
			}
			else if(pictureNumber==2)
			{	pictureView = findViewById(R.id.b1);
				Drawable d = getResources().getDrawable(R.drawable.sb2);
				pictureView.setBackgroundDrawable(d);
			}
			else if(pictureNumber==3)
			{	pictureView = findViewById(R.id.b1);
				Drawable d = getResources().getDrawable(R.drawable.sb3);
				pictureView.setBackgroundDrawable(d);
			}
			else if(pictureNumber==4)
			{	pictureView = findViewById(R.id.b1);
				Drawable d = getResources().getDrawable(R.drawable.sb4);
				pictureView.setBackgroundDrawable(d);
			}
			else if(pictureNumber==5)
			{	pictureView = findViewById(R.id.b1);
				Drawable d = getResources().getDrawable(R.drawable.sb5);
				pictureView.setBackgroundDrawable(d);
			}
			else if(pictureNumber==6)
			{	pictureView = findViewById(R.id.b1);
				Drawable d = getResources().getDrawable(R.drawable.sb6);
				pictureView.setBackgroundDrawable(d);
			}
			else if(pictureNumber==7)
			{	pictureView = findViewById(R.id.b1);
				Drawable d = getResources().getDrawable(R.drawable.sb7);
				pictureView.setBackgroundDrawable(d);
			}
		}catch(NullPointerException npe){}
		catch(Exception exc){}
	}
	
	private void showResult(View v)
	{
		// Both operands are ints, so the division truncates before Math.round sees it: score 17 of
		// maxScore 21 gives 1700 / 21 = 80. maxScore must be positive, which holds once
		// updateScore has run, as nextQuestion does before any result.
		int res = Math.round((score*100)/maxScore);
		questionView.setText("Result: "+Integer.toString(res)+"%\n");
		questionView.setGravity(Gravity.CENTER);
		questionView.setTypeface(null, Typeface.BOLD);
		// The first two buttons are relabelled with the answer and home strings, and the last two
		// are blanked and disabled so only two choices remain.
		answerButton1.setText(R.string.answer);
		answerButton1.setGravity(Gravity.CENTER);
		answerButton2.setText(R.string.home);
		answerButton2.setGravity(Gravity.CENTER);
		answerButton3.setText("");
		answerButton4.setText("");
		answerButton3.setEnabled(false);
		answerButton4.setEnabled(false);
		showingResult = true;
        // Kept in a field because showAd dismisses it when no ad is ready, so showAd must not run
        // before this method has created it.
        progressDialog = new ProgressDialog(answerButton1.getContext(),R.style.AppCompatAlertDialogStyle);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        progressDialog.show();
        try
        {progressDialog.setMessage("Please Wait");} catch(Exception e){}
        // After three seconds Game2PostRunnable runs with this activity; until then the spinner
        // stays up, since it cannot be cancelled.
        delayHandler.postDelayed(new Game2PostRunnable(this), 3000);
	}
	
	/**
	 * The parameters shadow the option fields. Each step picks a random position among the options
	 * still in list1, copies it to the next shuffledAnswer field and removes it by position, so
	 * the four fields get a permutation of the four inputs even when two options have equal text.
	 */
	private void shuffleOptions(String option1,String option2,String option3, String option4)
	{	Random generator = new Random();
		int index;
		ArrayList list1 = new ArrayList();
		list1.add(option1);
		list1.add(option2);
		list1.add(option3);
		list1.add(option4);
		for(int i = 4; i>0; i--)
		{	{	if(i==4)
			{	index = generator.nextInt(list1.size());
				shuffledAnswer1 = (String) list1.get(index);
				list1.remove(index);		
			}
			else if (i==3)
			{	index = generator.nextInt(list1.size());
				shuffledAnswer2 = (String) list1.get(index);
				list1.remove(index);		
			}
			else if (i==2)
			{	index = generator.nextInt(list1.size());
				shuffledAnswer3 = (String) list1.get(index);
				list1.remove(index);		
			}
			else if (i==1)
			{	index = generator.nextInt(list1.size());
				shuffledAnswer4 = (String) list1.get(index);
				list1.remove(index);		
			}	}
		}
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}
	
@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.game1);
		this.interstitialAd = new InterstitialAd(this);
		this.interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		this.interstitialAd.setAdListener(new Game2AdDismissListener(this));
		// Loading starts at once, and any failure is ignored so the quiz still opens without an
		// ad.
		try{loadAd();}catch (Exception e){}
		tagNames = this.getResources().getStringArray(R.array.arrayoftags);
        questionTable = questionRepo.filterByTopic(lessonIndex);
        // Seven equal slices: e.g. 45 rows give 6 per level, slice n spans rows 6n to 6n+5, and
        // rows 42 to 44 are never reached.
        questionsPerLevel = questionTable.length/7;
        setTitle("Review: " + tagNames[lessonIndex]);
        
		appContext = getApplicationContext();
		cheatButton = findViewById(R.id.cheat);
		questionView = findViewById(R.id.question);
		answerButton1 = findViewById(R.id.widget2);	
		answerButton2 = findViewById(R.id.widget3);	
		answerButton3 = findViewById(R.id.widget4);	
		answerButton4 = findViewById(R.id.widget5);	
// prepare questions
		int indiceIniziale = 0;
		
	// With fewer than seven rows no orders exist, so the start index stays 0 and row 0 is shown if
	// present.
	if (questionsPerLevel>0)
	{
    	buildOrders();
    	// Level and all positions are still 0, so this is the first offset drawn for level 0,
    	// within rows 0 to questionsPerLevel-1.
    	indiceIniziale = currentQuestionIndex();		
    }	
        
		if (indiceIniziale<questionTable.length)
		{	questionText = questionTable[indiceIniziale][0];
			option1 = questionTable[indiceIniziale][1];
			option2 = questionTable[indiceIniziale][2];
			option3 = questionTable[indiceIniziale][3];
			option4 = questionTable[indiceIniziale][4];
			// The first row's tag seeds lessonTag, which showQuestion checks before loading any
			// later row.
			lessonTag = questionTable[indiceIniziale][6];
			questionView.setText(questionText);
			shuffleOptions(option1,option2,option3,option4);
			answerButton1.setText(shuffledAnswer1);
			answerButton2.setText(shuffledAnswer2);
			answerButton3.setText(shuffledAnswer3);
			answerButton4.setText(shuffledAnswer4);
			showPicture(0);
		}
		// Fetched again here because showPicture assigns it only when its branch runs.
		pictureView = findViewById(R.id.b1);
		homeButton = findViewById(R.id.midhome);
		soundButton = findViewById(R.id.sound);
		soundButton.setOnClickListener(new Game2SoundClickListener(this));
		// The sound setting lives in the static endgame.soundEnabled, so it outlasts this
		// instance; the icon is synced to it here.
		updateSoundIcon();
		homeButton.setOnClickListener(new Game2HomeClickListener(this));
		tellButton = findViewById(R.id.tell);
		tellButton.setOnClickListener(new Game2ShareClickListener(this));
        answerButton1.setOnClickListener(new Game2Answer1ClickListener(this));
		answerButton2.setOnClickListener(new Game2Answer2ClickListener(this));
		answerButton3.setOnClickListener(new Game2Answer3ClickListener(this));
		answerButton4.setOnClickListener(new Game2Answer4ClickListener(this));
		cheatButton.setOnClickListener(new Game2CheatClickListener(this));
		// MediaPlayer.create returns null when creation fails, which is why every later use of
		// these players sits inside a try.
		rightSound = MediaPlayer.create(game2.this, R.raw.right);
    	wrongSound = MediaPlayer.create(game2.this, R.raw.wrong);  
    	toast = Toast.makeText(this, R.string.wrong, Toast.LENGTH_SHORT);
	}
	
	
	final void resetButtonBackgrounds()
	{	answerButton1.setBackgroundResource(R.drawable.abox);
		answerButton2.setBackgroundResource(R.drawable.abox);
		answerButton3.setBackgroundResource(R.drawable.abox);
		answerButton4.setBackgroundResource(R.drawable.abox);
	}
	
	/**
	 * Sound errors, including a null player, are swallowed so that countAnswer still runs and
	 * moves this level's position forward.
	 */
	final void onRightAnswer()
	{	try{if (endgame.soundEnabled==true)
		{	rightSound.start();
		}

		} catch (NullPointerException npe){}
		  catch (Exception exc){}
		  countAnswer();
	}
	
	/**
	 * No position or score changes here, so the same row stays current for the level.
	 */
	final void onWrongAnswer()
	{	try{if (endgame.soundEnabled==true)
		{	wrongSound.start();
		}
		toast.show();
		} catch (NullPointerException npe){}
		  catch (Exception exc){}
		  
	}
	
	/**
	 * Muting releases both players without clearing the fields, so the next unmute or onResume
	 * replaces them.
	 */
	final void toggleSound()
	{	if (endgame.soundEnabled==true)
		{	soundButton.setBackgroundResource(R.drawable.off);	
			endgame.soundEnabled=false;
			rightSound.release();
			wrongSound.release();
		}
		else 
		{	soundButton.setBackgroundResource(R.drawable.on);
			endgame.soundEnabled=true;
			// Muting released the old players, so unmuting has to create new ones; a pair that
			// onResume made meanwhile is released first.
			try{
			rightSound.release();
			wrongSound.release();
			} catch (NullPointerException npe){}
			rightSound = MediaPlayer.create(game2.this, R.raw.right);
        	wrongSound = MediaPlayer.create(game2.this, R.raw.wrong);  	
		}
	}
	
	private void updateSoundIcon()
	{	if (endgame.soundEnabled==true)
		{	soundButton.setBackgroundResource(R.drawable.on);	
		}
		else 
		{	soundButton.setBackgroundResource(R.drawable.off);	
		}
	}
	
	/**
	 * Moves the current level's draw position forward by one; level 7 or above matches no branch
	 * and changes nothing.
	 */
	private void countAnswer()
	{	if (level==0)
		{	level0Index += 1;
		}	
		else if (level==1)
		{	level1Index += 1;
		}
		else if (level==2)
		{	level2Index += 1;
		}
		else if (level==3)
		{	level3Index += 1;
		}
		else if (level==4)
		{	level4Index += 1;
		}
		else if (level==5)
		{	level5Index += 1;
		}
		else if (level==6)
		{	level6Index += 1;
		}
	}

	/**
	 * Shows the result again when already at maxLevel; otherwise raises the level by one and shows
	 * the result when that step lands on maxLevel. E.g. level 6 becomes 7 and showResult runs,
	 * while level 2 becomes 3 with no result.
	 */
	private void advanceLevel()
	{
	if(level>=maxLevel)
	{
	showResult(questionView);
	}
	else 
	{
	stepCounter += 1;
	if (stepCounter>=1)
	{	stepCounter = 0;
		if (level<maxLevel)
		{	level += 1;
			if (level==maxLevel)
			{	showResult(questionView);
			}
		}
		else 
		{	level=maxLevel;
			showResult(questionView);
		}
	}
	}
	}
	
	/**
	 * Adds the slice start to the offset drawn for the current position: with 6 rows per level,
	 * level 2 and an order entry of 4 give 4 + 2 * 6 = 16. The position must stay below
	 * questionsPerLevel, the only keys the order maps hold.
	 */
	private int currentQuestionIndex()
	{	int nextIndex = 0;
		if (level==0)
		{	nextIndex = (int) level0Order.get(level0Index);
		}	
		else if (level==1)
		{	nextIndex = (int) level1Order.get(level1Index);
		}
		else if (level==2)
		{	nextIndex = (int) level2Order.get(level2Index);
		}
		else if (level==3)
		{	nextIndex = (int) level3Order.get(level3Index);
		}
		else if (level==4)
		{	nextIndex = (int) level4Order.get(level4Index);
		}
		else if (level==5)
		{	nextIndex = (int) level5Order.get(level5Index);
		}
		else if (level==6)
		{	nextIndex = (int) level6Order.get(level6Index);
		}
		return (nextIndex + (level * questionsPerLevel));
	}
	
	/**
	 * Builds all seven order maps the same way: refill the pool with 0..questionsPerLevel-1, then
	 * keep drawing random offsets, accepting one only while it is still in the pool, until every
	 * offset has been placed.
	 */
	private void buildOrders()
	{	int counter = 0;
		fillIndexPool();
		counter = 0;
		while (counter<questionsPerLevel)
		{
			// ceil(random * q) - 1 gives 0..q-1, or -1 when Math.random returns exactly 0; -1 is
			// never in the pool, so that draw is just repeated.
			randomIndex = (int) Math.ceil(Math.random() * questionsPerLevel) - 1;
			if (pendingIndexes.containsKey(randomIndex))
			{	int index = (int) pendingIndexes.get(randomIndex);
				pendingIndexes.remove(randomIndex);
				level0Order.put(counter,index);
				counter++;
			}
		}
		// Each loop leaves the pool empty, so it is refilled before the next level.
		fillIndexPool();
		counter = 0;
		while (counter<questionsPerLevel)
		{
			randomIndex = (int) Math.ceil(Math.random() * questionsPerLevel) - 1;
			if (pendingIndexes.containsKey(randomIndex))
			{	int index = (int) pendingIndexes.get(randomIndex);
				pendingIndexes.remove(randomIndex);
				level1Order.put(counter,index);
				counter++;
			}
		}
		fillIndexPool();
		counter = 0;
		while (counter<questionsPerLevel)
		{
			randomIndex = (int) Math.ceil(Math.random() * questionsPerLevel) - 1;
			if (pendingIndexes.containsKey(randomIndex))
			{	int index = (int) pendingIndexes.get(randomIndex);
				pendingIndexes.remove(randomIndex);
				level2Order.put(counter,index);
				counter++;
			}
		}
		fillIndexPool();
		counter = 0;
		while (counter<questionsPerLevel)
		{
			randomIndex = (int) Math.ceil(Math.random() * questionsPerLevel) - 1;
			if (pendingIndexes.containsKey(randomIndex))
			{	int index = (int) pendingIndexes.get(randomIndex);
				pendingIndexes.remove(randomIndex);
				level3Order.put(counter,index);
				counter++;
			}
		}
		fillIndexPool();
		counter = 0;
		while (counter<questionsPerLevel)
		{
			randomIndex = (int) Math.ceil(Math.random() * questionsPerLevel) - 1;
			if (pendingIndexes.containsKey(randomIndex))
			{	int index = (int) pendingIndexes.get(randomIndex);
				pendingIndexes.remove(randomIndex);
				level4Order.put(counter,index);
				counter++;
			}
		}
		fillIndexPool();
		counter = 0;
		while (counter<questionsPerLevel)
		{
			randomIndex = (int) Math.ceil(Math.random() * questionsPerLevel) - 1;
			if (pendingIndexes.containsKey(randomIndex))
			{	int index = (int) pendingIndexes.get(randomIndex);
				pendingIndexes.remove(randomIndex);
				level5Order.put(counter,index);
				counter++;
			}
		}
		fillIndexPool();
		counter = 0;
		while (counter<questionsPerLevel)
		{
			randomIndex = (int) Math.ceil(Math.random() * questionsPerLevel) - 1;
			if (pendingIndexes.containsKey(randomIndex))
			{	int index = (int) pendingIndexes.get(randomIndex);
				pendingIndexes.remove(randomIndex);
				level6Order.put(counter,index);
				counter++;
			}
		}
	}
	
	/**
	 * Puts every offset 0..questionsPerLevel-1 back; keys already present are overwritten with the
	 * same value.
	 */
	private void fillIndexPool()
	{	for (int i=0; i<questionsPerLevel;i++)
		{pendingIndexes.put(i,i);}
	}
	
	
	/**
	 * Scores the finished question, then moves up one level and shows that level's current row and
	 * picture. If the level reaches maxLevel, advanceLevel has already shown the result and
	 * nothing else is drawn.
	 */
	final void nextQuestion()
	{	
		int indexOfQuizQuestion = 0;
		updateScore();
		if (level>=maxLevel)
		{	showResult(questionView);
		}
		else 
		{	advanceLevel();
			if(level<maxLevel)
			{
			indexOfQuizQuestion = currentQuestionIndex();
			showPicture(level);
			showQuestion(indexOfQuizQuestion);
			}
		}
	}
	
	/**
	 * Stays on the current level and reshows its current row in a new option order. hintUsed is
	 * set before updateScore, so this call adds 1 instead of 3 (0 when hintPending is set) while
	 * maxScore still grows by 3.
	 */
	final void retryWithHint()
	{	hintUsed = true;
		int indexOfQuizQuestion = 0;
		updateScore();
		indexOfQuizQuestion = currentQuestionIndex();
		showPicture(level);
		showQuestion(indexOfQuizQuestion);
	}
	
	/**
	 * Loads a new row only while the stored lessonTag equals lessonIndex as text, e.g. tag "3" for
	 * lesson 3; otherwise the previous question and options are shown again, reshuffled. An index
	 * past the table leaves the screen unchanged.
	 */
	private void showQuestion(int indexOfQuizQuestion)
	{	if (indexOfQuizQuestion < questionTable.length)
		{	if (lessonTag.equals(((Integer)lessonIndex).toString()))
			{	questionText = questionTable[indexOfQuizQuestion][0];
				option1 = questionTable[indexOfQuizQuestion][1];
				option2 = questionTable[indexOfQuizQuestion][2];
				option3 = questionTable[indexOfQuizQuestion][3];
				option4 = questionTable[indexOfQuizQuestion][4];
				lessonTag = questionTable[indexOfQuizQuestion][6];
			}
			questionView.setText(questionText);
			shuffleOptions(option1,option2,option3,option4);
			answerButton1.setText(shuffledAnswer1);
			answerButton2.setText(shuffledAnswer2);
			answerButton3.setText(shuffledAnswer3);
			answerButton4.setText(shuffledAnswer4);
		}

	}
	
	/**
	 * Scores 3 points without a hint, 1 with hintUsed and 0 with hintPending, while the maximum
	 * always grows by 3. Two clean answers and one hinted give 7 of 9, shown as 700 / 9 = 77%.
	 */
	private void updateScore()
	{	
		if (hintPending==false)
		{	if (hintUsed==true)
			{score++;}
			else 
			{score = score + 3;}
		}
		maxScore = maxScore + 3;
		hintPending = false;
		hintUsed = false;
	}
	
	/**
	 * Copies the background layout's drawing cache into a new bitmap before the cache is turned
	 * off, writes it as a quality-100 JPEG to QuizScreen.jpg at the external storage root and
	 * returns it; on a file or write error the trace is printed and null is returned.
	 */
	final Bitmap saveScreenshot()
	{
			Bitmap bitmap = null;
			LinearLayout layout = this.findViewById(R.id.background);
            layout.setDrawingCacheEnabled(true);
            bitmap = Bitmap.createBitmap(layout.getDrawingCache());
            layout.setDrawingCacheEnabled(false);

			try (FileOutputStream fos = new FileOutputStream(new File(Environment.getExternalStorageDirectory().toString(),"/QuizScreen.jpg"))) {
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
	 * Without a loaded ad, only the spinner from showResult is dismissed.
	 */
	final void showAd()
	{	//Attempt to show full screen interstitial
		if (this.interstitialAd.isLoaded()) 
		{  this.interstitialAd.show();}
		else 
		{progressDialog.dismiss();}
	}
	
	/**
	 * Requests a new ad only when none is loaded, so a ready ad is left as it is.
	 */
	public void loadAd()
	{		
		if (!this.interstitialAd.isLoaded()) 
	    {	AdRequest adRequest = new AdRequest.Builder().build();
	        // Begin loading new interstitial for next showAd
	        this.interstitialAd.loadAd(adRequest);
	    }
	}
	
	/**
	 * Starts the main menu and finishes this activity, so going back does not return to the quiz.
	 */
	public void openMainMenu()
	{	Intent intent = new Intent(game2.this, ItalianGrammarActivity.class);
		game2.this.startActivityForResult(intent, 0);
		finish();
	}
	
	/**
	 * Same pattern for the endgame screen.
	 */
	public void openEndgame()
	{	Intent intent = new Intent(game2.this, endgame.class);
		game2.this.startActivityForResult(intent, 0);
		finish();
	}
	
	/**
	 * Releases both players before leaving; a null player from a failed create is ignored.
	 */
	@Override
	public void onBackPressed() {try{
	    rightSound.release();
	    wrongSound.release();
	    } catch (NullPointerException npe){}
	    super.onBackPressed();
	  }

	@Override
	protected void onDestroy() {try{
		rightSound.release();
		wrongSound.release();
		} catch (NullPointerException npe){}
		super.onDestroy();
	}
	@Override
	protected void onPause() {try{
		rightSound.release();
		wrongSound.release();
		} catch (NullPointerException npe){}
		super.onPause();
	}
@Override
protected void onResume() {try{
	// The pair made in onCreate or onRestart is released before it is replaced.
	rightSound.release();
	wrongSound.release();
	} catch (NullPointerException npe){}
	try{
	rightSound = MediaPlayer.create(game2.this, R.raw.right);
	wrongSound = MediaPlayer.create(game2.this, R.raw.wrong);  
	} catch (NullPointerException npe){}
	super.onResume();
}
@Override
protected void onRestart() {try{
	rightSound = MediaPlayer.create(game2.this, R.raw.right);
	wrongSound = MediaPlayer.create(game2.this, R.raw.wrong);  
	} catch (NullPointerException npe){}
	super.onRestart();	
}
@Override
protected void onStart() {
	super.onStart();
	
}
@Override
protected void onStop() {try{
	rightSound.release();
	wrongSound.release();
	} catch (NullPointerException npe){}
	super.onStop();
}
	
}
