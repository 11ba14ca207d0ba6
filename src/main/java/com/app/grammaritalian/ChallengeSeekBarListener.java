/*
 * Turns the challenge seek bar's position into a level, publishes it through the static
 * game3.level field and saves it with LevelPreferences on every progress change. When the user
 * lifts their finger, the play button's background switches to the picture for that level. Both
 * callbacks share the level field, so the image follows whichever onProgressChanged ran last.
 */
package com.app.grammaritalian;

import android.widget.SeekBar;

//****************************************************************************************
//**                                                                                    **
//** ChallengeSeekBarListener.java                                                      **
//** sets the challenge level 1 - 6 according to the seek bar position                  **
//**                                                                                    **
//****************************************************************************************

class ChallengeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
	/**
	 * Used when dragging ends to reach playButton and the activity's resources.
	 */
	final ChallengeActivity activity;
	int level;

	ChallengeSeekBarListener(final ChallengeActivity activity) {
		this.activity = activity;
		this.level = 0;
	}

	@Override
	public void onProgressChanged(final SeekBar seekBar, final int progress,
			final boolean fromUser) {
		// Progress 0 to 5 maps to level 1 to 6; a progress of -1 also maps to level 1.
		if (progress == -1) {
			level = progress + 2;
		} else {
			level = progress + 1;
		}
		// This is written on every change, even for values outside 1 to 6 that are not saved, so
		// game3 always sees the latest result; for example progress 2 gives level 3 here.
		game3.level = level;
		// Only levels 1 to 6 are saved; any other value leaves the stored level unchanged.
		if (level >= 1 && level <= 6) {
			new LevelPreferences().saveLevel(level);
		}
	}

	@Override
	public void onStartTrackingTouch(final SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(final SeekBar seekBar) {
		// The button image changes only when dragging ends. It uses the level from the last
		// onProgressChanged, and level 0 before any change sets no image.
		int picture;
		if (level == 1) {
			picture = R.drawable.play1;
		} else if (level == 2) {
			picture = R.drawable.play2;
		} else if (level == 3) {
			picture = R.drawable.play3;
		} else if (level == 4) {
			picture = R.drawable.play4;
		} else if (level == 5) {
			picture = R.drawable.play5;
		} else if (level == 6) {
			picture = R.drawable.play6;
		} else {
			return;
		}
		activity.playButton.setBackgroundDrawable(activity.getResources().getDrawable(picture));
	}
}
