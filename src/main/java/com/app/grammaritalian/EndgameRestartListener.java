/*
 * Restarts from the end-game screen: it releases the media player, resets game1's level to 1,
 * opens the main menu, then finishes the end-game screen.
 */
package com.app.grammaritalian;

import android.content.Intent;
import android.view.View;

class EndgameRestartListener implements View.OnClickListener {
	final endgame endgame;

	EndgameRestartListener(endgame endgame) {
		this.endgame = endgame;
	}

	
	@Override
	public void onClick(View v) {	
		
		endgame.releaseMediaPlayer();
	    
        game1.level=1;
        
        Intent intent = new Intent(v.getContext(), ItalianGrammarActivity.class);
        endgame.startActivityForResult(intent,0);
        
        endgame.finish();
	}
	}
