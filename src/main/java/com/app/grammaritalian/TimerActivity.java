/*
 * Level-selection screen shown before the timed game. onCreate reads the normalized stored level
 * and uses it to set the seek bar, the play button image and game4.level. Only then does it attach
 * the seek bar listener. The home button and the back key return to the main menu, and the play
 * button starts game4.
 */
package com.app.grammaritalian;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;

public class TimerActivity extends Activity {
	private SeekBar levelBar;
	Button playButton;
	private ImageView topLeftIcon;
	private Button midHomeButton;
	/**
	 * The activity itself, kept for listeners that need a Context.
	 */
	public final Context context=this;
	private LevelPreferences levelPreferences;
			
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	   
        super.onCreate(savedInstanceState);       
        
        setContentView(R.layout.main);       
        
      
            // If loading the stored level throws, the instance keeps every flag false, so none of
            // the level branches below run and game4.level keeps its earlier value.
            try{
            levelPreferences=new LevelPreferences();
            levelPreferences.normalizeLevels();
            } catch (Exception e){}
            
          topLeftIcon = this.findViewById(R.id.toplefticon);
      
          Drawable layoutImage = this.getResources().getDrawable(R.drawable.lefttopicontimer);
          topLeftIcon.setBackgroundDrawable(layoutImage);          
        
          
          playButton= this.findViewById(R.id.play);
          
          midHomeButton= this.findViewById(R.id.midhome);
          levelBar= findViewById(R.id.level_bar);
          
          levelBar.setIndeterminate(false);
          
          // The first true flag picks both the bar position and game4's level; for example,
          // elementary gives 2 for each.
          try{
          if (levelPreferences.beginner) {
        	  levelBar.setProgress(1);
        	  game4.level=1;        	 
          }
          else if (levelPreferences.elementary) {
        	  levelBar.setProgress(2);
        	  game4.level=2;
          }
          else if (levelPreferences.preIntermediate) {
        	  levelBar.setProgress(3);
        	  game4.level=3;
          }
          else if (levelPreferences.intermediate) {
        	  levelBar.setProgress(4);
        	  game4.level=4;
          }
          else if (levelPreferences.upper) {
        	  levelBar.setProgress(5);
        	  game4.level=5;
          }
          else if (levelPreferences.advanced) {
        	  levelBar.setProgress(6);
        	  game4.level=6;
          }
        } catch (Exception e){ }
          
          
          midHomeButton.setOnClickListener(new TimerHomeListener(this));
          
          // The play button image follows the same stored level, from play1 for beginner to play6
          // for advanced; with no flag set, it keeps its layout background.
          if (levelPreferences.beginner) {  
        	  
      	    Drawable myImage = this.getResources().getDrawable(R.drawable.play1);
      	    playButton.setBackgroundDrawable(myImage);         
          }
          
          else if (levelPreferences.elementary){  
        	  
        	  Drawable myImage = this.getResources().getDrawable(R.drawable.play2);
        	  playButton.setBackgroundDrawable(myImage);         
          }
          
          else if (levelPreferences.preIntermediate){
        	  
        	  Drawable myImage = this.getResources().getDrawable(R.drawable.play3);
        	  playButton.setBackgroundDrawable(myImage);    
          }
          
          else if (levelPreferences.intermediate){  
        	  
        	  Drawable myImage = this.getResources().getDrawable(R.drawable.play4);
        	  playButton.setBackgroundDrawable(myImage);   
          }
          
          else if (levelPreferences.upper){ 
         	  
        	  Drawable myImage = this.getResources().getDrawable(R.drawable.play5);
        	  playButton.setBackgroundDrawable(myImage);    
          } 
          
          else if (levelPreferences.advanced){  
        	  
        	  Drawable myImage = this.getResources().getDrawable(R.drawable.play6);
        	  playButton.setBackgroundDrawable(myImage);          
          }
         
          playButton.setOnClickListener(new TimerPlayListener(this));
             
          // Resets the bar from game4.level, replacing the progress set above, so the position is
          // zero-based like TimerSeekBarListener's progress+1 mapping; level 4 gives progress 3.
          if (game4.level==1) {
	         levelBar.setIndeterminate(false);
	         levelBar.setProgress(game4.level-2);
          }
          
          else {
  	         levelBar.setIndeterminate(false);
  	         levelBar.setProgress(game4.level-1);
          }
          
          // Attached last so the setProgress calls above do not trigger saving a level.
          levelBar.setOnSeekBarChangeListener(new TimerSeekBarListener(this));  
          
    }
   
    @Override
    public void onStart() {
        super.onStart();
    }
    
    @Override
    public void onResume() {
    	
        super.onResume();
        
    }
                
         
    @Override
    protected void onDestroy() {
        super.onDestroy(); 
    }  
    
    
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    	
        super.onConfigurationChanged(newConfig);
        
    }

    @Override
    public void onPause() {
        
    	super.onPause();
    }  
    
    @Override
    public void onStop() {
        super.onStop(); 
    }

	/**
	 * Back opens the main menu and always finishes this screen, even when starting the menu
	 * throws.
	 */
	@Override
	public void onBackPressed() {
	try {
	     Intent intentBack = new Intent(context, ItalianGrammarActivity.class);         
	     startActivityForResult(intentBack,0);          
    } catch (Exception e) {}
	
	finish();
	
	}
    
}
