/*
 * Shows the challenge mode menu. It loads the saved level flags and points the level bar, the play
 * button image and the static game3.level at the first flag that is set. It then wires the home
 * button, play button and bar to listeners, each given this activity so it can reach the views.
 * Back starts the home screen and closes this one.
 */
package com.app.grammaritalian;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;

public class ChallengeActivity extends Activity {

	private Button midHomeButton;
	private SeekBar levelBar;
	private int level = 0;
	private Handler handler = new Handler();
	Button playButton;
	private ImageView topLeftIcon;

	private LevelPreferences levelState;

	/**
	 * Same object as this, used as the Context for the home-screen intent.
	 */
	public final Context context = this;

	// Send the user back to the home screen
	public void onBackPressed() {
		try {
			Intent intent = new Intent(context,
					com.app.grammaritalian.ItalianGrammarActivity.class);
			startActivityForResult(intent, 0);
		} catch (Exception e) {

		}
		// finish runs even when starting the home screen threw, so this screen closes either way.
		finish();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.main);

		// Normalize the level settings

		try {
			// normalizeLevels runs before the flags are read below; any exception here is
			// swallowed so the screen still builds.
			levelState = new LevelPreferences();
			levelState.normalizeLevels();
		} catch (Exception e) {

		}

		topLeftIcon = findViewById(R.id.toplefticon);
		topLeftIcon.setBackgroundDrawable(getResources().getDrawable(R.drawable.lefttopiconchallenge));

		playButton = findViewById(R.id.play);

		midHomeButton = findViewById(R.id.midhome);

		levelBar = findViewById(R.id.level_bar);
		levelBar.setIndeterminate(false);

		try {

			// Flags are tested from lowest to highest and the first one set wins; level k (1 to 6)
			// goes with progress k - 1, so elementary gives progress 1 and game3.level 2. If no
			// flag is set, game3.level keeps the value it already had.
			if (levelState.beginner) {
				levelBar.setProgress(0);

				game3.level = 1;
			}

			else if (levelState.elementary) {
				levelBar.setProgress(1);
				game3.level = 2;
			}

			else if (levelState.preIntermediate) {
				levelBar.setProgress(2);
				game3.level = 3;
			}

			else if (levelState.intermediate) {
				levelBar.setProgress(3);
				game3.level = 4;
			}
			else if (levelState.upper) {
				levelBar.setProgress(4);
				game3.level = 5;
			} 

			else if (levelState.advanced) {
				levelBar.setProgress(5);
				game3.level = 6;
			} 
		} catch (Exception e) {

		}

		midHomeButton.setOnClickListener(new ChallengeToMenuListener(this));

		// Overriding the play button background with the correct level
		// play image

		if (levelState.beginner) {
			// Same flag order as above, so the play image number matches game3.level, e.g.
			// intermediate shows play4.
			playButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.play1));
		}

		else if (levelState.elementary) {
			playButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.play2));
		}

		else if (levelState.preIntermediate) {
			playButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.play3));
		}

		else if (levelState.intermediate) {
			playButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.play4));
		}

		else if (levelState.upper) {
			playButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.play5));
		}

		else if (levelState.advanced) {
			playButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.play6));
		}		
		
		// Play button and level bar listeners

		playButton.setOnClickListener(new ChallengeToGame3ClickListener(this));

		// The bar is set again from game3.level: level 1 gives level - 2 = -1, which the bar
		// clamps to its minimum of 0, and any other level gives level - 1, e.g. 6 gives 5.
		if (game3.level == 1) {
			levelBar.setIndeterminate(false);
			levelBar.setProgress(game3.level - 2);
		}

		else {
			levelBar.setIndeterminate(false);
			levelBar.setProgress(game3.level - 1);
		}

		// The listener is added after every setProgress call above, so those calls never reach it.
		levelBar.setOnSeekBarChangeListener(new ChallengeSeekBarListener(this));
	}

	protected void onDestroy() {
		super.onDestroy();

	}

	public void onPause() {
		super.onPause();

	}

	public void onResume() {
		super.onResume();
	}

	public void onStart() {
		super.onStart();
	}

	public void onStop() {
		super.onStop();
	}

}
