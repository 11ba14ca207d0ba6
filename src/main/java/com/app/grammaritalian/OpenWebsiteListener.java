/*
 * Main-menu click handler that opens the address held in the website string resource, using
 * whatever app handles a VIEW intent for it.
 */
package com.app.grammaritalian;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

//****************************************************************************************
//**                                                                                    **
//** OpenWebsiteListener.java                                                           **
//** When the website button is clicked in the main menu the website is opened          **
//**                                                                                    **
//****************************************************************************************

class OpenWebsiteListener implements View.OnClickListener {
	final ItalianGrammarActivity activity;

	OpenWebsiteListener(final ItalianGrammarActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View view) {
		// Failures are swallowed. When no app can view the link (ActivityNotFoundException), or
		// any other exception occurs, the click does nothing.
		try {
			// Unlike the other menu listeners, this one does not finish the menu.
			Uri websiteUri = Uri.parse(activity.getResources().getString(R.string.website));
			Intent intent = new Intent(Intent.ACTION_VIEW, websiteUri);
			activity.startActivity(intent);
		} catch (NullPointerException e1) {
		} catch (ActivityNotFoundException e2) {
		} catch (Exception e) {
		}		
	}
}
