/*
 * Holds the ItalianGrammarActivity given at construction and calls its showReminderDialog on every
 * click of the attached view.
 */
package com.app.grammaritalian;

import android.view.View;

/**
 * Forwards the click to showReminderDialog on the given ItalianGrammarActivity.
 */
class ReminderDialogClickListener implements View.OnClickListener
{
	final ItalianGrammarActivity activity;
	
	ReminderDialogClickListener(ItalianGrammarActivity activity)
	{
		
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		activity.showReminderDialog();
	}

}
