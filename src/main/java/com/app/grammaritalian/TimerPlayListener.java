/*
 * Play button on the timer screen: starts game4 after the timer screen has set game4.level, then
 * finishes the timer screen.
 */
package com.app.grammaritalian;

import android.content.Intent;
import android.view.View;

class TimerPlayListener implements View.OnClickListener {
	final TimerActivity activity;	

	TimerPlayListener(TimerActivity activity) {
		this.activity = activity;
	}

	
	@Override
	public void onClick(View v) {	

		Intent intent = new Intent(v.getContext(), game4.class);         
        activity.startActivityForResult(intent,0); 
        
        activity.finish();
	}
	}
