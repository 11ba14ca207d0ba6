/*
 * Main-menu click handler that opens TimerActivity and finishes the menu activity behind it.
 */
package com.app.grammaritalian;

import android.content.Intent;
import android.view.View;

//****************************************************************************************
//**                                                                                    **
//** OpenTimerListener.java                                                             **
//** When its button is clicked in the main menu the timer activity                     **
//** starts and the main menu finishes                                                  **
//**                                                                                    **
//****************************************************************************************

class OpenTimerListener implements View.OnClickListener {
	final ItalianGrammarActivity activity;

	OpenTimerListener(final ItalianGrammarActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View view) {
		// The intent's context comes from the clicked view, while the launch and the finish go
		// through the stored activity.
		Intent intent = new Intent(view.getContext(), TimerActivity.class);
		activity.startActivityForResult(intent, 0);
		// finish follows the start, so the menu leaves the back stack and cannot receive the
		// result for request code 0.
		activity.finish();
	}
}
