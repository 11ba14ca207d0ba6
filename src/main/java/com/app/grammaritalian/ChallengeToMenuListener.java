/*
 * Returns from the challenge screen to the main menu activity on a click, then finishes the
 * challenge activity so it leaves the back stack.
 */
package com.app.grammaritalian;

import android.content.Intent;
import android.view.View;

class ChallengeToMenuListener implements View.OnClickListener {
	final ChallengeActivity activity;

	ChallengeToMenuListener(ChallengeActivity activity) {
		this.activity = activity;
	}

	
	@Override
	public void onClick(View v) {	

		try {
			
		Intent intent = new Intent(activity.context, ItalianGrammarActivity.class);         
        activity.startActivityForResult(intent,0); 
        
        // Skipped when starting the menu throws, because the catch below swallows the exception.
        activity.finish();
		} catch (Exception e) {}
	}
	}
