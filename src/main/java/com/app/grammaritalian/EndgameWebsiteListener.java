/*
 * Opens the website string resource through an ACTION_VIEW intent after releasing the end-game
 * media player; failures such as no app handling the URI are swallowed.
 */
package com.app.grammaritalian;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class EndgameWebsiteListener implements View.OnClickListener {
	final endgame endgame;	

	EndgameWebsiteListener(endgame endgame) {
		this.endgame = endgame;
	}

	
	@Override
	public void onClick(View v) {	
		
		endgame.releaseMediaPlayer();
 
      try{
       	
       	Uri uri = Uri.parse(endgame.getResources().getString(R.string.website));
       	endgame.startActivity(new Intent(Intent.ACTION_VIEW, uri));
       			
		} catch (Exception e){}
	}
	}
