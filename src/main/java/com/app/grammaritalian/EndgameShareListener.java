/*
 * Shares the end-game result on a click, after first releasing the media player. On devices newer
 * than Honeycomb MR1 it tries to capture a screenshot and shares it as a PNG. When the capture
 * returns null, or on older devices, it falls back to a plain-text share of string resources
 * through a chooser.
 */
package com.app.grammaritalian;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class EndgameShareListener implements View.OnClickListener {
	final endgame endgame;		

	EndgameShareListener(endgame endgame) {
		this.endgame = endgame;
	}

	
	@Override
	public void onClick(View v) {       	
		
		endgame.releaseMediaPlayer();
      
    // Only SDK levels strictly above HONEYCOMB_MR1 try the screenshot path.
    if (android.os.Build.VERSION.SDK_INT>android.os.Build.VERSION_CODES.HONEYCOMB_MR1) {
        
        // The return value is only checked for null; the shared file path is read from
        // endgame.screenshotPath, not from this result.
        if (endgame.captureScreen()!=null){
            
            Intent intent=new Intent(android.content.Intent.ACTION_SEND);
        
            intent.setType("image/png");  
            intent.putExtra(Intent.EXTRA_STREAM,
                    Uri.parse("file:///"+endgame.screenshotPath));
                endgame.startActivity(Intent.createChooser(intent, "Share Image"));
        }  
        else {
            
        	// Text fallback when no screenshot came back; any exception from building or starting
        	// the chooser is swallowed.
        	try{
                
                   Intent txtIntent = new Intent(android.content.Intent.ACTION_SEND);                     
                    txtIntent.putExtra(android.content.Intent.EXTRA_TEXT, endgame.getResources().getString(R.string.App_Here));
                    txtIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, endgame.getResources().getString(R.string.email_subject));
                    txtIntent.setType("text/plain");
                    endgame.startActivity(Intent.createChooser(txtIntent,endgame.getResources().getString(R.string.email_intent)));
               
           	} catch (Exception e){}
            
        	}
        }
        
        else {
           
        	// Same text share as the fallback above, used on older SDK levels.
        	try{
                
                Intent textIntent = new Intent(android.content.Intent.ACTION_SEND);                     
                textIntent.putExtra(android.content.Intent.EXTRA_TEXT, endgame.getResources().getString(R.string.App_Here));
                textIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, endgame.getResources().getString(R.string.email_subject));
                textIntent.setType("text/plain");
                endgame.startActivity(Intent.createChooser(textIntent,endgame.getResources().getString(R.string.email_intent)));
               
           	} catch (Exception e){}
            
             }  
	}
	}
