/*
 * Keeps the player's current level in the private "MyPrefsFile" preferences, as six level flags
 * plus a firstPlay flag. Every public operation rereads the stored flags first. normalizeLevels
 * reduces them to one true flag in the public fields, while saveScore and saveLevel write a new
 * set in which at most one flag is true. Levels run from 1 (beginner) to 6 (advanced). setLevel
 * must be called before saveScore, because saveScore moves up or down from the level field.
 */
package com.app.grammaritalian;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class LevelPreferences {
	
	/**
	 * Public flags filled by normalizeLevels; after it runs, at most one is true.
	 */
	public boolean beginner; 
    public boolean elementary;  
    public boolean preIntermediate; 
    public boolean intermediate;  
    public boolean upper;
    public boolean advanced;
    /**
     * Stays true until any save writes it false; the stored default is true, so a fresh install
     * counts as a first play.
     */
    public boolean firstPlay;
    /**
     * Current level, 1 to 6, set by setLevel or saveLevel and read by saveScore.
     */
    public int level; 
    /**
     * Handed to AlarmScheduler.getInstance on each load.
     */
    public Context context;   
    private SharedPreferences prefs;
    /**
     * Context taken from the AlarmScheduler instance on each load and used to open the
     * preferences; because it is static, every instance shares it.
     */
    public static Context appContext;
    private AlarmScheduler store;
    
    public LevelPreferences()
	{   	
    	
	}
	
    /**
     * Reloads the flags from storage on every call, so the fields reflect the last commit rather
     * than earlier in-memory changes.
     */
    private void loadPreferences()  
    {  
        // Read the level flags from the shared preferences  
    		store=AlarmScheduler.getInstance(context);
    		appContext=store.context;
        prefs = appContext.getSharedPreferences("MyPrefsFile",Activity.MODE_PRIVATE);  
      
        // Defaults are used for values that have not been set yet  
        beginner = prefs.getBoolean("beginnerNot", false);
        elementary = prefs.getBoolean("elementaryNot", false);
        preIntermediate = prefs.getBoolean("preintNot", false);
        intermediate = prefs.getBoolean("intermediateNot", false);
        upper = prefs.getBoolean("upperNot", false);
        advanced = prefs.getBoolean("advancedNot", false);
        // An absent firstPlay reads as true, which applyFirstPlayDefault turns into beginner.
        firstPlay = prefs.getBoolean("firstPlay", true);
    }  
    
    /**
     * Forces beginner on when nothing has been saved yet, so a fresh install starts at level 1
     * even though every level key reads false.
     */
    private void applyFirstPlayDefault(){
    if (firstPlay) beginner=true;
    }    
    
    /**
     * Loads the flags and reduces them to a single level. The first true flag, in the order
     * beginner, elementary, pre-intermediate, intermediate, upper, advanced, wins and the rest are
     * cleared. For example, stored elementary and upper both true yields only elementary. With no
     * flag true and firstPlay false, all six stay false.
     */
    public void normalizeLevels(){
    
    loadPreferences();   
    applyFirstPlayDefault();
    if (beginner){
    	elementary = false;
        preIntermediate = false;
        intermediate = false;
        upper = false;
        advanced = false;
    }
    else if (elementary){
    	beginner = false;
        preIntermediate = false;
        intermediate = false;
        upper = false;
        advanced = false;
    }
    else if (preIntermediate){
    	elementary = false;
        beginner = false;
        intermediate = false;
        upper = false;
        advanced = false;
    }
    else if (intermediate){
    	elementary = false;
        preIntermediate = false;
        beginner = false;
        upper = false;
        advanced = false;
    }
    else if (upper){
    	elementary = false;
        preIntermediate = false;
        intermediate = false;
        beginner = false;
        advanced = false;
    }
    else if (advanced){
    	elementary = false;
        preIntermediate = false;
        intermediate = false;
        upper = false;
        beginner = false;
    }
    }
    
    /**
     * Must come before saveScore, which reads this value; it is not persisted here.
     */
    public void setLevel(int value){
    	level=value;
    }
    
    /**
     * Moves the stored level from the current level field. A score of 90 or more stores one level
     * higher, capped at advanced; anything lower stores one level lower, floored at beginner. For
     * example, level 3 with 95 stores intermediate, level 3 with 60 stores elementary, and level 1
     * with 60 stays beginner. Every branch also clears firstPlay, and a level outside 1 to 6
     * commits no changes.
     */
    public void saveScore(int score) {
    
    	loadPreferences();  
    	// Affects only the in-memory beginner field; the keys written below depend only on score
    	// and level.
    	applyFirstPlayDefault();    
    	SharedPreferences.Editor editor = prefs.edit();   	
    	
    	if (score>=90){
    	if (level==1) {
    		editor.putBoolean("firstPlay", false);
    		editor.putBoolean("beginnerNot", false); 
    		editor.putBoolean("elementaryNot", true);
    		editor.putBoolean("preintNot", false);
    		editor.putBoolean("intermediateNot", false);
    		editor.putBoolean("upperNot", false);
    		editor.putBoolean("advancedNot", false);
        }
    	
    	else if (level==2) {
    		editor.putBoolean("firstPlay", false);
    		editor.putBoolean("beginnerNot", false); 
    		editor.putBoolean("elementaryNot", false);
    		editor.putBoolean("preintNot", true);
    		editor.putBoolean("intermediateNot", false);
    		editor.putBoolean("upperNot", false);
    		editor.putBoolean("advancedNot", false);
        }
    	
    	else if (level==3) {
    		editor.putBoolean("firstPlay", false);
    		editor.putBoolean("beginnerNot", false); 
    		editor.putBoolean("elementaryNot", false);
    		editor.putBoolean("preintNot", false);
    		editor.putBoolean("intermediateNot", true);
    		editor.putBoolean("upperNot", false);
    		editor.putBoolean("advancedNot", false);
        }
    	
    	else if (level==4) {
    		editor.putBoolean("firstPlay", false);
    		editor.putBoolean("beginnerNot", false); 
    		editor.putBoolean("elementaryNot", false);
    		editor.putBoolean("preintNot", false);
    		editor.putBoolean("intermediateNot", false);
    		editor.putBoolean("upperNot", true);
    		editor.putBoolean("advancedNot", false);
        }
    	
    	else if (level==5) {
    		editor.putBoolean("firstPlay", false);
    		editor.putBoolean("beginnerNot", false); 
    		editor.putBoolean("elementaryNot", false);
    		editor.putBoolean("preintNot", false);
    		editor.putBoolean("intermediateNot", false);
    		editor.putBoolean("upperNot", false);
    		editor.putBoolean("advancedNot", true);
        }
    	
    	else if (level==6) {
    		editor.putBoolean("firstPlay", false);
    		editor.putBoolean("beginnerNot", false); 
    		editor.putBoolean("elementaryNot", false);
    		editor.putBoolean("preintNot", false);
    		editor.putBoolean("intermediateNot", false);
    		editor.putBoolean("upperNot", false);
    		editor.putBoolean("advancedNot", true);
        }
    	
    } 	
    	
    	else {
        	
        	// Level 1 has no lower level, so a fail keeps beginner.
        	if (level==1) {
        		editor.putBoolean("firstPlay", false);
        		editor.putBoolean("beginnerNot", true); 
        		editor.putBoolean("elementaryNot", false);
        		editor.putBoolean("preintNot", false);
        		editor.putBoolean("intermediateNot", false);
        		editor.putBoolean("upperNot", false);
        		editor.putBoolean("advancedNot", false);
            }
        	
        	else if (level==2) {
        		editor.putBoolean("firstPlay", false);
        		editor.putBoolean("beginnerNot", true); 
        		editor.putBoolean("elementaryNot", false);   	
        		editor.putBoolean("preintNot", false);
        		editor.putBoolean("intermediateNot", false); 
        		editor.putBoolean("upperNot", false); 
        		editor.putBoolean("advancedNot", false); 
            }
        	
        	else if (level==3) {
        		editor.putBoolean("firstPlay", false);
        		editor.putBoolean("beginnerNot", false); 
        		editor.putBoolean("elementaryNot", true);
        		editor.putBoolean("preintNot", false);
        		editor.putBoolean("intermediateNot", false); 
        		editor.putBoolean("upperNot", false); 
        		editor.putBoolean("advancedNot", false); 
            }
        	
        	else if (level==4) {
        		editor.putBoolean("firstPlay", false);
        		editor.putBoolean("beginnerNot", false); 
        		editor.putBoolean("elementaryNot", false);
        		editor.putBoolean("preintNot", true);
        		editor.putBoolean("intermediateNot", false);
        		editor.putBoolean("upperNot", false);
        		editor.putBoolean("advancedNot", false);
            }
        	
        	else if (level==5) {
        		editor.putBoolean("firstPlay", false);
        		editor.putBoolean("beginnerNot", false); 
        		editor.putBoolean("elementaryNot", false);
        		editor.putBoolean("preintNot", false);
        		editor.putBoolean("intermediateNot", true);
        		editor.putBoolean("upperNot", false);
        		editor.putBoolean("advancedNot", false);
            }
        	
        	else if (level==6) {
        		editor.putBoolean("firstPlay", false);
        		editor.putBoolean("beginnerNot", false); 
        		editor.putBoolean("elementaryNot", false);
        		editor.putBoolean("preintNot", false);
        		editor.putBoolean("intermediateNot", false);
        		editor.putBoolean("upperNot", true);
        		editor.putBoolean("advancedNot", false);
            }
        }
    	
        // commit writes synchronously, so the next loadPreferences in any instance sees these
        // values.
        editor.commit();  
    }  
    
    /**
     * Stores exactly the given level regardless of score and sets the level field to it. A value
     * outside 1 to 6 updates the field but leaves the stored flags unchanged. Called by
     * TimerSeekBarListener when the player moves the level bar.
     */
    public void saveLevel(int currentlevel) {
        
    	loadPreferences();  
    	SharedPreferences.Editor editor = prefs.edit();
    	
    	this.level=currentlevel;
    	
    	if (this.level==1) {
    		editor.putBoolean("firstPlay", false);
    		editor.putBoolean("beginnerNot", true); 
    		editor.putBoolean("elementaryNot", false);
    		editor.putBoolean("preintNot", false);
    		editor.putBoolean("intermediateNot", false);
    		editor.putBoolean("upperNot", false);
    		editor.putBoolean("advancedNot", false);
        }
    	
    	else if (this.level==2) {
    		editor.putBoolean("firstPlay", false);
    		editor.putBoolean("beginnerNot", false); 
    		editor.putBoolean("elementaryNot", true);
    		editor.putBoolean("preintNot", false);
    		editor.putBoolean("intermediateNot", false);
    		editor.putBoolean("upperNot", false);
    		editor.putBoolean("advancedNot", false);
        }
    	
    	else if (this.level==3) {
    		editor.putBoolean("firstPlay", false);
    		editor.putBoolean("beginnerNot", false); 
    		editor.putBoolean("elementaryNot", false);
    		editor.putBoolean("preintNot", true);
    		editor.putBoolean("intermediateNot", false);
    		editor.putBoolean("upperNot", false);
    		editor.putBoolean("advancedNot", false);
        }
    	
    	else if (this.level==4) {
    		editor.putBoolean("firstPlay", false);
    		editor.putBoolean("beginnerNot", false); 
    		editor.putBoolean("elementaryNot", false);
    		editor.putBoolean("preintNot", false);
    		editor.putBoolean("intermediateNot", true);
    		editor.putBoolean("upperNot", false);
    		editor.putBoolean("advancedNot", false);
        }
    	
    	else if (this.level==5) {
    		editor.putBoolean("firstPlay", false);
    		editor.putBoolean("beginnerNot", false); 
    		editor.putBoolean("elementaryNot", false);
    		editor.putBoolean("preintNot", false);
    		editor.putBoolean("intermediateNot", false);
    		editor.putBoolean("upperNot", true);
    		editor.putBoolean("advancedNot", false);
        }
    	
    	else if (this.level==6) {
    		editor.putBoolean("firstPlay", false);
    		editor.putBoolean("beginnerNot", false); 
    		editor.putBoolean("elementaryNot", false);
    		editor.putBoolean("preintNot", false);
    		editor.putBoolean("intermediateNot", false);
    		editor.putBoolean("upperNot", false);
    		editor.putBoolean("advancedNot", true);
        }
    	
    	editor.commit();  
    }  
    
}
