/*
 * Handles the level seek bar on the timer screen. Each progress change sets game4.level and stores
 * the chosen level through a new LevelPreferences. Releasing the bar swaps the play button image
 * to match, and selectedLevel carries the choice from the first callback to the second.
 */
package com.app.grammaritalian;

import android.graphics.drawable.Drawable;
import android.widget.SeekBar;

class TimerSeekBarListener implements SeekBar.OnSeekBarChangeListener {
	final TimerActivity activity;
	/**
	 * Level from the last progress change; it stays 0 until the bar first moves, and in that case
	 * releasing the bar changes nothing.
	 */
	int selectedLevel;
   

	TimerSeekBarListener(TimerActivity activity) {
		this.activity = activity;
		selectedLevel=0;
	}

	
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
	
	// Progress is zero-based, so progress 2 gives level 3. This runs for user drags and
	// programmatic changes alike, since fromUser is not checked.
	game4.level=progress+1;
		
	if (progress==-1)
	selectedLevel=progress+2;
	
	else selectedLevel=progress+1;
	
    // A new instance is enough because saveLevel reloads from and commits to shared storage
    // itself.
    LevelPreferences levelPreferences=new LevelPreferences();   		
    
	    // Only levels 1 to 6 are saved; any other position is ignored here, though game4.level is
	    // still set above.
	    if(selectedLevel == 1 ){		
		 levelPreferences.saveLevel(selectedLevel);			
         	    	 
	    }
	
    else if(selectedLevel == 2 ){			
   			
     	 levelPreferences.saveLevel(selectedLevel); 	     	    	 
    
    }
      
    else if(selectedLevel == 3 ){    			
       		 
      	 levelPreferences.saveLevel(selectedLevel);
          	    	 
    }
          
    
    else if(selectedLevel == 4 ){    			
       		 
       	 levelPreferences.saveLevel(selectedLevel); 	     	    	 
        
    }
    
    else if(selectedLevel == 5){   
  
    	 levelPreferences.saveLevel(selectedLevel);             	    	 
             
    }
    
     else if(selectedLevel== 6){  

    	 levelPreferences.saveLevel(selectedLevel);           
    }
	
		
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	    
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {		
     		
				
		// The image update waits until the drag ends and uses the level saved by the last progress
		// change.
		if(selectedLevel == 1 ){							
				 Drawable myImage = activity.getResources().getDrawable(R.drawable.play1);
				 activity.playButton.setBackgroundDrawable(myImage);				 
		}   	

		else if(selectedLevel == 2 ){

			     Drawable myImage = activity.getResources().getDrawable(R.drawable.play2);
				 activity.playButton.setBackgroundDrawable(myImage);            
		}    
			    			    										
			    else if(selectedLevel == 3 ){

			     Drawable myImage = activity.getResources().getDrawable(R.drawable.play3);
				 activity.playButton.setBackgroundDrawable(myImage);
					 		    
			    }   
			    else if(selectedLevel == 4 ){

			     Drawable myImage = activity.getResources().getDrawable(R.drawable.play4);
				 activity.playButton.setBackgroundDrawable(myImage);
					 		    
			    } 

			    else if(selectedLevel == 5 ){

			     Drawable myImage = activity.getResources().getDrawable(R.drawable.play5);
				 activity.playButton.setBackgroundDrawable(myImage);			 		    
			    } 

			    else if(selectedLevel == 6 ){

				 Drawable myImage = activity.getResources().getDrawable(R.drawable.play6);
				 activity.playButton.setBackgroundDrawable(myImage);
					 		    
			    } 
		   }
	}
