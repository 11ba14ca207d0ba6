/*
 * Seek bar listener on the practice screen that turns the bar's position into a game level. While
 * the thumb moves, it stores the level in game1.level and through LevelPreferences. When the user
 * lets go, it swaps the play button's background to the matching image, play1 to play6.
 */
package com.app.grammaritalian;

import android.graphics.drawable.Drawable;
import android.widget.SeekBar;

//****************************************************************************************
//**                                                                                    **
//** PlaySeekListener.java                                                              **
//** sets the level 1 - 6 according to the seek bar position                            **
//**                                                                                    **
//****************************************************************************************

class PlaySeekListener implements SeekBar.OnSeekBarChangeListener {
	final PracticeActivity activity;
	/**
	 * Holds the last computed level for onStopTrackingTouch. It is 0 until the bar first reports a
	 * change.
	 */
	int level;

	PlaySeekListener(final PracticeActivity activity) {
		this.activity = activity;
		this.level = 0;
	}

	@Override
	public void onProgressChanged(final SeekBar seekBar, final int progress,
			final boolean fromUser) {
		// Progress starts at zero, so position 0 gives level 1 and position 5 gives level 6.
		game1.level = progress + 1;
		if (progress == -1) { 
			level = progress + 2;
		} else {
			level = progress + 1;
		}	
		LevelPreferences levelPref = new LevelPreferences();
		// Only levels 1 to 6 are saved. A bar with a larger maximum would produce levels that are
		// neither saved nor given an image.
		if (level == 1) {
			levelPref.saveLevel(level);
		} else if (level == 2) {
			levelPref.saveLevel(level);
		} else if (level == 3) {
			levelPref.saveLevel(level);
		} else if (level == 4) {
			levelPref.saveLevel(level);
		} else if (level == 5) {
			levelPref.saveLevel(level);
		} else if (level == 6) {
			levelPref.saveLevel(level);
		}
	}

	@Override
	public void onStartTrackingTouch(final SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(final SeekBar seekBar) {
		Drawable picture;
		// Level 0, which holds before any progress change, leaves the button image as it is.
		if (level == 1) {
			picture = activity.getResources().getDrawable(R.drawable.play1);
			activity.playButton.setBackgroundDrawable(picture);
		} else if (level == 2) {
			picture = activity.getResources().getDrawable(R.drawable.play2);
			activity.playButton.setBackgroundDrawable(picture);
		} else if (level == 3) {
			picture = activity.getResources().getDrawable(R.drawable.play3);
			activity.playButton.setBackgroundDrawable(picture);
		} else if (level == 4) {
			picture = activity.getResources().getDrawable(R.drawable.play4);
			activity.playButton.setBackgroundDrawable(picture);
		} else if (level == 5) {
			picture = activity.getResources().getDrawable(R.drawable.play5);
			activity.playButton.setBackgroundDrawable(picture);
		} else if (level == 6) {
			picture = activity.getResources().getDrawable(R.drawable.play6);
			activity.playButton.setBackgroundDrawable(picture);		
		}
	}
}
