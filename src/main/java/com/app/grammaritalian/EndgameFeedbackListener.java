/*
 * Opens the feedback list screen on top of the end-game screen; unlike the other end-game buttons,
 * it neither finishes that screen nor releases its media player.
 */
package com.app.grammaritalian;

import android.content.Intent;
import android.view.View;

class EndgameFeedbackListener implements View.OnClickListener {
	final endgame endgame;
	
	EndgameFeedbackListener(endgame endgame) {
		this.endgame = endgame;
	}

	
	@Override
	public void onClick(View v) {

		try {

			Intent intent = new Intent(v.getContext(),FeedbackList.class);		
			endgame.startActivityForResult(intent,0);
			
		} catch (Exception er) {}
	}
	}
