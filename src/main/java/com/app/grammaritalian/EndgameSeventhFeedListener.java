/*
 * Opens the game2 lesson named by the endgame screen's seventh feed entry by setting game2's
 * static lessonIndex and lastLessonKey from seventhFeedIndex, starting game2 and then closing the
 * endgame screen.
 */
package com.app.grammaritalian;

import android.content.Intent;
import android.view.View;

class EndgameSeventhFeedListener implements View.OnClickListener {
	final endgame endgame;

	EndgameSeventhFeedListener(endgame endgame) {
		this.endgame = endgame;
	}

	
	@Override
	public void onClick(View v) {

		// An empty seventhFeedIndex makes the click do nothing. Otherwise it must hold a decimal
		// integer, or parseInt throws.
		if (!endgame.seventhFeedIndex.equals("")){
		game2.lessonIndex=Integer.parseInt(endgame.seventhFeedIndex.toString());
		// The key keeps the string form, so "12" gives lessonIndex 12 and lastLessonKey "12".
		game2.lastLessonKey=endgame.seventhFeedIndex;	
	
		try {
			Intent intent = new Intent(endgame.appContext, game2.class);
			endgame.startActivityForResult(intent, 0);             
		} catch (Exception e){}
		
		// This is outside the try, so the endgame closes even if starting game2 fails.
		endgame.finish();
		
		}
	}

}
