package com.app.grammaritalian;

import android.content.Intent;
import android.view.View;

//****************************************************************************************
//**                                                                                    **
//** OpenGameListener.java                                                              **
//** When the play button in the practice activity is clicked the game activity         **
//** starts and the practice activity finishes                                          **
//**                                                                                    **
//****************************************************************************************

class OpenGameListener implements View.OnClickListener {
	final PracticeActivity activity;

	OpenGameListener(final PracticeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View view) {
		// game1 reads the static game1.level that PlaySeekListener sets.
		Intent intent = new Intent(view.getContext(), game1.class);
		activity.startActivityForResult(intent, 0);
		// The practice activity is finished so back from the game does not return to it.
		activity.finish();
	}
}
