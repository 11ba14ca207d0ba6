/*
 * Runs one quiz game of seven rounds for the level held in the static level field and hands its
 * results to endgame through that class's static fields. onCreate filters the question bank,
 * splits the rows into seven equal blocks, builds a shuffled order for each block with
 * buildRandomOrders and shows the first question. Outcomes go through onCorrectAnswer or
 * onWrongAnswer, and nextQuestion or retryQuestion banks points in updateScore before
 * computeQuestionIndex and loadQuestion bring up the next row. After the last round showResult
 * turns the screen into a result view, shows a spinner and posts a runnable three seconds later.
 * The two sound players are released and rebuilt around the lifecycle callbacks and whenever sound
 * is toggled.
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

public class game1 extends Activity
{

	private TextView questionView;
	ImageView sideImage;
	
	private String question;
    private String optionB;
    private String optionC;
    private String optionD;
    private String explanation;
    /**
     * Column 6 of the current row; the key passed to answerLog and copied into endgame's feed
     * index slots.
     */
    private String feedIndex;
    /**
     * Copies of columns 0 and 1 of the current row, passed to the record methods as feed text and
     * feed quote.
     */
    private String originalQuestion;
    private String originalAnswer;
    private String choice1;
    private String choice2;
    private String choice3;
    private String choice4;
    private ScoreRecorder answerLog;
    private Handler handler;
    /**
     * Runs the post-result runnable three seconds after showResult.
     */
    private Handler delayHandler;
    /**
     * One-based endgame slot, 1 to 7, for the next recorded answer; only recordAnswer advances it,
     * so wrong tries stay in the same slot.
     */
    private int questionNumber;
    /**
     * Holds the positions 0 to questionCount-1 still free while one round's order is built; each
     * pass empties it.
     */
    private HashMap indexPool;
    /**
     * Each orderNMap maps a count of correct answers in round N-1 to a position inside that
     * round's block; keys run 0 to questionCount-1.
     */
    private HashMap order1Map;
    private HashMap order2Map;
    private HashMap order3Map;
    private HashMap order4Map;
    private HashMap order5Map;
    private HashMap order6Map;
    private HashMap order7Map;
    /**
     * Current round, 0 to 6 while questions are shown; reaching 7 ends the game.
     */
    int roundNumber;
    private int hintCount;
    /**
     * Points earned; each scored attempt adds 3 to totalPoints and 3, 1 or 0 here.
     */
    private int score;
    /**
     * Filtered rows of at least seven columns: question, four options, then columns 5 and 6.
     */
    private String[][] questions;
    private int randomIndex;
    private boolean retried;
    private int totalPoints;
    /**
     * Like retried, this only changes how the next updateScore call scores, and updateScore clears
     * it.
     */
    boolean skipped;
    /**
     * Rows per round block: the filtered row count divided by seven.
     */
    private int questionCount;
    private QuestionBank questionBank;
    private int questionLimit;
    private int streak;
    
    /**
     * Per-round counts of correct answers; each indexes that round's order map, so a correct
     * answer moves the round on to its next shuffled position.
     */
    private int level0Hits;
    private int level1Hits;
    private int level2Hits;
    private int level3Hits;
    private int level4Hits;
    private int level5Hits;
    private int level6Hits;
    
    private Context appContext;
    
    public boolean resultShown = false;
    public boolean locked = false;

    private Toast toast;
    private Button soundButton;
    private Button tellButton;
    private Button homeButton;
    private Button cheatButton;
    Button option2Button;
    Button option3Button;
    Button option4Button;
    Button option5Button; 
    
    MediaPlayer rightSound;
    MediaPlayer wrongSound;
    
    public final Context context = this;

	ProgressDialog progressDialog;
		
	int stage = 1;
	
	String optionA;
	
    /**
     * The same file captureScreenshot writes.
     */
    String screenshotPath = Environment.getExternalStorageDirectory().toString() + "/QuizScreen.jpg";
	
    /**
     * Static, so it must be set before this activity starts; onCreate reads it once.
     */
    public static int level ;
    
    private String marketUrl = "market://details?id=com.app.grammaritalian";
    
    private int counter = 0;
    
    public InterstitialAd interstitialAd;
	/**
	 * Shifts the argument up by one before choosing, so round 0 shows sb1 and round 6 shows sb7;
	 * arguments outside -1 to 6 change nothing. Lookup and drawing errors are swallowed, leaving
	 * the previous image.
	 */
	private void showSideImage(int i) {
		i++;
		try{
			if(i==0)
			{

				sideImage = findViewById(R.id.b1);
				Drawable d1 = getResources().getDrawable(R.drawable.sb0);
				sideImage.setBackgroundDrawable(d1);
			}
			else
			if(i==1)
			{
				
				sideImage = findViewById(R.id.b1);
				Drawable d1 = getResources().getDrawable(R.drawable.sb1);
				sideImage.setBackgroundDrawable(d1);
				
				
			}
			else
			if(i==2)
			{
				sideImage = findViewById(R.id.b1);
				Drawable d1 = getResources().getDrawable(R.drawable.sb2);
				sideImage.setBackgroundDrawable(d1);
			}
			else
			if(i==3)
			{
				sideImage = findViewById(R.id.b1);
				Drawable d1 = getResources().getDrawable(R.drawable.sb3);
				sideImage.setBackgroundDrawable(d1);
			}
			else
			if(i==4)
			{
				sideImage = findViewById(R.id.b1);
				Drawable d1 = getResources().getDrawable(R.drawable.sb4);
				sideImage.setBackgroundDrawable(d1);
			}
			else
			if(i==5)
			{
				sideImage = findViewById(R.id.b1);
				Drawable d1 = getResources().getDrawable(R.drawable.sb5);
				sideImage.setBackgroundDrawable(d1);
			}
			else
			if(i==6)
			{
				sideImage = findViewById(R.id.b1);
				Drawable d1 = getResources().getDrawable(R.drawable.sb6);
				sideImage.setBackgroundDrawable(d1);
			}
			else
			if(i==7)
			{
				sideImage = findViewById(R.id.b1);
				Drawable d1 = getResources().getDrawable(R.drawable.sb7);
				sideImage.setBackgroundDrawable(d1);
			}
		}catch(NullPointerException ne){}catch(Exception e){}
	}
	
	private void showResult(View v) {
		
		// Integer division runs before the double conversion, so the percent is truncated: 17 of
		// 21 points gives 1700/21 = 80. A totalPoints of zero throws ArithmeticException.
		double r = score*100/totalPoints;
		int percent = (int) Math.round(r);
		String percentText = Integer.toString(percent);
		endgame.savedPercent = percent;
		
		
		questionView.setText("Result: "+ percentText + "%\n"); 
        questionView.setGravity(Gravity.CENTER);
        questionView.setTypeface(null, Typeface.BOLD);
        
        // The first two buttons are relabelled and the last two blanked and disabled; resultShown
        // records that the buttons no longer show answer options.
        option2Button.setText(R.string.answer);
        option2Button.setGravity(Gravity.CENTER);
        option3Button.setText(R.string.home);
        option3Button.setGravity(Gravity.CENTER);
        option4Button.setText("");
        option5Button.setText("");
        
        option4Button.setEnabled(false);
        option5Button.setEnabled(false);
        resultShown = true;
        
        // The spinner cannot be cancelled by the user, so it stays until code dismisses it, for
        // example showInterstitialOrDismiss.
        progressDialog = new ProgressDialog(option2Button.getContext(), R.style.AppCompatAlertDialogStyle);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setCancelable(false);
		progressDialog.show();
		
		try{
			progressDialog.setMessage("Please Wait");
          
		}catch(Exception e){} 
        delayHandler.postDelayed(new Game1PostRunnable(this),3000);
        
	}
	
	
	private void recordAnswer(String feedIndex,String feedText,String feedQuote){
		// s1 goes to the endgame slot and s2 to answerLog; a skipped question records 0 in both
		// instead of 1.
		int s1 = 1;
		int s2 = 1;
		
		if(skipped){
			s1 = 0;
			s2 = 0;
		}
		
		answerLog.addScore(feedIndex,s2);
		
		// The slot is picked by questionNumber; past 7 only answerLog is updated, though the
		// counter still advances.
		if(questionNumber==1)
		{
			endgame.firstFeedIndex = feedIndex;
			endgame.firstScore = endgame.firstScore + s1;
			endgame.firstFeedText = feedText;
			endgame.firstFeedQuote = feedQuote;
		}
		else
		if(questionNumber==2)
		{
			endgame.secondFeedIndex = feedIndex;
			endgame.secondScore = endgame.secondScore + s1;
			endgame.secondFeedText = feedText;
			endgame.secondFeedQuote = feedQuote;
		}
		else
		if(questionNumber==3)
		{
			endgame.thirdFeedIndex = feedIndex;
			endgame.thirdScore = endgame.thirdScore + s1;
			endgame.thirdFeedText = feedText;
			endgame.thirdFeedQuote = feedQuote;
		}
		else
		if(questionNumber==4)
		{
			endgame.fourthFeedIndex = feedIndex;
			endgame.fourthScore = endgame.fourthScore + s1;
			endgame.fourthFeedText = feedText;
			endgame.fourthFeedQuote = feedQuote;
		}
		else
		if(questionNumber==5)
		{
			endgame.fifthFeedIndex = feedIndex;
			endgame.fifthScore = endgame.fifthScore + s1;
			endgame.fifthFeedText = feedText;
			endgame.fifthFeedQuote = feedQuote;
		}
		else
		if(questionNumber==6)
		{
			endgame.sixthFeedIndex = feedIndex;
			endgame.sixthScore = endgame.sixthScore + s1;
			endgame.sixthFeedText = feedText;
			endgame.sixthFeedQuote = feedQuote;
		}
		else
		if(questionNumber==7)
		{
			endgame.seventhFeedIndex = feedIndex;
			endgame.seventhScore = endgame.seventhScore + s1;
			endgame.seventhFeedText = feedText;
			endgame.seventhFeedQuote = feedQuote;
		}
		// Advancing here, and not in recordWrong, lets wrong tries and the final right answer
		// share a slot: two wrong tries then a right one leave -1 -1 +1 = -1.
		questionNumber = questionNumber + 1;
	}
		
	/**
	 * Draws one remaining option at random for each of the four slots and removes it, giving a
	 * random permutation; equal option strings stay equal and only their positions change.
	 */
	private void shuffleChoices(String c1,String c2,String c3,String c4){
		 		 
		 Random generator = new Random();
		 ArrayList x= new ArrayList();  
		 
		 x.add(c1);
		 x.add(c2);
		 x.add(c3);
		 x.add(c4);
         int index;
         
         int len = 4;
         
         while(len > 0){
				 		
        	if(len==4){
        	  index = generator.nextInt(x.size());
        	  choice1 = (String) x.get(index);
              x.remove(index);
        	}else
        	if(len==3){  
			 index = generator.nextInt(x.size());
			 choice2 = (String) x.get(index);
			 x.remove(index);
    	    }else
    	    if(len==2){
    	     index = generator.nextInt(x.size());
    	     choice3 = (String) x.get(index);
    	     x.remove(index);
    	    }  
    	    else
    	    if(len==1){  	
    	     index = generator.nextInt(x.size());
    	     choice4 = (String) x.get(index);
    	     x.remove(index);
    	    }
         	
         	len--;
           }
	
	}
   
	/**
	 * Rows at or past the end of questions leave the screen as it was; each row needs at least
	 * seven columns. The button order comes from shuffleChoices, so it differs on every load of
	 * the same row.
	 */
	private void loadQuestion(int row){
		
		
		if(row<questions.length)
		{
	      question = questions[row][0];
	      optionA = questions[row][1];
	      optionB = questions[row][2];
	      optionC = questions[row][3];
	      optionD = questions[row][4];
	      explanation = questions[row][5];
	      feedIndex = questions[row][6];
	      originalQuestion = questions[row][0];
	      originalAnswer = questions[row][1];
	      
	      questionView.setText(question); 
	     
          shuffleChoices(optionA,optionB,optionC,optionD);
          
          option2Button.setText(choice1);
          option3Button.setText(choice2);
          option4Button.setText(choice3);
          option5Button.setText(choice4);
          
		}
	
	}
	
	/**
	 * Subtracts one from answerLog and the current endgame slot but leaves questionNumber, so the
	 * slot's text fields keep whatever they held until recordAnswer fills them.
	 */
	private void recordWrong(String feedIndex,String feedText,String feedQuote){
		answerLog.addScore(feedIndex,-1);
		
		if(questionNumber==1)
		{
			endgame.firstFeedIndex = feedIndex;
			endgame.firstScore = endgame.firstScore -1;
		}
		else
		if(questionNumber==2)
		{
			endgame.secondFeedIndex = feedIndex;
			endgame.secondScore = endgame.secondScore -1;
		}
		else
		if(questionNumber==3)
		{
			endgame.thirdFeedIndex = feedIndex;
			endgame.thirdScore = endgame.thirdScore -1;
		}
		else
		if(questionNumber==4)
		{
			endgame.fourthFeedIndex = feedIndex;
			endgame.fourthScore = endgame.fourthScore -1;
		}
		else
		if(questionNumber==5)
		{
			endgame.fifthFeedIndex = feedIndex;
			endgame.fifthScore = endgame.fifthScore -1;
		}
		else
		if(questionNumber==6)
		{
			endgame.sixthFeedIndex = feedIndex;
			endgame.sixthScore = endgame.sixthScore -1;
		}
		else
		if(questionNumber==7)
		{
			endgame.seventhFeedIndex = feedIndex;
			endgame.seventhScore = endgame.seventhScore -1;
		}
		
	}
	
	/**
	 * Puts the plain abox background back on all four answer buttons.
	 */
	final void resetButtonBackgrounds(){
		
		option2Button.setBackgroundResource(R.drawable.abox);
        option3Button.setBackgroundResource(R.drawable.abox);
        option4Button.setBackgroundResource(R.drawable.abox); 
        option5Button.setBackgroundResource(R.drawable.abox);
		
	}
	
	/**
	 * Sound errors, such as a released player or one that failed to be created, are swallowed so
	 * the answer is still recorded. The round's hit counter rises after recording, so a later
	 * computeQuestionIndex for the same round picks that round's next shuffled position.
	 */
	final void onCorrectAnswer(){
		
		try{
			
		if(endgame.soundEnabled)
			rightSound.start();
	    
		}catch(NullPointerException e){}catch(Exception e){}
		
		// The feed text is the question and the feed quote is column 1 of the row.
		recordAnswer(feedIndex,originalQuestion,originalAnswer);
		incrementLevelCounter();
	}
	
	/**
	 * The toast is built once in onCreate and reused; sound or toast failures are swallowed so the
	 * wrong try is still recorded.
	 */
	final void onWrongAnswer(){
		
		try{
			
			if(endgame.soundEnabled)
				wrongSound.start();
		    
			toast.show();
		}catch(NullPointerException e){}catch(Exception e){}
		
		recordWrong(feedIndex,originalQuestion,originalAnswer);
	}
	
	/**
	 * Turning sound off releases both players; turning it on creates a fresh pair, since a
	 * released MediaPlayer cannot be started again.
	 */
	final void toggleSound(){
		
	if(endgame.soundEnabled){
    	soundButton.setBackgroundResource(R.drawable.off);
    	endgame.soundEnabled = false;    	
    	rightSound.release();
    	wrongSound.release();
    }
    else{
    	soundButton.setBackgroundResource(R.drawable.on);
    	endgame.soundEnabled = true;
    	try{
    		// onResume may have made a pair while sound was off.
    		rightSound.release();
    		wrongSound.release();
    	}catch(NullPointerException ne){}
    	rightSound = MediaPlayer.create(game1.this,R.raw.right);
    	wrongSound = MediaPlayer.create(game1.this, R.raw.wrong);
    }
		
	}
	
	/**
	 * soundEnabled is static on endgame, so the icon reflects a choice made in an earlier game.
	 */
	private void updateSoundIcon(){
		if(endgame.soundEnabled){
			soundButton.setBackgroundResource(R.drawable.on);
		}else{
			soundButton.setBackgroundResource(R.drawable.off);
		}
	}
	
	/**
	 * Rounds outside 0 to 6 change no counter.
	 */
	private void incrementLevelCounter(){
		if(roundNumber==0){
			level0Hits++;
		}else if(roundNumber==1){
			level1Hits++;
		}else if(roundNumber==2){
			level2Hits++;
		}else if(roundNumber==3){
			level3Hits++;
		}else if(roundNumber==4){
			level4Hits++;
		}else if(roundNumber==5){
			level5Hits++;
		}else if(roundNumber==6){
			level6Hits++;
		}
	}
	
	/**
	 * streak is always zero on entry, so the increment reaches one and every call moves on one
	 * round. With questionLimit 7, the call that lifts roundNumber from 6 to 7 shows the result; a
	 * roundNumber already at or over the limit is clamped to it and also shows the result.
	 */
	private void advanceQuestion(){
		
		if(roundNumber>=7){
			showResult(questionView);
		}else{
			streak++;		
		if(streak>=1){	
			streak=0;
		if(roundNumber<questionLimit){
				roundNumber++;
			if(roundNumber==questionLimit){
					showResult(questionView);
			}
		}else{
			roundNumber = questionLimit;
				showResult(questionView);
		}
	  }
	 }
	
	}
	
	/**
	 * Looks up the current round's order map with that round's hit count, then adds the block
	 * offset: with questionCount 10, round 2 and order3Map giving 4 for key 0, the row is 4 + 20 =
	 * 24. A count with no key, such as one that reached questionCount, unboxes null and throws
	 * NullPointerException. For round 7 or more, position stays 0 and only the offset applies.
	 */
	private int computeQuestionIndex(){
	
		int position = 0;
		
		if(roundNumber==0){
			position = (Integer) order1Map.get(level0Hits);
		}else if(roundNumber==1){
			position = (Integer) order2Map.get(level1Hits);
		}else if(roundNumber==2){
			position = (Integer) order3Map.get(level2Hits);
		}else if(roundNumber==3){
			position = (Integer) order4Map.get(level3Hits);
		}else if(roundNumber==4){
			position = (Integer) order5Map.get(level4Hits);
		}else if(roundNumber==5){
			position = (Integer) order6Map.get(level5Hits);
		}else if(roundNumber==6){
			position = (Integer) order7Map.get(level6Hits);
		}
		
		// Questions are stored in blocks of questionCount, one block per round
		int blockOffset = questionCount * roundNumber;
		
		return position + blockOffset;
	}
	
	// Builds a separate random order of question positions for each of the seven rounds
	private void buildRandomOrders(){
		// Each of the seven passes below refills the pool, then draws indexes at random and keeps
		// a draw only if it is still in the pool, so every pass yields a permutation of 0 to
		// questionCount-1; a repeat just costs another draw.
		int j = 0;
		
		fillIndexPool();
				
		while(j<questionCount)
		{
		// Math.random lies in [0,1), so this gives 0 to questionCount-1, e.g. 0.5 with 3 gives
		// ceil(1.5)-1 = 1; an exact 0.0 gives -1, which is never in the pool and is drawn again.
		randomIndex = (int) Math.ceil(Math.random() * questionCount)-1;
		if(indexPool.containsKey(randomIndex)){
		int k = (Integer) indexPool.get(randomIndex);
		indexPool.remove(randomIndex);
		order1Map.put(j,k);
		j++;
		}
		}
	
		// The previous pass removed every key, so the pool is empty here and must be refilled.
		fillIndexPool();
		
		int n = 0;
		while(n<questionCount)
		{
		randomIndex = (int) Math.ceil(Math.random() * questionCount)-1;
		if(indexPool.containsKey(randomIndex)){
		int k = (Integer) indexPool.get(randomIndex);
		indexPool.remove(randomIndex);
		order2Map.put(n,k);
		n++;
		}
		}
	
		fillIndexPool();
		
		int m = 0;
		while(m<questionCount)
		{
		randomIndex = (int) Math.ceil(Math.random() * questionCount)-1;
		if(indexPool.containsKey(randomIndex)){
		int k = (Integer) indexPool.get(randomIndex);
		indexPool.remove(randomIndex);
		order3Map.put(m,k);
		m++;
		}
		}
		
		fillIndexPool();
		
		int f = 0;
		while(f<questionCount)
		{
		randomIndex = (int) Math.ceil(Math.random() * questionCount)-1;
		if(indexPool.containsKey(randomIndex)){
		int k = (Integer) indexPool.get(randomIndex);
		indexPool.remove(randomIndex);
		order4Map.put(f,k);
		f++;
		}
		}
	
		fillIndexPool();
		
		int g = 0;
		while(g<questionCount)
		{
		randomIndex = (int) Math.ceil(Math.random() * questionCount)-1;
		if(indexPool.containsKey(randomIndex)){
		int k = (Integer) indexPool.get(randomIndex);
		indexPool.remove(randomIndex);
		order5Map.put(g,k);
		g++;
		}
		}
	
		fillIndexPool();
		
		int h = 0;
		while(h<questionCount)
		{
		randomIndex = (int) Math.ceil(Math.random() * questionCount)-1;
		if(indexPool.containsKey(randomIndex)){
		int k = (Integer) indexPool.get(randomIndex);
		indexPool.remove(randomIndex);
		order6Map.put(h,k);
		h++;
		}
		}
	
		fillIndexPool();
		
		int l = 0;
		while(l<questionCount)
		{
		randomIndex = (int) Math.ceil(Math.random() * questionCount)-1;
		if(indexPool.containsKey(randomIndex)){
		int k = (Integer) indexPool.get(randomIndex);
		indexPool.remove(randomIndex);
		order7Map.put(l,k);
		l++;
		}
		}
	
	}
	
	/**
	 * Keys equal their values, so the value read back in buildRandomOrders is the drawn index
	 * itself; existing keys are simply overwritten.
	 */
	private void fillIndexPool(){
	
		for(int i=0;i<questionCount ;i++){
		indexPool.put(i, i);
		}
		
	}
	
	/**
	 * Scores the finished attempt before moving on, so the result percent includes it. The second
	 * roundNumber check stops a question from being loaded over the result text once
	 * advanceQuestion has ended the game.
	 */
	final void nextQuestion(){
		updateScore();
				
		if(roundNumber>=7){
			showResult(questionView);
		}else{
			advanceQuestion();
		    if(roundNumber<7){
			showSideImage(roundNumber);
			loadQuestion(computeQuestionIndex());
		    }
		}
	
	}
	
	/**
	 * retried is set before updateScore, so this attempt earns 1 point of 3 and the flag is
	 * cleared at once. Without a correct answer the round's hit count is unchanged, so the same
	 * row comes back with its options reshuffled.
	 */
	final void retryQuestion()
	{
		
		retried = true;		
		updateScore();
		
		showSideImage(roundNumber);
		loadQuestion(computeQuestionIndex());
		
	}
	
	/**
	 * Adds 3 possible points per call and 3, 1 or 0 earned for a first try, a retry or a skip;
	 * skipped outranks retried. Seven first tries give 21 of 21.
	 */
	private void updateScore(){
		
		if(!skipped){
			if(retried){
				score=score + 1;
			}else{
				score=score + 3;
			}
		}
		
		totalPoints = totalPoints + 3;
		skipped = false;
		retried = false;
		
	}
	
	/**
	 * Copies the background layout's drawing cache into a bitmap, writes it as JPEG at quality 100
	 * to QuizScreen.jpg in the external storage root and returns it. The stream is closed by
	 * try-with-resources; on a write failure the trace is printed and null is returned, so callers
	 * must handle null.
	 */
	final Bitmap captureScreenshot(){
		
	    LinearLayout ll = findViewById(R.id.background);
	    ll.setDrawingCacheEnabled(true);
	    Bitmap bitmap = Bitmap.createBitmap(ll.getDrawingCache());
	    
	    ll.setDrawingCacheEnabled(false);
	    File file = new File(Environment.getExternalStorageDirectory().toString(), "/QuizScreen.jpg");
	    try (FileOutputStream fos = new FileOutputStream(file))
	    {
	        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos );
	        fos.flush();
	        return bitmap;
	    } 
	    catch (FileNotFoundException e) 
	    {
	        e.printStackTrace();
	    } 
	    catch (IOException e1) 
	    {
	        e1.printStackTrace();
	    }
	
	    return null;
	}
	
	/**
	 * Expects showResult to have created progressDialog; when an ad is shown the dialog is left
	 * open here.
	 */
	final void showInterstitialOrDismiss(){
		if(interstitialAd.isLoaded()){
			interstitialAd.show();
		}else{
			progressDialog.dismiss();
		}
	}
	
	 /**
	  * Requests a new ad only when none is loaded, so repeated calls do not replace a ready ad.
	  */
	 public void loadInterstitialAd() {

	      if (!interstitialAd.isLoaded()) {
	         interstitialAd.loadAd(new AdRequest.Builder().build());
	      }

	   }
	    
	    /**
	     * Finishing right after starting the main menu removes this quiz from the back stack.
	     */
	    public void openMainMenu() {
	    	Intent intent = new Intent(this, ItalianGrammarActivity.class);
	    	this.startActivityForResult(intent, 0);
	    	finish();
	    }
	    
	    /**
	     * Finishing here likewise drops the quiz, so returning from endgame does not reopen it.
	     */
	    public void openEndgame() {
	    	Intent intent = new Intent(this, endgame.class);
	    	this.startActivityForResult(intent, 0);
	    	finish();
	    }
	    
	    /**
	     * Releases the sound players and leaves this screen.
	     */
	    public void onBackPressed() {
	    	// A player is null when MediaPlayer.create failed; that case is ignored before
	    	// leaving.
	    	try{
	    		rightSound.release();
	    		wrongSound.release();
				}catch(NullPointerException ne){}
	    	super.onBackPressed();
	    }
	    
	    public void onConfigurationChanged(Configuration newConfig) {
	           super.onConfigurationChanged(newConfig);
	       }
	    
	    /**
	     * Runs before onCreate, so every counter and map starts fresh for each new activity
	     * instance. The Handlers bind to the thread constructing the activity, the main thread,
	     * and run their posts there.
	     */
	    public game1()
	    {   
	    	resultShown = false;
	    	locked = false;
	    	stage = 1;
	    	marketUrl = "market://details?id=com.app.grammaritalian";
	        counter = 0;
	        handler = new Handler();
	        delayHandler = new Handler();
	        screenshotPath = Environment.getExternalStorageDirectory().toString() + "/QuizScreen.jpg";
	        
	    	
	    	  questions = null;
	          randomIndex = 0;
	          retried = false;
	          totalPoints = 0;
	          skipped = false;
	          questionCount = 0;
	          score = 0;	          
	          questionCount = 0;
	          questionLimit = 7;
	          roundNumber = 0;
	          hintCount = 0;
	          streak = 0;
	          
	          level0Hits = 0;
	          level1Hits = 0;
	          level2Hits = 0;
	          level3Hits = 0;
	          level4Hits = 0;
	          level5Hits = 0;
	          level6Hits = 0;
	          
	          questionBank = new QuestionBank();	    		
	    	  answerLog = new ScoreRecorder();
	    	  // Starts at 1 to match the first endgame slot.
	    	  questionNumber = 1;
	          indexPool = new HashMap();
	          order1Map = new HashMap();
	          order2Map = new HashMap();
	          order3Map = new HashMap();
	          order4Map = new HashMap();
	          order5Map = new HashMap();
	          order6Map = new HashMap();
	          order7Map = new HashMap();
	    	  
	    	
	    }

	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.game1);		
		
		interstitialAd  = new InterstitialAd(this);
	      interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
	      interstitialAd.setAdListener(new Game1AdDismissListener(this));
	      try{
	      loadInterstitialAd();
	      }catch(Exception e){}
		
		questions = questionBank.filterByLevel(level);
		
		// Integer division: 23 rows give 3 per round and leave the last 2 rows unused; fewer than
		// 7 rows give 0.
		questionCount = questions.length/7;
		randomIndex = (int) Math.ceil(Math.random() * questionCount)-1;
		
		// Levels other than 1 to 6 fall to the last branch and are titled and saved as level 1.
		if(level == 1){
			String x = this.getResources().getString(R.string.Level_1);
			setTitle(x);
			
			endgame.screenTitle = x;
			endgame.savedLevel = 1;
			
		}else if(level == 2){
			String x = this.getResources().getString(R.string.Level_2);
			setTitle(x);
			
			endgame.screenTitle = x;
			endgame.savedLevel = 2;
			
		}else if(level == 3){
			String x = this.getResources().getString(R.string.Level_3);
			setTitle(x);
			
			endgame.screenTitle = x;
			endgame.savedLevel = 3;
			
		}else if(level == 4){
			String x = this.getResources().getString(R.string.Level_4);
			setTitle(x);
			
			endgame.screenTitle = x;
			endgame.savedLevel = 4;
			
		}else if(level == 5){
			String x = this.getResources().getString(R.string.Level_5);
			setTitle(x);
			
			endgame.screenTitle = x;
			endgame.savedLevel = 5;
			
		}else if(level == 6){
			String x = this.getResources().getString(R.string.Level_6);
			setTitle(x);
			
			endgame.screenTitle = x;
			endgame.savedLevel = 6;
			
		}else{
			String x = this.getResources().getString(R.string.Level_1);
			setTitle(x);
			
			endgame.screenTitle = x;
			endgame.savedLevel = 1;
		}

		// endgame's slots are static and the record methods add to them, so they are cleared here
		// before a new game.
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
		
		cheatButton = findViewById(R.id.cheat);
		
		 questionView = findViewById(R.id.question);
	      
		 option2Button = findViewById(R.id.widget2);
	     option3Button = findViewById(R.id.widget3);
	     option4Button = findViewById(R.id.widget4);
	     option5Button = findViewById(R.id.widget5);
		
		int qr = 0;
		
		// With questionCount 0 no orders exist and qr stays 0, so row 0 is shown if the filtered
		// list is not empty.
		if(questionCount>0){
			buildRandomOrders();
			qr = computeQuestionIndex();
		}
		
		// Loads the row as loadQuestion does, then shows sb1 for round 0.
		if(qr<questions.length)
		{
	      question = questions[qr][0];
	      optionA = questions[qr][1];
	      optionB = questions[qr][2];
	      optionC = questions[qr][3];
	      optionD = questions[qr][4];
	      explanation = questions[qr][5];
	      feedIndex = questions[qr][6];
	      originalQuestion = questions[qr][0];
	      originalAnswer = questions[qr][1];
	      
	      questionView.setText(question); 	   	
	      
          shuffleChoices(optionA,optionB,optionC,optionD);
          
          option2Button.setText(choice1);
          option3Button.setText(choice2);
          option4Button.setText(choice3);
          option5Button.setText(choice4);
          
          showSideImage(0);
		}
   
		sideImage = findViewById(R.id.b1);
		
		homeButton = findViewById(R.id.midhome);
		soundButton = findViewById(R.id.sound);	
		soundButton.setOnClickListener(new Game1SoundClickListener(this));
		updateSoundIcon();
		homeButton.setOnClickListener(new Game1HomeClickListener(this));
		
		tellButton = findViewById(R.id.tell);	
		tellButton.setOnClickListener(new Game1ShareClickListener(this));
		
		option2Button.setOnClickListener(new Game1Answer1ClickListener(this));
		option3Button.setOnClickListener(new Game1Answer2ClickListener(this));			
		option4Button.setOnClickListener(new Game1Answer3ClickListener(this));
		option5Button.setOnClickListener(new Game1Answer4ClickListener(this));
		cheatButton.setOnClickListener(new Game1CheatClickListener(this));
		
		
		// The toast is built once here and reused by onWrongAnswer.
		rightSound = MediaPlayer.create(game1.this,R.raw.right);
        wrongSound = MediaPlayer.create(game1.this, R.raw.wrong);
        toast = Toast.makeText(this, R.string.wrong, Toast.LENGTH_SHORT);

	}
	
	protected void onDestroy() {
		try{
    		rightSound.release();
    		wrongSound.release();
			}catch(NullPointerException ne){}
		super.onDestroy();
	}
	
	/**
	 * Players are released whenever the screen leaves the foreground and rebuilt in onResume.
	 */
	protected void onPause() {
		try{
    		rightSound.release();
    		wrongSound.release();
			}catch(NullPointerException ne){}
		super.onPause();
	}
	
	/**
	 * Rebuilds the pair released in onStop.
	 */
	protected void onRestart(){
		try{
    		rightSound = MediaPlayer.create(game1.this,R.raw.right);
        	wrongSound = MediaPlayer.create(game1.this, R.raw.wrong);
			}catch(NullPointerException ne){}
		super.onRestart();
	}
	
	/**
	 * Playback is gated by soundEnabled in onCorrectAnswer and onWrongAnswer, not here.
	 */
	protected void onResume() {
		try{
			// The pair made in onCreate or onRestart is released before it is replaced.
			rightSound.release();
			wrongSound.release();
		}catch(NullPointerException ne){}
		try{
			rightSound = MediaPlayer.create(game1.this,R.raw.right);
	        wrongSound = MediaPlayer.create(game1.this, R.raw.wrong);
		}catch(NullPointerException ne){}
		
		super.onResume();
		
	}
	
	protected void onStart() {		
		super.onStart();
	}
	
	protected void onStop() {
		try{
    		rightSound.release();
    		wrongSound.release();
			}catch(NullPointerException ne){}
		super.onStop();
	}
	
}
