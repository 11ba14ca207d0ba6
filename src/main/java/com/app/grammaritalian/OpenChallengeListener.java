/*
 * Main-menu click handler that opens ChallengeActivity and then finishes the menu activity, so the
 * menu does not stay on the back stack.
 */
package com.app.grammaritalian;

import android.content.Intent;
import android.view.View;

//****************************************************************************************
//**                                                                                    **
//** OpenChallengeListener.java                                                         **
//** When its button is clicked in the main menu the challenge activity                 **
//** starts and the main menu finishes                                                  **
//**                                                                                    **
//****************************************************************************************

class OpenChallengeListener implements View.OnClickListener {
	final ItalianGrammarActivity activity;

	OpenChallengeListener(final ItalianGrammarActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View view) {
		Intent intent = new Intent(view.getContext(), ChallengeActivity.class);
		// Request code 0 is passed, but the menu finishes right after, so it is not left behind to
		// receive a result.
		activity.startActivityForResult(intent, 0);
		activity.finish();
	}
}
