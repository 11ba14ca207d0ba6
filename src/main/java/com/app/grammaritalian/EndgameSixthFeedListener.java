/*
 * Opens the game2 lesson named by the endgame screen's sixth feed entry by setting game2's static
 * lessonIndex and lastLessonKey from sixthFeedIndex, starting game2 and closing the endgame
 * screen.
 */
package com.app.grammaritalian;

import android.content.Intent;
import android.view.View;

class EndgameSixthFeedListener implements View.OnClickListener {
	final endgame endgame;

	EndgameSixthFeedListener(endgame endgame) {
		this.endgame = endgame;
	}

	
	@Override
	public void onClick(View v) {

		// An empty sixthFeedIndex makes the click do nothing. Otherwise it must hold a decimal
		// integer, or parseInt throws.
		if (!endgame.sixthFeedIndex.equals("")){
		game2.lessonIndex=Integer.parseInt(endgame.sixthFeedIndex.toString());
		// The key keeps the string form, so "12" gives lessonIndex 12 and lastLessonKey "12".
		game2.lastLessonKey=endgame.sixthFeedIndex;
		
		try {
			Intent intent = new Intent(endgame.appContext, game2.class);
			endgame.startActivityForResult(intent, 0);             
		} catch (Exception e){}
		
		// This is outside the try, so the endgame closes even if starting game2 fails.
		endgame.finish();
		
		}
	}

}
