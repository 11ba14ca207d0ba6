/*
 * Launches the game3 screen from the challenge screen's play button and then closes the challenge
 * screen.
 */
package com.app.grammaritalian;

import android.content.Intent;
import android.view.View;

//****************************************************************************************
//**                                                                                    **
//** ChallengeToGame3ClickListener.java                                                 **
//** When the play button in the challenge activity is clicked the challenge game       **
//** starts and the challenge activity finishes                                         **
//**                                                                                    **
//****************************************************************************************

class ChallengeToGame3ClickListener implements View.OnClickListener {
	/**
	 * The same activity both starts game3 and is then finished.
	 */
	final ChallengeActivity activity;

	ChallengeToGame3ClickListener(final ChallengeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View view) {
		// game3 reads the static game3.level that ChallengeSeekBarListener sets.
		Intent intent = new Intent(view.getContext(), game3.class);
		// Request code 0 goes with the launch, but finish is called right after, so this activity
		// does not stay on to act on a result.
		activity.startActivityForResult(intent, 0);
		// The challenge activity is finished so back from the game does not return to it.
		activity.finish();
	}
}
