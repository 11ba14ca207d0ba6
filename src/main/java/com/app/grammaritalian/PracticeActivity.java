/*
 * Shows the practice mode menu, the same way the challenge menu works but driving the static
 * game1.level. onCreate normalizes the saved level flags, then maps the first flag set to a bar
 * position, a play image and game1.level. It then hands this activity to the home, play and seek
 * listeners. The bar listener is attached last, after every position is set.
 */
package com.app.grammaritalian;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;

public class PracticeActivity extends Activity {

	private Button midHomeButton;
	private SeekBar levelBar;
	Button playButton;
	private ImageView topLeftIcon;

	private LevelPreferences levelState;

	/**
	 * Same object as this, used as the Context for the intent back to the home screen.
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
		// Called whether or not starting the home screen succeeded, so this menu always closes on
		// back.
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
			levelState = new LevelPreferences();
			// Flags must be normalized before they are read below; if this throws, the error is
			// ignored and setup carries on.
			levelState.normalizeLevels();
		} catch (Exception e) {

		}

		topLeftIcon = findViewById(R.id.toplefticon);
		Resources res = getResources();
		Drawable icon = res.getDrawable(R.drawable.lefttopiconpractice);
		topLeftIcon.setBackgroundDrawable(icon);

		playButton = findViewById(R.id.play);

		midHomeButton = findViewById(R.id.midhome);

		levelBar = findViewById(R.id.level_bar);
		levelBar.setIndeterminate(false);

		try {

			// Checked from beginner up to advanced; only the first flag set applies. Level k (1 to
			// 6) pairs with progress k - 1, e.g. preIntermediate gives progress 2 and game1.level
			// 3. With no flag set, game1.level is left as it was.
			if (levelState.beginner) {
				levelBar.setProgress(0);

				game1.level = 1;
			}

			else if (levelState.elementary) {
				levelBar.setProgress(1);
				game1.level = 2;
			}

			else if (levelState.preIntermediate) {
				levelBar.setProgress(2);
				game1.level = 3;
			}

			else if (levelState.intermediate) {
				levelBar.setProgress(3);
				game1.level = 4;
			}
			else if (levelState.upper) {
				levelBar.setProgress(4);
				game1.level = 5;
			} 

			else if (levelState.advanced) {
				levelBar.setProgress(5);
				game1.level = 6;
			} 
		} catch (Exception e) {

		}

		midHomeButton.setOnClickListener(new PracticeBackListener(this));

		// Overriding the play button background with the correct level
		// play image

		if (levelState.beginner) {
			Resources res1 = getResources();
			// The play image number follows the same flag order, so it always equals the
			// game1.level chosen above, e.g. upper shows play5.
			Drawable img8 = res1.getDrawable(R.drawable.play1);

			playButton.setBackgroundDrawable(img8);
		}

		else if (levelState.elementary) {
			Resources res1 = getResources();
			Drawable img8 = res1.getDrawable(R.drawable.play2);

			playButton.setBackgroundDrawable(img8);
		}

		else if (levelState.preIntermediate) {
			Resources res1 = getResources();
			Drawable img8 = res1.getDrawable(R.drawable.play3);

			playButton.setBackgroundDrawable(img8);
		}

		else if (levelState.intermediate) {
			Resources res1 = getResources();
			Drawable img8 = res1.getDrawable(R.drawable.play4);

			playButton.setBackgroundDrawable(img8);
		}

		else if (levelState.upper) {
			Resources res1 = getResources();
			Drawable img8 = res1.getDrawable(R.drawable.play5);

			playButton.setBackgroundDrawable(img8);
		}

		else if (levelState.advanced) {
			Resources res1 = getResources();
			Drawable img8 = res1.getDrawable(R.drawable.play6);

			playButton.setBackgroundDrawable(img8);
		}		
		
		// Play button and level bar listeners
		playButton.setOnClickListener(new OpenGameListener(this));

		// For level 1, level - 2 = -1 is clamped by the bar to 0; other levels give level - 1,
		// e.g. 4 gives 3, the same position set from the flags.
		if (game1.level == 1) {
			levelBar.setIndeterminate(false);
			levelBar.setProgress(game1.level - 2);
		}

		else {
			levelBar.setIndeterminate(false);
			levelBar.setProgress(game1.level - 1);
		}

		// Registered after the setProgress calls, so none of them trigger this listener.
		levelBar.setOnSeekBarChangeListener(new PlaySeekListener(this));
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
