/*
 * Back-button handler for the practice screen: it starts the main ItalianGrammarActivity and
 * finishes the practice activity.
 */
package com.app.grammaritalian;

import android.content.Intent;
import android.view.View;

//****************************************************************************************
//**                                                                                    **
//** PracticeBackListener.java                                                          **
//** Closes the Practice activity and restores the main program activity                **
//**                                                                                    **
//****************************************************************************************

class PracticeBackListener implements View.OnClickListener {
	final PracticeActivity activity;

	PracticeBackListener(final PracticeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View view) {
		// Any exception here is swallowed. If it happens before finish, the practice screen stays
		// open.
		try	{
			Intent intent = new Intent(activity.context, ItalianGrammarActivity.class);
			activity.startActivityForResult(intent, 0);
			// Finishing removes the practice screen, so going back from the menu does not return
			// to it.
			activity.finish();
		} catch (Exception e) {
		}
	}
}
