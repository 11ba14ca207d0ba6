/*
 * Home button on the timer screen: opens the main menu and finishes the timer screen, but skips
 * the finish if starting the menu throws.
 */
package com.app.grammaritalian;

import android.content.Intent;
import android.view.View;

class TimerHomeListener implements View.OnClickListener {
	final TimerActivity activity;	

	TimerHomeListener(TimerActivity activity) {
		this.activity = activity;
	}

	
	@Override
	public void onClick(View v) {	

		try {
		Intent intent = new Intent(activity.context, ItalianGrammarActivity.class);         
        activity.startActivityForResult(intent,0); 
        
        activity.finish();
		} 
		catch (Exception e) {
			
		}
	}
	}
